/*
 * Gives typed access to the views of the activity_confirm_shift layout, which is rooted in a
 * ConstraintLayout. The one-argument inflate delegates to the three-argument one, which inflates
 * unattached, adds the root to the parent only on request, then calls bind. bind resolves
 * twenty-one ids in a fixed order. Only after all of them resolve does it cast the root and build
 * the binding; the first absent id in that order aborts with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.solsania.R;

public final class ActivityConfirmShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are bound like any other view, so removing one from the layout makes bind
   * throw even if no code reads this field.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mkbkcancel;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ImageView mkbkmainmenu;

  @NonNull
  public final TextView mkbkmakebooking;

  /**
   * pvDog and pvGuard are PowerSpinnerView widgets from the powerspinner library. bind requires
   * the ids pv_dog and pv_guard, which carry underscores that these field names lack.
   */
  @NonNull
  public final PowerSpinnerView pvDog;

  @NonNull
  public final PowerSpinnerView pvGuard;

  /**
   * Each textView field maps one-to-one to the id of the same name. The numbering jumps from 18 to
   * 25, and each of these is still a required view.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so within this class instances come only from bind, which has already checked that
   * none of the twenty-one views is null.
   */
  private ActivityConfirmShiftBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull RelativeLayout imageview, @NonNull LinearLayout linearLayout,
      @NonNull TextView mkbkcancel, @NonNull TextView mkbkmainlogo, @NonNull ImageView mkbkmainmenu,
      @NonNull TextView mkbkmakebooking, @NonNull PowerSpinnerView pvDog,
      @NonNull PowerSpinnerView pvGuard, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.imageview = imageview;
    this.linearLayout = linearLayout;
    this.mkbkcancel = mkbkcancel;
    this.mkbkmainlogo = mkbkmainlogo;
    this.mkbkmainmenu = mkbkmainmenu;
    this.mkbkmakebooking = mkbkmakebooking;
    this.pvDog = pvDog;
    this.pvGuard = pvGuard;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so this call always
    // returns the inflated ConstraintLayout. The parent argument still lets the inflater build
    // layout params that match that parent's type.
    View root = inflater.inflate(R.layout.activity_confirm_shift, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation and before bind, means bind sees the same root
      // whether or not it was attached; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup: a break skips the return and
    // falls through to the throw, with id holding the id last assigned.
    missingId: {
      // Lookups run in this order, so if both gl_1 and textView27 are absent, only gl_1 is
      // reported.
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mkbkcancel;
      TextView mkbkcancel = rootView.findViewById(id);
      if (mkbkcancel == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.mkbkmainmenu;
      ImageView mkbkmainmenu = rootView.findViewById(id);
      if (mkbkmainmenu == null) {
        break missingId;
      }

      id = R.id.mkbkmakebooking;
      TextView mkbkmakebooking = rootView.findViewById(id);
      if (mkbkmakebooking == null) {
        break missingId;
      }

      // PowerSpinnerView is checked the same way as platform widgets. A view with this id but a
      // different class fails the assignment with ClassCastException instead of reaching the
      // throw.
      id = R.id.pv_dog;
      PowerSpinnerView pvDog = rootView.findViewById(id);
      if (pvDog == null) {
        break missingId;
      }

      id = R.id.pv_guard;
      PowerSpinnerView pvGuard = rootView.findViewById(id);
      if (pvGuard == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass, so a wrong root type
      // surfaces here as ClassCastException, not as a missing-view error.
      return new ActivityConfirmShiftBinding((ConstraintLayout) rootView, gl1, gl2, imageview,
          linearLayout, mkbkcancel, mkbkmainlogo, mkbkmainmenu, mkbkmakebooking, pvDog, pvGuard,
          textView11, textView12, textView13, textView14, textView15, textView16, textView17,
          textView18, textView25, textView26, textView27);
    }
    // getResourceName gives the resource's full name rather than its integer, for example one
    // ending in id/pv_guard when that spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
