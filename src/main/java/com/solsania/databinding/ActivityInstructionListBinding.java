/*
 * Gives typed access to the views of the activity_instruction_list layout. Both inflate overloads
 * build the tree from that layout and hand its root to bind, which finds every child by ID and
 * either returns a binding with all eleven public fields set or throws a NullPointerException
 * naming the first ID it could not find. The private constructor only stores what bind found, and
 * every field is final, so a binding keeps pointing at the same views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityInstructionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEnd;

  @NonNull
  public final CardView cvStart;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivTopAdd;

  @NonNull
  public final RecyclerView rlIns;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final TextView tvTo;

  private ActivityInstructionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEnd, @NonNull CardView cvStart, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender, @NonNull ImageView ivTopAdd,
      @NonNull RecyclerView rlIns, @NonNull RelativeLayout rlTop, @NonNull TextView tvFrom,
      @NonNull TextView tvNoFound, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.cvEnd = cvEnd;
    this.cvStart = cvStart;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivTopAdd = ivTopAdd;
    this.rlIns = rlIns;
    this.rlTop = rlTop;
    this.tvFrom = tvFrom;
    this.tvNoFound = tvNoFound;
    this.tvTo = tvTo;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params.
    // Attaching separately below means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_instruction_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cv_end;
      // findViewById searches rootView and all its descendants; a view with this ID but another
      // type fails the assignment with ClassCastException.
      CardView cvEnd = rootView.findViewById(id);
      if (cvEnd == null) {
        break missingId;
      }

      id = R.id.cv_start;
      CardView cvStart = rootView.findViewById(id);
      if (cvStart == null) {
        break missingId;
      }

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

      id = R.id.iv_calender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_top_add;
      ImageView ivTopAdd = rootView.findViewById(id);
      if (ivTopAdd == null) {
        break missingId;
      }

      id = R.id.rl_ins;
      RecyclerView rlIns = rootView.findViewById(id);
      if (rlIns == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; calling bind on another view
      // type throws ClassCastException here even when every child was found.
      return new ActivityInstructionListBinding((ConstraintLayout) rootView, cvEnd, cvStart, ivAdd,
          ivBack, ivCalender, ivTopAdd, rlIns, rlTop, tvFrom, tvNoFound, tvTo);
    }
    // Turns the numeric ID into its full resource name, so a missing tv_to yields a message ending
    // in id/tv_to rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
