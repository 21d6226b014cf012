/*
 * Holds typed references to the six views of the activity_check_point_list layout, following the
 * same pattern as ActivityBookShiftBinding: inflate builds the tree, bind looks up each ID in
 * order, and the private constructor runs only when all are found. A missing ID ends in a
 * NullPointerException naming it, while a view of the wrong type fails its lookup with
 * ClassCastException.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityCheckPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopAdd;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter; bind only
   * finds it.
   */
  @NonNull
  public final RecyclerView rlChecks;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvNoFound;

  private ActivityCheckPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivTopAdd,
      @NonNull RecyclerView rlChecks, @NonNull RelativeLayout rlTop, @NonNull TextView tvNoFound) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivTopAdd = ivTopAdd;
    this.rlChecks = rlChecks;
    this.rlTop = rlTop;
    this.tvNoFound = tvNoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value, so bind receives the layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_check_point_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPointListBinding bind(@NonNull View rootView) {
    // Any view not found breaks out with its ID, which is reported below.
    int id;
    // Lookups run in the written order, so if iv_back and rl_top are both absent, only iv_back is
    // named.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_add;
      ImageView ivTopAdd = rootView.findViewById(id);
      if (ivTopAdd == null) {
        break missingId;
      }

      id = R.id.rl_checks;
      RecyclerView rlChecks = rootView.findViewById(id);
      if (rlChecks == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after all
      // six views were found.
      return new ActivityCheckPointListBinding((ConstraintLayout) rootView, ivAdd, ivBack,
          ivTopAdd, rlChecks, rlTop, tvNoFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
