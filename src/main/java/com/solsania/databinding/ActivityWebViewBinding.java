/*
 * Gives typed access to the web-view layout: a RelativeLayout root holding a ProgressBar, a
 * LinearLayout and a WebView. The inflate methods read the layout and hand it to bind, which finds
 * the three children by id and builds the object only if all three exist. rlMain is not looked up
 * but taken from the root itself, so it and getRoot return the same view.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbBusinessesList;

  /**
   * Always the same object as rootView, since bind fills both from the view it was given.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout webViewllProgressBar;

  @NonNull
  public final WebView wvHelp;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbBusinessesList, @NonNull RelativeLayout rlMain,
      @NonNull LinearLayout webViewllProgressBar, @NonNull WebView wvHelp) {
    this.rootView = rootView;
    this.pbBusinessesList = pbBusinessesList;
    this.rlMain = rlMain;
    this.webViewllProgressBar = webViewllProgressBar;
    this.wvHelp = wvHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if pbBusinessesList is found but webViewllProgressBar is not, id holds
    // R.id.webViewllProgressBar at the break and the wvHelp lookup is skipped.
    missingId: {
      id = R.id.pbBusinessesList;
      ProgressBar pbBusinessesList = rootView.findViewById(id);
      if (pbBusinessesList == null) {
        break missingId;
      }

      // Cast here rather than at the end, so a root that is not a RelativeLayout throws
      // ClassCastException before the last two lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.webViewllProgressBar;
      LinearLayout webViewllProgressBar = rootView.findViewById(id);
      if (webViewllProgressBar == null) {
        break missingId;
      }

      id = R.id.wvHelp;
      WebView wvHelp = rootView.findViewById(id);
      if (wvHelp == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, pbBusinessesList, rlMain,
          webViewllProgressBar, wvHelp);
    }
    // Reached only by a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
