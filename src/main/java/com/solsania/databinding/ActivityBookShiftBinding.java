/*
 * Holds typed references to the views of the activity_book_shift layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every expected ID beneath that root in a fixed order and
 * stops at the first one it cannot find. Only when every lookup succeeds does bind call the
 * private constructor, so each public field of an instance refers to a view in the same tree that
 * getRoot returns. A failed lookup ends in a NullPointerException naming the missing ID, instead
 * of returning a partly filled object.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.solsania.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot;
 * the class is final and has no public constructor, so instances come only from inflate or bind.
 */
public final class ActivityBookShiftBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to ConstraintLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbHide;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as TextView although most of its et neighbours are EditText; bind assigns its lookup to
   * this type, so the layout may use any TextView subclass under this ID.
   */
  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final EditText etFare;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMFare;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etOther;

  /**
   * Also typed as TextView, like etEndTime.
   */
  @NonNull
  public final TextView etStartTime;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid; it is still one of the required
   * lookups, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  /**
   * A ConstraintLayout Group refers to other views by ID, and setting visibility on the Group
   * applies it to every view it references.
   */
  @NonNull
  public final Group gpBottom;

  @NonNull
  public final Group gpTop;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Typed as RelativeLayout, and bind assigns the view under R.id.imageview to that type, so the
   * layout must use RelativeLayout or a subclass for this ID.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ImageView mkbkmainmenu;

  /**
   * The four PowerSpinnerView fields come from an external spinner library; bind only finds them
   * and does no item or listener setup, which is left to the caller.
   */
  @NonNull
  public final PowerSpinnerView pvDog;

  @NonNull
  public final PowerSpinnerView pvGuard;

  @NonNull
  public final PowerSpinnerView pvGuardName;

  @NonNull
  public final PowerSpinnerView pvSite;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCheckPoint;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvConfirmSms;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvIncident;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReoccur;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStaffEmail;

  @NonNull
  public final TextView tvStaffSms;

  @NonNull
  public final TextView tvTotalHour;

  @NonNull
  public final TextView txtJobStatus;

  /**
   * Private so only bind can create instances; it stores each argument without checks, relying on
   * bind to have rejected any missing view. The parameter order must match the call in bind, since
   * many adjacent parameters share a type and a swap would still compile.
   */
  private ActivityBookShiftBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbHide,
      @NonNull EditText etEmail, @NonNull TextView etEndTime, @NonNull EditText etFare,
      @NonNull EditText etLocation, @NonNull EditText etMFare, @NonNull EditText etNote,
      @NonNull EditText etNumber, @NonNull EditText etOther, @NonNull TextView etStartTime,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Group gpBottom, @NonNull Group gpTop,
      @NonNull ImageView imageView15, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull RelativeLayout imageview, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull LinearLayout linearLayout, @NonNull TextView mkbkmainlogo,
      @NonNull ImageView mkbkmainmenu, @NonNull PowerSpinnerView pvDog,
      @NonNull PowerSpinnerView pvGuard, @NonNull PowerSpinnerView pvGuardName,
      @NonNull PowerSpinnerView pvSite, @NonNull TextView textView10, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvCheckPoint,
      @NonNull TextView tvConfirmEmail, @NonNull TextView tvConfirmSms, @NonNull TextView tvDate,
      @NonNull TextView tvDuplicate, @NonNull TextView tvExit, @NonNull TextView tvGoogle,
      @NonNull TextView tvIncident, @NonNull TextView tvInstruction, @NonNull TextView tvReceipt,
      @NonNull TextView tvReoccur, @NonNull TextView tvSave, @NonNull TextView tvStaffEmail,
      @NonNull TextView tvStaffSms, @NonNull TextView tvTotalHour,
      @NonNull TextView txtJobStatus) {
    this.rootView = rootView;
    this.cbHide = cbHide;
    this.etEmail = etEmail;
    this.etEndTime = etEndTime;
    this.etFare = etFare;
    this.etLocation = etLocation;
    this.etMFare = etMFare;
    this.etNote = etNote;
    this.etNumber = etNumber;
    this.etOther = etOther;
    this.etStartTime = etStartTime;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gpBottom = gpBottom;
    this.gpTop = gpTop;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageview = imageview;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.linearLayout = linearLayout;
    this.mkbkmainlogo = mkbkmainlogo;
    this.mkbkmainmenu = mkbkmainmenu;
    this.pvDog = pvDog;
    this.pvGuard = pvGuard;
    this.pvGuardName = pvGuardName;
    this.pvSite = pvSite;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvCheckPoint = tvCheckPoint;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvConfirmSms = tvConfirmSms;
    this.tvDate = tvDate;
    this.tvDuplicate = tvDuplicate;
    this.tvExit = tvExit;
    this.tvGoogle = tvGoogle;
    this.tvIncident = tvIncident;
    this.tvInstruction = tvInstruction;
    this.tvReceipt = tvReceipt;
    this.tvReoccur = tvReoccur;
    this.tvSave = tvSave;
    this.tvStaffEmail = tvStaffEmail;
    this.tvStaffSms = tvStaffSms;
    this.tvTotalHour = tvTotalHour;
    this.txtJobStatus = txtJobStatus;
  }

  /**
   * Returns the same ConstraintLayout on every call, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has nothing from which to build layout params for the
   * root, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityBookShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater returns the parent
    // rather than the inflated layout, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_book_shift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so if a view is missing the exception is thrown
    // after the tree is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one made by inflate; findViewById
   * searches the given view and all its descendants, so the views need not be direct children.
   */
  @NonNull
  public static ActivityBookShiftBinding bind(@NonNull View rootView) {
    // Any view not found breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets each failed check skip the return with a single break, leaving id set
    // to the failing ID. Checks run in the written order, so when several views are absent only
    // the first is reported; if both tv_date and tv_save are missing, the message names tv_date.
    missingId: {
      id = R.id.cb_hide;
      // findViewById is generic, so a view found under this ID but of another type throws
      // ClassCastException at this assignment rather than the missing-view exception below.
      CheckBox cbHide = rootView.findViewById(id);
      if (cbHide == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_fare;
      EditText etFare = rootView.findViewById(id);
      if (etFare == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_m_fare;
      EditText etMFare = rootView.findViewById(id);
      if (etMFare == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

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

      id = R.id.gp_bottom;
      Group gpBottom = rootView.findViewById(id);
      if (gpBottom == null) {
        break missingId;
      }

      id = R.id.gp_top;
      Group gpTop = rootView.findViewById(id);
      if (gpTop == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout; see the imageview field.
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.pv_guard_name;
      PowerSpinnerView pvGuardName = rootView.findViewById(id);
      if (pvGuardName == null) {
        break missingId;
      }

      id = R.id.pv_site;
      PowerSpinnerView pvSite = rootView.findViewById(id);
      if (pvSite == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_check_point;
      TextView tvCheckPoint = rootView.findViewById(id);
      if (tvCheckPoint == null) {
        break missingId;
      }

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = rootView.findViewById(id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sms;
      TextView tvConfirmSms = rootView.findViewById(id);
      if (tvConfirmSms == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duplicate;
      TextView tvDuplicate = rootView.findViewById(id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_google;
      TextView tvGoogle = rootView.findViewById(id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tv_incident;
      TextView tvIncident = rootView.findViewById(id);
      if (tvIncident == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_reoccur;
      TextView tvReoccur = rootView.findViewById(id);
      if (tvReoccur == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_staff_email;
      TextView tvStaffEmail = rootView.findViewById(id);
      if (tvStaffEmail == null) {
        break missingId;
      }

      id = R.id.tv_staff_sms;
      TextView tvStaffSms = rootView.findViewById(id);
      if (tvStaffSms == null) {
        break missingId;
      }

      id = R.id.tv_total_hour;
      TextView tvTotalHour = rootView.findViewById(id);
      if (tvTotalHour == null) {
        break missingId;
      }

      // The last lookup; the return sits inside the block because only past this point is every
      // local both assigned and non-null.
      id = R.id.txtJobStatus;
      TextView txtJobStatus = rootView.findViewById(id);
      if (txtJobStatus == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs after all lookups, so a root of another type
      // fails with ClassCastException only when every child view was found.
      return new ActivityBookShiftBinding((ConstraintLayout) rootView, cbHide, etEmail, etEndTime,
          etFare, etLocation, etMFare, etNote, etNumber, etOther, etStartTime, gl1, gl2, gpBottom,
          gpTop, imageView15, imageView2, imageView3, imageView4, imageView5, imageView6,
          imageView7, imageView8, imageView9, imageview, ivAdd, ivMinus, linearLayout, mkbkmainlogo,
          mkbkmainmenu, pvDog, pvGuard, pvGuardName, pvSite, textView10, textView3, textView5,
          textView6, tvCheckPoint, tvConfirmEmail, tvConfirmSms, tvDate, tvDuplicate, tvExit,
          tvGoogle, tvIncident, tvInstruction, tvReceipt, tvReoccur, tvSave, tvStaffEmail,
          tvStaffSms, tvTotalHour, txtJobStatus);
    }
    // Reached only through a break, when id holds the ID that was not found. The name has the form
    // package:type/entry, for example com.solsania:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view;
    // bind itself has changed nothing in the tree at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
