/*
 * Binds the item_clalist layout, whose LinearLayout root also serves as the llNumber field and
 * holds one mobile-number TextView. Because only one view is looked up, bind checks it directly
 * with no labelled block and throws a NullPointerException naming that ID if it is absent.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ItemClalistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvMobnumber;

  private ItemClalistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNumber,
      @NonNull TextView tvMobnumber) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.tvMobnumber = tvMobnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClalistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself. Attaching is done by hand below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_clalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClalistBinding bind(@NonNull View rootView) {
    // The root view itself is the llNumber layout.
    LinearLayout llNumber = (LinearLayout) rootView;

    // The cast above runs first, so a root that is not a LinearLayout fails with
    // ClassCastException before this lookup.
    TextView tvMobnumber = rootView.findViewById(R.id.tv_mobnumber);
    if (tvMobnumber == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_mobnumber);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llNumber refer to the same object, so getRoot() and llNumber return one view.
    return new ItemClalistBinding((LinearLayout) rootView, llNumber, tvMobnumber);
  }
}
