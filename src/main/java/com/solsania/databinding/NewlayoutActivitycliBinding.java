/*
 * Holds the newlayout_activitycli layout's LinearLayout root and four children: an ImageView
 * ctivmenu, a RelativeLayout imageview, a TextView mkbkmainlogo and a RecyclerView rvClilist.
 * inflate builds the tree and passes it to bind. bind checks the four ids in that order and builds
 * the object only if all are found.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class NewlayoutActivitycliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ctivmenu;

  /**
   * Typed RelativeLayout, so whatever view carries R.id.imageview must be a RelativeLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  /**
   * Looked up with R.id.rv_clilist. The field name drops the underscore, so the two must be
   * changed together.
   */
  @NonNull
  public final RecyclerView rvClilist;

  private NewlayoutActivitycliBinding(@NonNull LinearLayout rootView, @NonNull ImageView ctivmenu,
      @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo,
      @NonNull RecyclerView rvClilist) {
    this.rootView = rootView;
    this.ctivmenu = ctivmenu;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.rvClilist = rvClilist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewlayoutActivitycliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewlayoutActivitycliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and parent only informs its layout params. If attachToParent
    // is true, addView follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newlayout_activitycli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewlayoutActivitycliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctivmenu;
      ImageView ctivmenu = rootView.findViewById(id);
      if (ctivmenu == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.rv_clilist;
      RecyclerView rvClilist = rootView.findViewById(id);
      if (rvClilist == null) {
        break missingId;
      }

      return new NewlayoutActivitycliBinding((LinearLayout) rootView, ctivmenu, imageview,
          mkbkmainlogo, rvClilist);
    }
    // A break at any of the four checks lands here with id still set to the failed lookup. For
    // example, a missing mkbkmainlogo after two successful lookups reports R.id.mkbkmainlogo's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
