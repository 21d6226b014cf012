/*
 * Holds the popup_select_driver layout's LinearLayout root and its rvDriversList RecyclerView.
 * inflate builds the tree and passes it to bind. bind constructs the object only after finding the
 * RecyclerView, so rvDriversList is never null.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class PopupSelectDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDriversList;

  private PopupSelectDriverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDriversList) {
    this.rootView = rootView;
    this.rvDriversList = rvDriversList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below does that when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDriversList;
      RecyclerView rvDriversList = rootView.findViewById(id);
      if (rvDriversList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new PopupSelectDriverBinding((LinearLayout) rootView, rvDriversList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
