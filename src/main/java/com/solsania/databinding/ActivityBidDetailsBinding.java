/*
 * Gives typed access to the views of the activity_bid_details layout: a CheckBox, an EditText, a
 * ProgressBar, a RecyclerView and two TextViews. Both inflate overloads build the layout and pass
 * it to bind, which looks up each of the six views in turn and either returns a binding holding
 * all of them or throws, naming the first one absent.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityBidDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxBidding;

  @NonNull
  public final EditText editJobAllocated;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvDrivers;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  /**
   * Only bind calls this, after every lookup succeeded, so the public fields are all non-null.
   */
  private ActivityBidDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxBidding, @NonNull EditText editJobAllocated,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvDrivers, @NonNull TextView txtCancel,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.checkBoxBidding = checkBoxBidding;
    this.editJobAllocated = editJobAllocated;
    this.pb = pb;
    this.rvDrivers = rvDrivers;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // so that bind receives the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_bid_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.checkBoxBidding;
      // A view with this id but of another class fails at this assignment with ClassCastException,
      // not through the missing-view path.
      CheckBox checkBoxBidding = rootView.findViewById(id);
      if (checkBoxBidding == null) {
        break missingId;
      }

      id = R.id.editJobAllocated;
      EditText editJobAllocated = rootView.findViewById(id);
      if (editJobAllocated == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvDrivers;
      RecyclerView rvDrivers = rootView.findViewById(id);
      if (rvDrivers == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ActivityBidDetailsBinding((RelativeLayout) rootView, checkBoxBidding,
          editJobAllocated, pb, rvDrivers, txtCancel, txtSave);
    }
    // Reports the resource name of the first absent view, for example
    // "com.solsania:id/rvDrivers", as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
