/*
 * Wraps the row_item_driver_for_map layout, holding its LinearLayout root and the TextView
 * txtDriverName. The inflate overloads load the layout and pass the root to bind, which looks the
 * child up by id. bind throws when the child is missing, so callers can read txtDriverName without
 * a null check.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class RowItemDriverForMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDriverName;

  private RowItemDriverForMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDriverName) {
    this.rootView = rootView;
    this.txtDriverName = txtDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDriverForMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDriverForMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here. With attachToParent set, addView
    // attaches the root afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_item_driver_for_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDriverForMapBinding bind(@NonNull View rootView) {
    // A CheckedTextView or any other TextView subclass with this id also matches, because the
    // field type is TextView.
    TextView txtDriverName = rootView.findViewById(R.id.txtDriverName);
    if (txtDriverName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtDriverName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is reached only when the child exists; a root that is not a LinearLayout fails at this
    // cast.
    return new RowItemDriverForMapBinding((LinearLayout) rootView, txtDriverName);
  }
}
