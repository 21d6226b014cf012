/*
 * Gives typed access to the item_staff_shift layout: one ConstraintLayout Group, seven image views
 * and sixteen text views under a ConstraintLayout root. inflate builds the view tree and hands its
 * root to bind. bind looks up all twenty-four children in a fixed order, aborts on the first
 * missing ID, and otherwise passes them all to the private constructor. The result is immutable,
 * and callers write into the public final fields when filling in a row.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ItemStaffShiftBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gpMore is a ConstraintLayout Group, a helper that controls several referenced views together,
   * for example setting their visibility at once, rather than being a container of its own.
   */
  @NonNull
  public final Group gpMore;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvCSms;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCheck3;

  @NonNull
  public final TextView tvCheck4;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvSSms;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so an instance exists only after bind has found all twenty-four
   * children; the order of its arguments must match the call in bind.
   */
  private ItemStaffShiftBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpMore,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView24,
      @NonNull ImageView ivNotification, @NonNull TextView tvCSms, @NonNull TextView tvCheck1,
      @NonNull TextView tvCheck2, @NonNull TextView tvCheck3, @NonNull TextView tvCheck4,
      @NonNull TextView tvComplete, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvDispatch, @NonNull TextView tvGuardName, @NonNull TextView tvHour,
      @NonNull TextView tvRef, @NonNull TextView tvSSms, @NonNull TextView tvShiftTime,
      @NonNull TextView tvSite, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.gpMore = gpMore;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView24 = imageView24;
    this.ivNotification = ivNotification;
    this.tvCSms = tvCSms;
    this.tvCheck1 = tvCheck1;
    this.tvCheck2 = tvCheck2;
    this.tvCheck3 = tvCheck3;
    this.tvCheck4 = tvCheck4;
    this.tvComplete = tvComplete;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDispatch = tvDispatch;
    this.tvGuardName = tvGuardName;
    this.tvHour = tvHour;
    this.tvRef = tvRef;
    this.tvSSms = tvSSms;
    this.tvShiftTime = tvShiftTime;
    this.tvSite = tvSite;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the root's layout parameters are not
    // generated by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ConstraintLayout root; the parent
    // argument only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_staff_shift, parent, false);
    if (attachToParent) {
      // The view is attached by hand so that the view passed to bind below is the layout root, not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // naming the child that failed.
    missingId: {
      // A Group is found with findViewById like any other view because it is a View subclass
      // placed in the layout.
      id = R.id.gp_more;
      Group gpMore = rootView.findViewById(id);
      if (gpMore == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      // From here on, the lookups cover the sixteen text views in declaration order.
      id = R.id.tv_c_sms;
      TextView tvCSms = rootView.findViewById(id);
      if (tvCSms == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      TextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      TextView tvCheck2 = rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check3;
      TextView tvCheck3 = rootView.findViewById(id);
      if (tvCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_check4;
      TextView tvCheck4 = rootView.findViewById(id);
      if (tvCheck4 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = rootView.findViewById(id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_guard_name;
      TextView tvGuardName = rootView.findViewById(id);
      if (tvGuardName == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      // The order of these checks decides which view is reported: if both tv_ref and tv_site are
      // missing, the exception names tv_ref, because it is looked up first.
      id = R.id.tv_ref;
      TextView tvRef = rootView.findViewById(id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_s_sms;
      TextView tvSSms = rootView.findViewById(id);
      if (tvSSms == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = rootView.findViewById(id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemStaffShiftBinding((ConstraintLayout) rootView, gpMore, imageView12, imageView13,
          imageView14, imageView15, imageView16, imageView24, ivNotification, tvCSms, tvCheck1,
          tvCheck2, tvCheck3, tvCheck4, tvComplete, tvCustomerName, tvDate, tvDispatch, tvGuardName,
          tvHour, tvRef, tvSSms, tvShiftTime, tvSite, tvStatus);
    }
    // The numeric ID left in id is turned into its full resource name, so the exception message
    // identifies the missing view by name, for example id/tv_status when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
