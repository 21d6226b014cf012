/*
 * Wraps the windowlayout layout, exposing its LinearLayout root and the TextView
 * textViewEstimatedTime. Both inflate overloads load the layout and delegate to bind. bind looks
 * the child up by id and throws when it is missing, so callers can write to the field without a
 * null check.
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

public final class WindowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewEstimatedTime;

  private WindowlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewEstimatedTime) {
    this.rootView = rootView;
    this.textViewEstimatedTime = textViewEstimatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater apply parent-based layout params.
    // addView then attaches only if requested, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.windowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowlayoutBinding bind(@NonNull View rootView) {
    TextView textViewEstimatedTime = rootView.findViewById(R.id.textViewEstimatedTime);
    if (textViewEstimatedTime == null) {
      // getResourceName turns the numeric id into a readable package:type/entry name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(R.id.textViewEstimatedTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with the child present; a root other than a LinearLayout throws
    // ClassCastException here.
    return new WindowlayoutBinding((LinearLayout) rootView, textViewEstimatedTime);
  }
}
