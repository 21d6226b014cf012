/*
 * Binds the activity_incident_list layout, rooted at a ConstraintLayout, to eleven final typed
 * fields: two CardViews, four ImageViews, a RecyclerView, a RelativeLayout and three TextViews.
 * inflate builds the tree and passes it to bind. bind looks up every id in turn and either
 * constructs the holder or throws a NullPointerException naming the first missing id. Callers then
 * set getRoot as content and use the fields directly.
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

public final class ActivityIncidentListBinding implements ViewBinding {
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

  /**
   * Despite the rl prefix it shares with rlTop, this is a RecyclerView, which shows nothing until
   * a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rlIncident;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final TextView tvTo;

  private ActivityIncidentListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvEnd,
      @NonNull CardView cvStart, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalender, @NonNull ImageView ivTopAdd,
      @NonNull RecyclerView rlIncident, @NonNull RelativeLayout rlTop, @NonNull TextView tvFrom,
      @NonNull TextView tvNoFound, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.cvEnd = cvEnd;
    this.cvStart = cvStart;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivTopAdd = ivTopAdd;
    this.rlIncident = rlIncident;
    this.rlTop = rlTop;
    this.tvFrom = tvFrom;
    this.tvNoFound = tvNoFound;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the caller must place the root itself, for example as activity
   * content.
   */
  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout parameters only; the root is added to it afterwards when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incident_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, cv_end first and tv_to last, and stop at the first null, so each
   * call reports at most one missing id.
   */
  @NonNull
  public static ActivityIncidentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_end;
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

      id = R.id.rl_incident;
      RecyclerView rlIncident = rootView.findViewById(id);
      if (rlIncident == null) {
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

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException, even
      // though every child was found.
      return new ActivityIncidentListBinding((ConstraintLayout) rootView, cvEnd, cvStart, ivAdd,
          ivBack, ivCalender, ivTopAdd, rlIncident, rlTop, tvFrom, tvNoFound, tvTo);
    }
    // For a missing tv_no_found, the message reads Missing required view with ID: followed by the
    // package name and :id/tv_no_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
