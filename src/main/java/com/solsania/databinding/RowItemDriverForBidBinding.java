/*
 * Wraps the row_item_driver_for_bid layout: a LinearLayout root and one CheckedTextView,
 * txtDriverName. inflate loads the layout, optionally attaches it, and delegates to bind. bind
 * resolves the child by id, and a missing child aborts with an exception rather than producing a
 * binding.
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

public final class RowItemDriverForBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView txtDriverName;

  private RowItemDriverForBidBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView txtDriverName) {
    this.rootView = rootView;
    this.txtDriverName = txtDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDriverForBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDriverForBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, and parent is used only to compute
    // layout params. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_driver_for_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDriverForBidBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. If the view found under this id is not a
    // CheckedTextView, the typed assignment throws ClassCastException instead of reaching the null
    // check.
    CheckedTextView txtDriverName = rootView.findViewById(R.id.txtDriverName);
    if (txtDriverName == null) {
      // Only a missing view reaches here, and its resource name is added to the message.
      String missingId = rootView.getResources().getResourceName(R.id.txtDriverName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowItemDriverForBidBinding((LinearLayout) rootView, txtDriverName);
  }
}
