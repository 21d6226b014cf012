/*
 * Holds the luggagelayout LinearLayout root and its luggagetxt TextView. An instance comes from
 * inflate, which funnels into bind, or from bind on an existing view. bind's single check
 * guarantees that luggagetxt is non-null.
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

public final class LuggagelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView luggagetxt;

  private LuggagelayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView luggagetxt) {
    this.rootView = rootView;
    this.luggagetxt = luggagetxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuggagelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuggagelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for layout params, then attached
    // explicitly if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.luggagelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuggagelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.luggagetxt;
      TextView luggagetxt = rootView.findViewById(id);
      if (luggagetxt == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new LuggagelayoutBinding((LinearLayout) rootView, luggagetxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
