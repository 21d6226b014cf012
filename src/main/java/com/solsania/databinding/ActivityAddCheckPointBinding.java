/*
 * Binds the views of the activity_add_check_point layout to typed final fields so screen code
 * reaches them without its own lookups. Callers either inflate, which builds the layout and
 * optionally adds it to a parent, or call bind on a view already inflated; both paths end in bind,
 * which finds each required view by id and builds the instance. If any view is absent, bind throws
 * a NullPointerException naming it, so no field of a returned binding is null.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.solsania.R;

public final class ActivityAddCheckPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final TextView etCheckTime;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PowerSpinnerView pvStatus;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ActivityAddCheckPointBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCheck,
      @NonNull TextView etCheckTime, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView6, @NonNull RelativeLayout imageview, @NonNull ImageView ivBack,
      @NonNull PowerSpinnerView pvStatus, @NonNull TextView tvBack, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCheck = etCheck;
    this.etCheckTime = etCheckTime;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.pvStatus = pvStatus;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent layout params and the root is not
    // attached; the caller must add it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the returned root is the layout's own root, not the parent; passing true with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_check_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCheckPointBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.et_check;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_check_time;
      TextView etCheckTime = rootView.findViewById(id);
      if (etCheckTime == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pv_status;
      PowerSpinnerView pvStatus = rootView.findViewById(id);
      if (pvStatus == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException after all lookups succeed.
      return new ActivityAddCheckPointBinding((ConstraintLayout) rootView, etCheck, etCheckTime,
          imageView3, imageView4, imageView6, imageview, ivBack, pvStatus, tvBack, tvSave, tvTitle);
    }
    // id still holds the view that was not found, so the message names that resource, for example
    // "com.solsania:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
