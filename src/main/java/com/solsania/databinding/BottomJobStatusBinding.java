/*
 * Gives typed access to the job-status layout: a LinearLayout root with a cancel row, a
 * RecyclerView and three TextViews. The inflate methods read the layout and pass it to bind, which
 * checks the children by id in a fixed order and builds the object only when all are found.
 * mainParent is not looked up but is the root itself, so it and getRoot always return the same
 * view. A missing child ends bind with a NullPointerException that names its id.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class BottomJobStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCancel;

  /**
   * The same object as rootView, because bind assigns both from the view it was given.
   */
  @NonNull
  public final LinearLayout mainParent;

  @NonNull
  public final RecyclerView rvJobStatus;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  private BottomJobStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCancel, @NonNull LinearLayout mainParent,
      @NonNull RecyclerView rvJobStatus, @NonNull TextView txtCancel, @NonNull TextView txtDone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearCancel = linearCancel;
    this.mainParent = mainParent;
    this.rvJobStatus = rvJobStatus;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the code calls addView on parent,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomJobStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if linear_cancel and rvJobStatus are found but txt_cancel is not, id is
    // R.id.txt_cancel at the break and the txt_done and txt_title lookups are skipped.
    missingId: {
      id = R.id.linear_cancel;
      LinearLayout linearCancel = rootView.findViewById(id);
      if (linearCancel == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even while rvJobStatus and the text views are still unchecked.
      LinearLayout mainParent = (LinearLayout) rootView;

      id = R.id.rvJobStatus;
      RecyclerView rvJobStatus = rootView.findViewById(id);
      if (rvJobStatus == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = rootView.findViewById(id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the earlier cast for mainParent
      // already succeeded.
      return new BottomJobStatusBinding((LinearLayout) rootView, linearCancel, mainParent,
          rvJobStatus, txtCancel, txtDone, txtTitle);
    }
    // Only a break gets here; id names the first missing child, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
