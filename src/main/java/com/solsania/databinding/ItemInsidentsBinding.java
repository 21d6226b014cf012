/*
 * Holds direct references to the child views of the item_insidents layout, so a caller can fill in
 * a row without looking views up again each time. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each of the eight child views by ID, stops at the first one
 * that is missing, and otherwise wraps them with the root ConstraintLayout in an immutable
 * instance. Callers then reach the children through the public final fields and the whole row
 * through getRoot.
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

public final class ItemInsidentsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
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
  public final TextView tvInName;

  @NonNull
  public final TextView tvIncident;

  @NonNull
  public final TextView tvLogged;

  @NonNull
  public final TextView tvVehicle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemInsidentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icSelected,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView15, @NonNull TextView tvInName, @NonNull TextView tvIncident,
      @NonNull TextView tvLogged, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.tvInName = tvInName;
    this.tvIncident = tvIncident;
    this.tvLogged = tvLogged;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so rows
    // shown inside a list should use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent; the
    // parent is still passed so that it generates LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_insidents, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so the value bound below is always the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsidentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; id is set
    // before each lookup, so at the break it holds the ID of the view that was missing.
    missingId: {
      id = R.id.ic_selected;
      ImageView icSelected = rootView.findViewById(id);
      if (icSelected == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.tv_in_name;
      TextView tvInName = rootView.findViewById(id);
      if (tvInName == null) {
        break missingId;
      }

      id = R.id.tv_incident;
      TextView tvIncident = rootView.findViewById(id);
      if (tvIncident == null) {
        break missingId;
      }

      id = R.id.tv_logged;
      TextView tvLogged = rootView.findViewById(id);
      if (tvLogged == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root view of any other type throws
      // ClassCastException here.
      return new ItemInsidentsBinding((ConstraintLayout) rootView, icSelected, imageView12,
          imageView13, imageView15, tvInName, tvIncident, tvLogged, tvVehicle);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a name ending
    // in id/tv_logged when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
