/*
 * Wraps the send_message layout: a RelativeLayout root and fourteen children of mixed types,
 * namely six TextViews, two ImageViews, an EditText, a Button, a FrameLayout, a LinearLayout, a
 * ListView and a RelativeLayout. Each child is exposed as a final public field. The inflate
 * overloads load the layout and pass the root to bind, which resolves every child by id. bind
 * returns a fully populated object or throws, so callers can use any field without null checks,
 * and the binding keeps no other state.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class SendMessageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final TextView sdmsgdriverlist;

  @NonNull
  public final TextView sdmsgdrivertxt;

  @NonNull
  public final ImageView sdmsgmenu;

  @NonNull
  public final EditText sdmsgmsgbox;

  @NonNull
  public final Button sdmsgsendmsg;

  @NonNull
  public final ImageView sendclose;

  @NonNull
  public final TextView senddriverid;

  @NonNull
  public final FrameLayout sendfrmly;

  @NonNull
  public final LinearLayout sendlen;

  @NonNull
  public final ListView sendselectdriverlist;

  @NonNull
  public final TextView sendsl;

  @NonNull
  public final TextView tvNoFound;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Each field is assigned once here.
   */
  private SendMessageBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageview,
      @NonNull TextView mkbkmainlogo,
      @NonNull TextView sdmsgdriverlist,
      @NonNull TextView sdmsgdrivertxt,
      @NonNull ImageView sdmsgmenu,
      @NonNull EditText sdmsgmsgbox,
      @NonNull Button sdmsgsendmsg,
      @NonNull ImageView sendclose,
      @NonNull TextView senddriverid,
      @NonNull FrameLayout sendfrmly,
      @NonNull LinearLayout sendlen,
      @NonNull ListView sendselectdriverlist,
      @NonNull TextView sendsl,
      @NonNull TextView tvNoFound) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.sdmsgdriverlist = sdmsgdriverlist;
    this.sdmsgdrivertxt = sdmsgdrivertxt;
    this.sdmsgmenu = sdmsgmenu;
    this.sdmsgmsgbox = sdmsgmsgbox;
    this.sdmsgsendmsg = sdmsgsendmsg;
    this.sendclose = sendclose;
    this.senddriverid = senddriverid;
    this.sendfrmly = sendfrmly;
    this.sendlen = sendlen;
    this.sendselectdriverlist = sendselectdriverlist;
    this.sendsl = sendsl;
    this.tvNoFound = tvNoFound;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params without attaching. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the resource id of the first missing view.
    int id;
    // The fourteen lookups follow field order, and a null stops the block with id still set to
    // that lookup's resource id. For example, if sdmsgmenu is absent, imageview through
    // sdmsgdrivertxt have already been found, id equals R.id.sdmsgmenu, and the nine later lookups
    // are skipped.
    missingId: {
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

      id = R.id.sdmsgdriverlist;
      TextView sdmsgdriverlist = rootView.findViewById(id);
      if (sdmsgdriverlist == null) {
        break missingId;
      }

      id = R.id.sdmsgdrivertxt;
      TextView sdmsgdrivertxt = rootView.findViewById(id);
      if (sdmsgdrivertxt == null) {
        break missingId;
      }

      id = R.id.sdmsgmenu;
      ImageView sdmsgmenu = rootView.findViewById(id);
      if (sdmsgmenu == null) {
        break missingId;
      }

      id = R.id.sdmsgmsgbox;
      // The typed findViewById result is cast to EditText. A view with this id of an unrelated
      // type throws ClassCastException rather than taking the null path.
      EditText sdmsgmsgbox = rootView.findViewById(id);
      if (sdmsgmsgbox == null) {
        break missingId;
      }

      id = R.id.sdmsgsendmsg;
      Button sdmsgsendmsg = rootView.findViewById(id);
      if (sdmsgsendmsg == null) {
        break missingId;
      }

      id = R.id.sendclose;
      ImageView sendclose = rootView.findViewById(id);
      if (sendclose == null) {
        break missingId;
      }

      id = R.id.senddriverid;
      TextView senddriverid = rootView.findViewById(id);
      if (senddriverid == null) {
        break missingId;
      }

      id = R.id.sendfrmly;
      FrameLayout sendfrmly = rootView.findViewById(id);
      if (sendfrmly == null) {
        break missingId;
      }

      id = R.id.sendlen;
      LinearLayout sendlen = rootView.findViewById(id);
      if (sendlen == null) {
        break missingId;
      }

      id = R.id.sendselectdriverlist;
      ListView sendselectdriverlist = rootView.findViewById(id);
      if (sendselectdriverlist == null) {
        break missingId;
      }

      id = R.id.sendsl;
      TextView sendsl = rootView.findViewById(id);
      if (sendsl == null) {
        break missingId;
      }

      // This id, tv_no_found, is the one whose spelling differs from its field name tvNoFound, so
      // a search for one does not match the other.
      id = R.id.tv_no_found;
      TextView tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new SendMessageBinding((RelativeLayout) rootView, imageview, mkbkmainlogo,
          sdmsgdriverlist, sdmsgdrivertxt, sdmsgmenu, sdmsgmsgbox, sdmsgsendmsg, sendclose,
          senddriverid, sendfrmly, sendlen, sendselectdriverlist, sendsl, tvNoFound);
    }
    // Runs only after a break. getResourceName turns the saved id into its package:type/entry
    // name, and every missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
