/*
 * Wraps the row_item_country_code layout, exposing its LinearLayout root and one CheckedTextView,
 * txtJobStatus. Either inflate overload loads the layout and hands the root to bind. bind finds
 * the child by id and throws if it is absent, so an instance exists only with both references set.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class RowItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView txtJobStatus;

  private RowItemCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView txtJobStatus) {
    this.rootView = rootView;
    this.txtJobStatus = txtJobStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params taken from parent.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.row_item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCountryCodeBinding bind(@NonNull View rootView) {
    CheckedTextView txtJobStatus = rootView.findViewById(R.id.txtJobStatus);
    if (txtJobStatus == null) {
      // getResourceName gives the id in package:type/entry form, so the exception message says
      // which entry the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.txtJobStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a LinearLayout root and throws ClassCastException for any other type.
    return new RowItemCountryCodeBinding((LinearLayout) rootView, txtJobStatus);
  }
}
