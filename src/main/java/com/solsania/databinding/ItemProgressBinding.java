/*
 * Wraps the item_progress layout, whose FrameLayout root holds a single ProgressBar, and exposes
 * that bar as a field. inflate builds the layout and bind looks the bar up by ID, throwing if the
 * bar is absent.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadmoreProgress;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach the view, so the returned view is the
    // FrameLayout root itself.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports loadmore_progress.
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = rootView.findViewById(id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemProgressBinding((FrameLayout) rootView, loadmoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
