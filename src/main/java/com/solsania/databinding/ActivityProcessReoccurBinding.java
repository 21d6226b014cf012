/*
 * Gives typed access to the recurrence-processing layout: a ConstraintLayout root and seventeen
 * child views, among them one CheckBox for each day of the week, two CardViews, two ImageViews and
 * several TextViews. Both inflate methods read the layout and pass it to bind, which resolves
 * every child by id before building the object, so each public field is non-null once construction
 * returns. The checks run in a fixed order that does not follow the days of the week, and the
 * first gap ends them with a NullPointerException naming that id.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityProcessReoccurBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven weekday boxes are separate fields, not an array, so code that reads the chosen days
   * has to visit each field by name.
   */
  @NonNull
  public final CheckBox cbFriday;

  @NonNull
  public final CheckBox cbMonday;

  @NonNull
  public final CheckBox cbSaturday;

  @NonNull
  public final CheckBox cbSunday;

  @NonNull
  public final CheckBox cbThursday;

  @NonNull
  public final CheckBox cbTuesday;

  @NonNull
  public final CheckBox cbWednesday;

  @NonNull
  public final CardView cvEnd;

  @NonNull
  public final CardView cvStart;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvReOccur;

  @NonNull
  public final TextView tvSmsDriver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * Called only from bind once all seventeen views are found; the argument order must match the
   * call at the end of bind exactly, because many arguments share a type and a swap would still
   * compile.
   */
  private ActivityProcessReoccurBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFriday, @NonNull CheckBox cbMonday, @NonNull CheckBox cbSaturday,
      @NonNull CheckBox cbSunday, @NonNull CheckBox cbThursday, @NonNull CheckBox cbTuesday,
      @NonNull CheckBox cbWednesday, @NonNull CardView cvEnd, @NonNull CardView cvStart,
      @NonNull RelativeLayout imageview, @NonNull ImageView ivBack, @NonNull ImageView ivCalender,
      @NonNull TextView tvFrom, @NonNull TextView tvReOccur, @NonNull TextView tvSmsDriver,
      @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.cbFriday = cbFriday;
    this.cbMonday = cbMonday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbThursday = cbThursday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.cvEnd = cvEnd;
    this.cvStart = cvStart;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.tvFrom = tvFrom;
    this.tvReOccur = tvReOccur;
    this.tvSmsDriver = tvSmsDriver;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessReoccurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not matched to a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessReoccurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is still passed so the root gets
    // fitting layout parameters, and attachToParent true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_process_reoccur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessReoccurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with all seven weekday boxes present but cv_end missing, id equals R.id.cv_end
    // at the break, so the message names cv_end and the nine lookups after it are skipped.
    missingId: {
      id = R.id.cb_friday;
      CheckBox cbFriday = rootView.findViewById(id);
      if (cbFriday == null) {
        break missingId;
      }

      id = R.id.cb_monday;
      CheckBox cbMonday = rootView.findViewById(id);
      if (cbMonday == null) {
        break missingId;
      }

      id = R.id.cb_saturday;
      CheckBox cbSaturday = rootView.findViewById(id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      CheckBox cbSunday = rootView.findViewById(id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_thursday;
      CheckBox cbThursday = rootView.findViewById(id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_tuesday;
      CheckBox cbTuesday = rootView.findViewById(id);
      if (cbTuesday == null) {
        break missingId;
      }

      id = R.id.cb_wednesday;
      CheckBox cbWednesday = rootView.findViewById(id);
      if (cbWednesday == null) {
        break missingId;
      }

      id = R.id.cv_end;
      CardView cvEnd = rootView.findViewById(id);
      if (cvEnd == null) {
        break missingId;
      }

      id = R.id.cv_start;
      CardView cvStart = rootView.findViewById(id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_re_occur;
      TextView tvReOccur = rootView.findViewById(id);
      if (tvReOccur == null) {
        break missingId;
      }

      // This id is written tvSmsDriver, while its neighbours use underscores, so the lookup only
      // works if the layout spells it the same way.
      id = R.id.tvSmsDriver;
      TextView tvSmsDriver = rootView.findViewById(id);
      if (tvSmsDriver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type gets through every
      // check and then throws ClassCastException here.
      return new ActivityProcessReoccurBinding((ConstraintLayout) rootView, cbFriday, cbMonday,
          cbSaturday, cbSunday, cbThursday, cbTuesday, cbWednesday, cvEnd, cvStart, imageview,
          ivBack, ivCalender, tvFrom, tvReOccur, tvSmsDriver, tvTitle, tvTo);
    }
    // Only the break path reaches this, with id holding the first missing view; the resource
    // lookup turns that number into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
