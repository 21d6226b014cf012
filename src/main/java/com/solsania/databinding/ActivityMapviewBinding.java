/*
 * Binds the activity_mapview layout: under a RelativeLayout root it expects seven views, a
 * LinearLayout, two RelativeLayouts, two ImageViews and two TextViews, each found by ID in bind.
 * inflate routes through bind, so a tree missing any of these IDs never yields a binding and
 * instead raises a NullPointerException naming the ID.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityMapviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cjlinear;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView mapmenu;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final RelativeLayout relMap;

  @NonNull
  public final TextView txtSelectDriver;

  /**
   * Stores bind's results without checks; only bind calls it, since the constructor is private.
   */
  private ActivityMapviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cjlinear,
      @NonNull RelativeLayout imageview, @NonNull ImageView ivSelect, @NonNull ImageView mapmenu,
      @NonNull TextView mkbkmainlogo, @NonNull RelativeLayout relMap,
      @NonNull TextView txtSelectDriver) {
    this.rootView = rootView;
    this.cjlinear = cjlinear;
    this.imageview = imageview;
    this.ivSelect = ivSelect;
    this.mapmenu = mapmenu;
    this.mkbkmainlogo = mkbkmainlogo;
    this.relMap = relMap;
    this.txtSelectDriver = txtSelectDriver;
  }

  /**
   * Returns the RelativeLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching waits for the check below
    // so the returned root is always this layout's.
    View root = inflater.inflate(R.layout.activity_mapview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cjlinear;
      LinearLayout cjlinear = rootView.findViewById(id);
      if (cjlinear == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mapmenu;
      ImageView mapmenu = rootView.findViewById(id);
      if (mapmenu == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.relMap;
      // relMap is looked up like any other child; a layout lacking it fails before txtSelectDriver
      // is even checked.
      RelativeLayout relMap = rootView.findViewById(id);
      if (relMap == null) {
        break missingId;
      }

      id = R.id.txtSelectDriver;
      TextView txtSelectDriver = rootView.findViewById(id);
      if (txtSelectDriver == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a RelativeLayout, even when all seven children
      // were found.
      return new ActivityMapviewBinding((RelativeLayout) rootView, cjlinear, imageview, ivSelect,
          mapmenu, mkbkmainlogo, relMap, txtSelectDriver);
    }
    // For a missing relMap, id still holds R.id.relMap, so the message ends in id/relMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
