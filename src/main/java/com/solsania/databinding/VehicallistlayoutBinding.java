/*
 * Wraps the vehicallistlayout layout, holding its RelativeLayout root and one TextView,
 * vehicaltxt1. The inflate overloads load the layout and hand the root to bind. bind finds the
 * child by id and throws if it is absent, so every returned instance has both references set.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class VehicallistlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vehicaltxt1;

  private VehicallistlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vehicaltxt1) {
    this.rootView = rootView;
    this.vehicaltxt1 = vehicaltxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicallistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicallistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by addView when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.vehicallistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicallistlayoutBinding bind(@NonNull View rootView) {
    TextView vehicaltxt1 = rootView.findViewById(R.id.vehicaltxt1);
    // A missing child leads to a NullPointerException whose message holds the id's resource name.
    if (vehicaltxt1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vehicaltxt1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root; any other
    // type throws ClassCastException.
    return new VehicallistlayoutBinding((RelativeLayout) rootView, vehicaltxt1);
  }
}
