/*
 * Holds typed references to the nine child views of the activity_jobsheettotal layout under its
 * LinearLayout root: a RelativeLayout, two EditTexts, a Button, an ImageView and four TextViews.
 * Control runs from inflate(inflater) to inflate(inflater, parent, attach) to bind, and bind alone
 * decides success: it looks up the nine IDs in a fixed order and stops at the first absent one.
 * Callers that already hold an inflated tree can go straight to bind.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityJobsheettotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null, because bind reaches the constructor only after all nine
   * lookups return a view.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final EditText jsttaddition;

  @NonNull
  public final EditText jsttdeduction;

  @NonNull
  public final Button jsttdriverstatement;

  @NonNull
  public final TextView jsttfromdate;

  @NonNull
  public final ImageView jsttmenu;

  @NonNull
  public final TextView jstttodate;

  @NonNull
  public final TextView jstttodaydate;

  @NonNull
  public final TextView mkbkmainlogo;

  private ActivityJobsheettotalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageview, @NonNull EditText jsttaddition,
      @NonNull EditText jsttdeduction, @NonNull Button jsttdriverstatement,
      @NonNull TextView jsttfromdate, @NonNull ImageView jsttmenu, @NonNull TextView jstttodate,
      @NonNull TextView jstttodaydate, @NonNull TextView mkbkmainlogo) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.jsttaddition = jsttaddition;
    this.jsttdeduction = jsttdeduction;
    this.jsttdriverstatement = jsttdriverstatement;
    this.jsttfromdate = jsttfromdate;
    this.jsttmenu = jsttmenu;
    this.jstttodate = jstttodate;
    this.jstttodaydate = jstttodaydate;
    this.mkbkmainlogo = mkbkmainlogo;
  }

  /**
   * Returns the same LinearLayout instance on every call; it is the view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsheettotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsheettotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_jobsheettotal, parent, false);
    if (attachToParent) {
      // Attaching happens here; a null parent with attachToParent true throws NullPointerException
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsheettotalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imageview;
      // Lookups run in field order, so if both imageview and mkbkmainlogo are absent the exception
      // names imageview.
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.jsttaddition;
      EditText jsttaddition = rootView.findViewById(id);
      if (jsttaddition == null) {
        break missingId;
      }

      id = R.id.jsttdeduction;
      EditText jsttdeduction = rootView.findViewById(id);
      if (jsttdeduction == null) {
        break missingId;
      }

      id = R.id.jsttdriverstatement;
      Button jsttdriverstatement = rootView.findViewById(id);
      if (jsttdriverstatement == null) {
        break missingId;
      }

      id = R.id.jsttfromdate;
      TextView jsttfromdate = rootView.findViewById(id);
      if (jsttfromdate == null) {
        break missingId;
      }

      id = R.id.jsttmenu;
      ImageView jsttmenu = rootView.findViewById(id);
      if (jsttmenu == null) {
        break missingId;
      }

      id = R.id.jstttodate;
      TextView jstttodate = rootView.findViewById(id);
      if (jstttodate == null) {
        break missingId;
      }

      id = R.id.jstttodaydate;
      TextView jstttodaydate = rootView.findViewById(id);
      if (jstttodaydate == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityJobsheettotalBinding((LinearLayout) rootView, imageview, jsttaddition,
          jsttdeduction, jsttdriverstatement, jsttfromdate, jsttmenu, jstttodate, jstttodaydate,
          mkbkmainlogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
