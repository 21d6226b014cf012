/*
 * Wraps the send_messagemakebooking layout, exposing its RelativeLayout root and six children: a
 * RelativeLayout, an ImageView, two TextViews, a Button and a ScrollView. Control follows one
 * path. inflate loads the layout, optionally adds it to parent, and calls bind. bind either
 * resolves all six views or throws, so no partly built instance is ever returned.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class SendMessagemakebookingBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView makeback;

  @NonNull
  public final TextView makemsgbox;

  @NonNull
  public final Button makesendmsg;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private so that only bind, after its null checks, can supply the views.
   */
  private SendMessagemakebookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageview, @NonNull ImageView makeback,
      @NonNull TextView makemsgbox, @NonNull Button makesendmsg, @NonNull TextView mkbkmainlogo,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.makeback = makeback;
    this.makemsgbox = makemsgbox;
    this.makesendmsg = makesendmsg;
    this.mkbkmainlogo = mkbkmainlogo;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessagemakebookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessagemakebookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is set, addView
    // attaches the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.send_messagemakebooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessagemakebookingBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the resource id of the first missing view.
    int id;
    // There are six lookups in field order, and the first null breaks out with id naming that
    // view. For example, if makemsgbox is missing, imageview and makeback were found, id is
    // R.id.makemsgbox, and makesendmsg, mkbkmainlogo and scroll are not searched.
    missingId: {
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.makeback;
      ImageView makeback = rootView.findViewById(id);
      if (makeback == null) {
        break missingId;
      }

      id = R.id.makemsgbox;
      // makemsgbox is typed TextView, so any TextView subclass with this id, an EditText included,
      // satisfies the lookup.
      TextView makemsgbox = rootView.findViewById(id);
      if (makemsgbox == null) {
        break missingId;
      }

      id = R.id.makesendmsg;
      Button makesendmsg = rootView.findViewById(id);
      if (makesendmsg == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all six views are found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new SendMessagemakebookingBinding((RelativeLayout) rootView, imageview, makeback,
          makemsgbox, makesendmsg, mkbkmainlogo, scroll);
    }
    // The message carries the resource name of the first missing view only, not a full list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
