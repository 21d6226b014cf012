/*
 * Gives typed access to a small layout made of a LinearLayout root and one TextView, which bind
 * requires to be present before building the object.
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

public final class AutocompletlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autocomplettxt;

  private AutocompletlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autocomplettxt) {
    this.rootView = rootView;
    this.autocomplettxt = autocomplettxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompletlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not matched to any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompletlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.autocompletlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one required view, R.id.autocomplettxt is the only id that can reach the error
    // path.
    missingId: {
      id = R.id.autocomplettxt;
      TextView autocomplettxt = rootView.findViewById(id);
      if (autocomplettxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the text view was
      // already found.
      return new AutocompletlayoutBinding((LinearLayout) rootView, autocomplettxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
