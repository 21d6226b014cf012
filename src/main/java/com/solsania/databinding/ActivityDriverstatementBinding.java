/*
 * Binds the activity_driverstatement layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required view under that root and, if one is absent, throws a NullPointerException
 * naming the first missing id. Otherwise bind passes every view to the private constructor. The
 * resulting object holds only final references, and getRoot returns the same RelativeLayout that
 * bind received, ready to set as content or add to a parent.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

/**
 * Instances only come from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class ActivityDriverstatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText drstaddition;

  @NonNull
  public final EditText drstdeduction;

  @NonNull
  public final TextView drstdriverid;

  @NonNull
  public final TextView drstdrivername;

  @NonNull
  public final Button drstdriverstatement;

  @NonNull
  public final TextView drstfromdate;

  @NonNull
  public final LinearLayout drstlinear;

  @NonNull
  public final ListView drstlistview;

  @NonNull
  public final ImageView drstmenu;

  @NonNull
  public final EditText drstpercentage;

  @NonNull
  public final TextView drsttodate;

  @NonNull
  public final TextView drsttodaydate;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  private ActivityDriverstatementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText drstaddition, @NonNull EditText drstdeduction,
      @NonNull TextView drstdriverid, @NonNull TextView drstdrivername,
      @NonNull Button drstdriverstatement, @NonNull TextView drstfromdate,
      @NonNull LinearLayout drstlinear, @NonNull ListView drstlistview, @NonNull ImageView drstmenu,
      @NonNull EditText drstpercentage, @NonNull TextView drsttodate,
      @NonNull TextView drsttodaydate, @NonNull RelativeLayout imageview,
      @NonNull TextView mkbkmainlogo) {
    this.rootView = rootView;
    this.drstaddition = drstaddition;
    this.drstdeduction = drstdeduction;
    this.drstdriverid = drstdriverid;
    this.drstdrivername = drstdrivername;
    this.drstdriverstatement = drstdriverstatement;
    this.drstfromdate = drstfromdate;
    this.drstlinear = drstlinear;
    this.drstlistview = drstlistview;
    this.drstmenu = drstmenu;
    this.drstpercentage = drstpercentage;
    this.drsttodate = drsttodate;
    this.drsttodaydate = drsttodaydate;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container; the caller places the root later.
   */
  @NonNull
  public static ActivityDriverstatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so parent only helps build layout
   * parameters. Attachment happens afterwards through addView, so bind still receives the layout
   * root rather than the parent. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityDriverstatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driverstatement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the exception names the first of
   * them in that order; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityDriverstatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below; reaching the end of the block means all
    // fourteen views were found.
    missingId: {
      id = R.id.drstaddition;
      EditText drstaddition = rootView.findViewById(id);
      if (drstaddition == null) {
        break missingId;
      }

      id = R.id.drstdeduction;
      EditText drstdeduction = rootView.findViewById(id);
      if (drstdeduction == null) {
        break missingId;
      }

      id = R.id.drstdriverid;
      TextView drstdriverid = rootView.findViewById(id);
      if (drstdriverid == null) {
        break missingId;
      }

      id = R.id.drstdrivername;
      TextView drstdrivername = rootView.findViewById(id);
      if (drstdrivername == null) {
        break missingId;
      }

      id = R.id.drstdriverstatement;
      Button drstdriverstatement = rootView.findViewById(id);
      if (drstdriverstatement == null) {
        break missingId;
      }

      id = R.id.drstfromdate;
      TextView drstfromdate = rootView.findViewById(id);
      if (drstfromdate == null) {
        break missingId;
      }

      id = R.id.drstlinear;
      LinearLayout drstlinear = rootView.findViewById(id);
      if (drstlinear == null) {
        break missingId;
      }

      id = R.id.drstlistview;
      ListView drstlistview = rootView.findViewById(id);
      if (drstlistview == null) {
        break missingId;
      }

      id = R.id.drstmenu;
      ImageView drstmenu = rootView.findViewById(id);
      if (drstmenu == null) {
        break missingId;
      }

      id = R.id.drstpercentage;
      EditText drstpercentage = rootView.findViewById(id);
      if (drstpercentage == null) {
        break missingId;
      }

      id = R.id.drsttodate;
      TextView drsttodate = rootView.findViewById(id);
      if (drsttodate == null) {
        break missingId;
      }

      id = R.id.drsttodaydate;
      TextView drsttodaydate = rootView.findViewById(id);
      if (drsttodaydate == null) {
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

      // The cast requires rootView to be a RelativeLayout; any other root type raises
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityDriverstatementBinding((RelativeLayout) rootView, drstaddition,
          drstdeduction, drstdriverid, drstdrivername, drstdriverstatement, drstfromdate,
          drstlinear, drstlistview, drstmenu, drstpercentage, drsttodate, drsttodaydate, imageview,
          mkbkmainlogo);
    }
    // id still holds the lookup that returned null, and getResourceName gives package:type/entry
    // form, so a missing drstmenu is reported as the package name followed by :id/drstmenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
