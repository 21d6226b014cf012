/*
 * Wraps the item_check_point layout in typed fields: four ImageViews, including ic_selected, and
 * three TextViews for a checkpoint's name, status and time under a ConstraintLayout root. Both
 * inflate overloads delegate to bind. bind looks the views up in declaration order and either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * ID. The fields are final, so a binding stays tied to one inflated tree.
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

public final class ItemCheckPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckTime;

  private ItemCheckPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelected, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView15, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvCheckTime) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.tvCheckName = tvCheckName;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckTime = tvCheckTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the item's own root. The optional addView
    // then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is saved just before its lookup, so the break carries the failing ID out of the
    // block. If imageView15 were missing, id would equal imageView15's ID and the three text
    // lookups would not run.
    missingId: {
      id = R.id.ic_selected;
      ImageView icSelected = rootView.findViewById(R.id.ic_selected);
      if (icSelected == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(R.id.imageView15);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(R.id.tv_check_name);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = rootView.findViewById(R.id.tv_check_status);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(R.id.tv_check_time);
      if (tvCheckTime == null) {
        break missingId;
      }

      // All seven lookups passed. Casting to ConstraintLayout throws if the layout's root is
      // another type.
      return new ItemCheckPointBinding((ConstraintLayout) rootView, icSelected, imageView12,
          imageView13, imageView15, tvCheckName, tvCheckStatus, tvCheckTime);
    }
    // Turns the saved ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
