/*
 * Holds the messageselectdriverlayout LinearLayout root and two TextViews, selectdriverid and
 * selectdrivermsg. inflate builds the tree and hands it to bind. bind looks up both children by id
 * and constructs the object only when both exist, so neither field is ever null.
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

public final class MessageselectdriverlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectdriverid;

  @NonNull
  public final TextView selectdrivermsg;

  /**
   * Both parameters are TextView, so only the argument order in bind keeps selectdriverid and
   * selectdrivermsg from being swapped.
   */
  private MessageselectdriverlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectdriverid, @NonNull TextView selectdrivermsg) {
    this.rootView = rootView;
    this.selectdriverid = selectdriverid;
    this.selectdrivermsg = selectdrivermsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageselectdriverlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageselectdriverlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params. addView follows
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.messageselectdriverlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageselectdriverlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectdriverid;
      TextView selectdriverid = rootView.findViewById(id);
      if (selectdriverid == null) {
        break missingId;
      }

      // Overwriting id before this lookup means a missing selectdrivermsg is reported by its own
      // name, not by selectdriverid's.
      id = R.id.selectdrivermsg;
      TextView selectdrivermsg = rootView.findViewById(id);
      if (selectdrivermsg == null) {
        break missingId;
      }

      return new MessageselectdriverlayoutBinding((LinearLayout) rootView, selectdriverid,
          selectdrivermsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
