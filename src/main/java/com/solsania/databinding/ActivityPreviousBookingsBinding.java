/*
 * Gives typed access to the previous-bookings layout: a RelativeLayout root plus eleven child
 * views, such as the list, three buttons and several text views. Both inflate methods read the
 * layout and pass it to bind, and a view inflated elsewhere can go straight to bind. bind finds
 * each child by id in a fixed order and builds an instance only when every lookup succeeds, so no
 * public field is ever null. The first id that cannot be found ends the search, and the exception
 * names it.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityPreviousBookingsBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to RelativeLayout, and getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final LinearLayout lbklinear;

  @NonNull
  public final ListView lbklist;

  @NonNull
  public final ImageView lbkmainmenu;

  @NonNull
  public final Button liveaccepted;

  @NonNull
  public final LinearLayout livelay;

  @NonNull
  public final Button livenew;

  @NonNull
  public final Button liverejected;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final TextView tvHeading;

  private ActivityPreviousBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageview, @NonNull LinearLayout lbklinear, @NonNull ListView lbklist,
      @NonNull ImageView lbkmainmenu, @NonNull Button liveaccepted, @NonNull LinearLayout livelay,
      @NonNull Button livenew, @NonNull Button liverejected, @NonNull TextView mkbkmainlogo,
      @NonNull TextView resultCount, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.lbklinear = lbklinear;
    this.lbklist = lbklist;
    this.lbkmainmenu = lbkmainmenu;
    this.liveaccepted = liveaccepted;
    this.livelay = livelay;
    this.livenew = livenew;
    this.liverejected = liverejected;
    this.mkbkmainlogo = mkbkmainlogo;
    this.resultCount = resultCount;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters of the root are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still lets it build matching layout parameters for the root. attachToParent true with
    // a null parent reaches parent.addView on null, so that case needs a real parent.
    View root = inflater.inflate(R.layout.activity_previous_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousBookingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if imageview and lbklinear are found but lbklist is not, id still holds
    // R.id.lbklist when the break runs, so the message names lbklist and the eight later lookups
    // never run.
    missingId: {
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.lbklinear;
      LinearLayout lbklinear = rootView.findViewById(id);
      if (lbklinear == null) {
        break missingId;
      }

      id = R.id.lbklist;
      ListView lbklist = rootView.findViewById(id);
      if (lbklist == null) {
        break missingId;
      }

      id = R.id.lbkmainmenu;
      ImageView lbkmainmenu = rootView.findViewById(id);
      if (lbkmainmenu == null) {
        break missingId;
      }

      id = R.id.liveaccepted;
      Button liveaccepted = rootView.findViewById(id);
      if (liveaccepted == null) {
        break missingId;
      }

      id = R.id.livelay;
      LinearLayout livelay = rootView.findViewById(id);
      if (livelay == null) {
        break missingId;
      }

      id = R.id.livenew;
      Button livenew = rootView.findViewById(id);
      if (livenew == null) {
        break missingId;
      }

      id = R.id.liverejected;
      Button liverejected = rootView.findViewById(id);
      if (liverejected == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      // The field resultCount is filled from the id result_count, so the layout must define that
      // id, not one matching the field name.
      id = R.id.result_count;
      TextView resultCount = rootView.findViewById(id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // passes all the lookups and then throws ClassCastException here.
      return new ActivityPreviousBookingsBinding((RelativeLayout) rootView, imageview, lbklinear,
          lbklist, lbkmainmenu, liveaccepted, livelay, livenew, liverejected, mkbkmainlogo,
          resultCount, tvHeading);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // that number into a readable resource name for the message, and the unchecked
    // NullPointerException needs no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
