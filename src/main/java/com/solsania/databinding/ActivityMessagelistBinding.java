/*
 * Binds the activity_messagelist layout, a RelativeLayout root with nine required children
 * including a ListView, a Button and four ImageViews. inflate creates the tree and forwards it to
 * bind, which resolves each ID in turn and builds the binding only when all nine are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityMessagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView lbkmainmenu;

  @NonNull
  public final TextView mkbkmainlogo;

  /**
   * A ListView, not a RecyclerView, so callers attach an adapter through the ListView API.
   */
  @NonNull
  public final ListView msglist;

  @NonNull
  public final ImageView msgmainlogo;

  @NonNull
  public final ImageView msgmainmenu;

  @NonNull
  public final Button msgsendmessage;

  @NonNull
  public final TextView tvNoFound;

  /**
   * Parameter order matches the argument list in bind; swapping two same-typed arguments there
   * would compile yet bind the wrong views.
   */
  private ActivityMessagelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageview, @NonNull ImageView imgSend,
      @NonNull ImageView lbkmainmenu, @NonNull TextView mkbkmainlogo, @NonNull ListView msglist,
      @NonNull ImageView msgmainlogo, @NonNull ImageView msgmainmenu, @NonNull Button msgsendmessage,
      @NonNull TextView tvNoFound) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imgSend = imgSend;
    this.lbkmainmenu = lbkmainmenu;
    this.mkbkmainlogo = mkbkmainlogo;
    this.msglist = msglist;
    this.msgmainlogo = msgmainlogo;
    this.msgmainmenu = msgmainmenu;
    this.msgsendmessage = msgsendmessage;
    this.tvNoFound = tvNoFound;
  }

  /**
   * Same root instance bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_messagelist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagelistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      // lbkmainmenu and msgmainmenu are separate IDs; both must exist, and the lookup order means
      // lbkmainmenu is reported first if both are missing.
      id = R.id.lbkmainmenu;
      ImageView lbkmainmenu = rootView.findViewById(id);
      if (lbkmainmenu == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.msglist;
      ListView msglist = rootView.findViewById(id);
      if (msglist == null) {
        break missingId;
      }

      id = R.id.msgmainlogo;
      ImageView msgmainlogo = rootView.findViewById(id);
      if (msgmainlogo == null) {
        break missingId;
      }

      id = R.id.msgmainmenu;
      ImageView msgmainmenu = rootView.findViewById(id);
      if (msgmainmenu == null) {
        break missingId;
      }

      id = R.id.msgsendmessage;
      Button msgsendmessage = rootView.findViewById(id);
      if (msgsendmessage == null) {
        break missingId;
      }

      id = R.id.tv_no_found;
      TextView tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      // Only reached with all nine views found; the cast still requires rootView to be a
      // RelativeLayout.
      return new ActivityMessagelistBinding((RelativeLayout) rootView, imageview, imgSend,
          lbkmainmenu, mkbkmainlogo, msglist, msgmainlogo, msgmainmenu, msgsendmessage, tvNoFound);
    }
    // The resource name gives a readable ID in the message; e.g. a missing tv_no_found produces
    // one ending in id/tv_no_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
