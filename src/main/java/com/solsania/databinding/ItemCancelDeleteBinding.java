/*
 * Binds the item_cancel_delete layout: three ImageViews and seven TextViews under a
 * ConstraintLayout root. ivReOpen is bound as a TextView, so callers set text on it rather than an
 * image. Callers get an instance from inflate, which inflates the layout and calls bind, or from
 * bind on an existing tree. bind runs through all ten lookups in declaration order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ItemCancelDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView ivReOpen;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvSite;

  private ItemCancelDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull TextView ivReOpen, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvHour, @NonNull TextView tvRef, @NonNull TextView tvShiftTime,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.ivReOpen = ivReOpen;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvRef = tvRef;
    this.tvShiftTime = tvShiftTime;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. A parent, when present, still
    // shapes its layout params, and it is required if attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_cancel_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that returned
    // null. For instance, if the three images and iv_re_open are present but tv_customer_name is
    // not, the exception reports tv_customer_name and the five later lookups are skipped.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_re_open;
      TextView ivReOpen = rootView.findViewById(R.id.iv_re_open);
      if (ivReOpen == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(R.id.tv_customer_name);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextView tvRef = rootView.findViewById(R.id.tv_ref);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = rootView.findViewById(R.id.tv_shift_time);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(R.id.tv_site);
      if (tvSite == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemCancelDeleteBinding((ConstraintLayout) rootView, imageView11, imageView12,
          imageView13, ivReOpen, tvCustomerName, tvDate, tvHour, tvRef, tvShiftTime, tvSite);
    }
    // getResourceName maps the recorded numeric ID back to its package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
