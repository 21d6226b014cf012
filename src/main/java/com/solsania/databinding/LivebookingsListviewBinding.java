/*
 * Holds typed references to the views of the livebookings_listview layout so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated view to bind. Both inflate paths end in bind,
 * which looks up every expected child by ID and only then calls the private constructor. If any
 * lookup returns null, bind throws instead of returning a partly filled object, so every public
 * field of a returned instance refers to a real view in the root's tree. Instances keep no other
 * state: the fields are final and point at the live views, so changes made through them act on
 * those views directly.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class LivebookingsListviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it was
   * given to RelativeLayout to fill this field, so a root of any other class fails there with a
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final RelativeLayout R10;

  @NonNull
  public final RelativeLayout R11;

  @NonNull
  public final RelativeLayout R12;

  @NonNull
  public final RelativeLayout R13;

  @NonNull
  public final RelativeLayout R14;

  @NonNull
  public final RelativeLayout R15;

  @NonNull
  public final RelativeLayout R16;

  @NonNull
  public final RelativeLayout R17;

  @NonNull
  public final RelativeLayout R18;

  @NonNull
  public final RelativeLayout R19;

  @NonNull
  public final RelativeLayout R2;

  @NonNull
  public final RelativeLayout R3;

  @NonNull
  public final RelativeLayout R4;

  @NonNull
  public final RelativeLayout R5;

  @NonNull
  public final RelativeLayout R7;

  @NonNull
  public final RelativeLayout R8;

  @NonNull
  public final RelativeLayout R9;

  @NonNull
  public final RelativeLayout RelDriver;

  @NonNull
  public final ImageView edit;

  /**
   * imageview is typed RelativeLayout here and in bind, so only RelativeLayout and ViewGroup
   * methods are available on it without a cast.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView inmainlist;

  @NonNull
  public final TextView lbdriver;

  @NonNull
  public final TextView lblcaller;

  @NonNull
  public final TextView lblcarPark;

  @NonNull
  public final TextView lbldate;

  /**
   * Typed as Button, as are lbljobcancelled, lbljobcompleted and lblmakepayment, while the other
   * lbl fields are TextView. Since Button extends TextView, text calls work on all of them alike.
   */
  @NonNull
  public final Button lbldriversms;

  @NonNull
  public final TextView lbldropoff;

  @NonNull
  public final TextView lblextra;

  @NonNull
  public final TextView lblfare;

  @NonNull
  public final TextView lblgratuity;

  @NonNull
  public final Button lbljobcancelled;

  @NonNull
  public final Button lbljobcompleted;

  @NonNull
  public final TextView lblluggage;

  @NonNull
  public final Button lblmakepayment;

  @NonNull
  public final TextView lblnote;

  @NonNull
  public final TextView lblpayment;

  @NonNull
  public final TextView lblpeople;

  @NonNull
  public final TextView lblpickup;

  @NonNull
  public final TextView lblplane;

  @NonNull
  public final TextView lblstop1;

  @NonNull
  public final TextView lblstop2;

  @NonNull
  public final TextView lblstop3;

  @NonNull
  public final TextView lblstop4;

  @NonNull
  public final TextView lblstop5;

  @NonNull
  public final TextView lblstop6;

  @NonNull
  public final TextView lblstop7;

  @NonNull
  public final TextView lbltime;

  @NonNull
  public final TextView lbluser;

  @NonNull
  public final TextView lblvehical;

  @NonNull
  public final TextView lblviaaddress;

  @NonNull
  public final TextView lblwTime;

  @NonNull
  public final ImageView lcaller;

  @NonNull
  public final ImageView lcarPark;

  @NonNull
  public final ImageView ldate;

  @NonNull
  public final ImageView ldriver;

  /**
   * ldropoff is a TextView, as are lpickup and lviaaddress, while the rest of the fields from
   * lcaller to lwTime are ImageView. Image-specific calls are therefore unavailable on these three
   * without a cast.
   */
  @NonNull
  public final TextView ldropoff;

  @NonNull
  public final ImageView lextra;

  @NonNull
  public final ImageView lfare;

  @NonNull
  public final ImageView lgratuity;

  @NonNull
  public final ImageView lluggage;

  @NonNull
  public final ImageView lnote;

  @NonNull
  public final ImageView lpayment;

  @NonNull
  public final TextView lpickup;

  @NonNull
  public final ImageView lplane;

  @NonNull
  public final ImageView ltime;

  @NonNull
  public final ImageView luser;

  @NonNull
  public final ImageView lvehical;

  @NonNull
  public final TextView lviaaddress;

  @NonNull
  public final ImageView lwTime;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ImageView people;

  /**
   * relativeStop1 to relativeStop7 and stop1Pin to stop7Pin each have their own field, with no
   * array or list over them. Code that walks the stops must name each field in turn.
   */
  @NonNull
  public final RelativeLayout relativeStop1;

  @NonNull
  public final RelativeLayout relativeStop2;

  @NonNull
  public final RelativeLayout relativeStop3;

  @NonNull
  public final RelativeLayout relativeStop4;

  @NonNull
  public final RelativeLayout relativeStop5;

  @NonNull
  public final RelativeLayout relativeStop6;

  @NonNull
  public final RelativeLayout relativeStop7;

  @NonNull
  public final TextView stop1Pin;

  @NonNull
  public final TextView stop2Pin;

  @NonNull
  public final TextView stop3Pin;

  @NonNull
  public final TextView stop4Pin;

  @NonNull
  public final TextView stop5Pin;

  @NonNull
  public final TextView stop6Pin;

  @NonNull
  public final TextView stop7Pin;

  /**
   * Private, so that bind is the only way to build an instance, which means every argument has
   * already passed its null check. The argument order must match the call in bind exactly. Most
   * parameters share a type, so a swapped pair would still compile but store the wrong view in a
   * field.
   */
  private LivebookingsListviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout R1,
      @NonNull RelativeLayout R10, @NonNull RelativeLayout R11, @NonNull RelativeLayout R12,
      @NonNull RelativeLayout R13, @NonNull RelativeLayout R14, @NonNull RelativeLayout R15,
      @NonNull RelativeLayout R16, @NonNull RelativeLayout R17, @NonNull RelativeLayout R18,
      @NonNull RelativeLayout R19, @NonNull RelativeLayout R2, @NonNull RelativeLayout R3,
      @NonNull RelativeLayout R4, @NonNull RelativeLayout R5, @NonNull RelativeLayout R7,
      @NonNull RelativeLayout R8, @NonNull RelativeLayout R9, @NonNull RelativeLayout RelDriver,
      @NonNull ImageView edit, @NonNull RelativeLayout imageview, @NonNull ImageView inmainlist,
      @NonNull TextView lbdriver, @NonNull TextView lblcaller, @NonNull TextView lblcarPark,
      @NonNull TextView lbldate, @NonNull Button lbldriversms, @NonNull TextView lbldropoff,
      @NonNull TextView lblextra, @NonNull TextView lblfare, @NonNull TextView lblgratuity,
      @NonNull Button lbljobcancelled, @NonNull Button lbljobcompleted, @NonNull TextView lblluggage,
      @NonNull Button lblmakepayment, @NonNull TextView lblnote, @NonNull TextView lblpayment,
      @NonNull TextView lblpeople, @NonNull TextView lblpickup, @NonNull TextView lblplane,
      @NonNull TextView lblstop1, @NonNull TextView lblstop2, @NonNull TextView lblstop3,
      @NonNull TextView lblstop4, @NonNull TextView lblstop5, @NonNull TextView lblstop6,
      @NonNull TextView lblstop7, @NonNull TextView lbltime, @NonNull TextView lbluser,
      @NonNull TextView lblvehical, @NonNull TextView lblviaaddress, @NonNull TextView lblwTime,
      @NonNull ImageView lcaller, @NonNull ImageView lcarPark, @NonNull ImageView ldate,
      @NonNull ImageView ldriver, @NonNull TextView ldropoff, @NonNull ImageView lextra,
      @NonNull ImageView lfare, @NonNull ImageView lgratuity, @NonNull ImageView lluggage,
      @NonNull ImageView lnote, @NonNull ImageView lpayment, @NonNull TextView lpickup,
      @NonNull ImageView lplane, @NonNull ImageView ltime, @NonNull ImageView luser,
      @NonNull ImageView lvehical, @NonNull TextView lviaaddress, @NonNull ImageView lwTime,
      @NonNull TextView mkbkmainlogo, @NonNull ImageView people,
      @NonNull RelativeLayout relativeStop1, @NonNull RelativeLayout relativeStop2,
      @NonNull RelativeLayout relativeStop3, @NonNull RelativeLayout relativeStop4,
      @NonNull RelativeLayout relativeStop5, @NonNull RelativeLayout relativeStop6,
      @NonNull RelativeLayout relativeStop7, @NonNull TextView stop1Pin,
      @NonNull TextView stop2Pin, @NonNull TextView stop3Pin, @NonNull TextView stop4Pin,
      @NonNull TextView stop5Pin, @NonNull TextView stop6Pin, @NonNull TextView stop7Pin) {
    // Plain stores with no copying or checks of their own. The binding only references the views;
    // they stay owned by the tree under rootView.
    this.rootView = rootView;
    this.R1 = R1;
    this.R10 = R10;
    this.R11 = R11;
    this.R12 = R12;
    this.R13 = R13;
    this.R14 = R14;
    this.R15 = R15;
    this.R16 = R16;
    this.R17 = R17;
    this.R18 = R18;
    this.R19 = R19;
    this.R2 = R2;
    this.R3 = R3;
    this.R4 = R4;
    this.R5 = R5;
    this.R7 = R7;
    this.R8 = R8;
    this.R9 = R9;
    this.RelDriver = RelDriver;
    this.edit = edit;
    this.imageview = imageview;
    this.inmainlist = inmainlist;
    this.lbdriver = lbdriver;
    this.lblcaller = lblcaller;
    this.lblcarPark = lblcarPark;
    this.lbldate = lbldate;
    this.lbldriversms = lbldriversms;
    this.lbldropoff = lbldropoff;
    this.lblextra = lblextra;
    this.lblfare = lblfare;
    this.lblgratuity = lblgratuity;
    this.lbljobcancelled = lbljobcancelled;
    this.lbljobcompleted = lbljobcompleted;
    this.lblluggage = lblluggage;
    this.lblmakepayment = lblmakepayment;
    this.lblnote = lblnote;
    this.lblpayment = lblpayment;
    this.lblpeople = lblpeople;
    this.lblpickup = lblpickup;
    this.lblplane = lblplane;
    this.lblstop1 = lblstop1;
    this.lblstop2 = lblstop2;
    this.lblstop3 = lblstop3;
    this.lblstop4 = lblstop4;
    this.lblstop5 = lblstop5;
    this.lblstop6 = lblstop6;
    this.lblstop7 = lblstop7;
    this.lbltime = lbltime;
    this.lbluser = lbluser;
    this.lblvehical = lblvehical;
    this.lblviaaddress = lblviaaddress;
    this.lblwTime = lblwTime;
    this.lcaller = lcaller;
    this.lcarPark = lcarPark;
    this.ldate = ldate;
    this.ldriver = ldriver;
    this.ldropoff = ldropoff;
    this.lextra = lextra;
    this.lfare = lfare;
    this.lgratuity = lgratuity;
    this.lluggage = lluggage;
    this.lnote = lnote;
    this.lpayment = lpayment;
    this.lpickup = lpickup;
    this.lplane = lplane;
    this.ltime = ltime;
    this.luser = luser;
    this.lvehical = lvehical;
    this.lviaaddress = lviaaddress;
    this.lwTime = lwTime;
    this.mkbkmainlogo = mkbkmainlogo;
    this.people = people;
    this.relativeStop1 = relativeStop1;
    this.relativeStop2 = relativeStop2;
    this.relativeStop3 = relativeStop3;
    this.relativeStop4 = relativeStop4;
    this.relativeStop5 = relativeStop5;
    this.relativeStop6 = relativeStop6;
    this.relativeStop7 = relativeStop7;
    this.stop1Pin = stop1Pin;
    this.stop2Pin = stop2Pin;
    this.stop3Pin = stop3Pin;
    this.stop4Pin = stop4Pin;
    this.stop5Pin = stop5Pin;
    this.stop6Pin = stop6Pin;
    this.stop7Pin = stop7Pin;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root then has no layout params
   * built from a parent's type, so whoever adds it to a container later must supply them.
   */
  @NonNull
  public static LivebookingsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent, even when not attaching, lets the inflater build layout params of the parent's
   * type from the root's XML attributes. attachToParent may only be true when parent is non-null,
   * since addView is then called on parent.
   */
  @NonNull
  public static LivebookingsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livebookings_listview, parent, false);
    // The view is added here instead of passing true to inflate. With true, LayoutInflater would
    // return parent, and bind would treat parent as this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, this method throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, such as one kept from an earlier inflate, and looks each
   * child up once. findViewById matches the view itself or any descendant. If the tree holds
   * duplicate IDs, the first match found is the one stored.
   */
  @NonNull
  public static LivebookingsListviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left untouched after a failure. When control leaves the
    // block early, it still holds the ID that was not found.
    int id;
    // Labeled block used as a forward jump: each null check breaks out to the error path after the
    // block. Only a run in which every lookup succeeds reaches the return inside it. Lookups run
    // in this fixed order, and only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.R1;
      RelativeLayout R1 = rootView.findViewById(id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.R10;
      RelativeLayout R10 = rootView.findViewById(id);
      if (R10 == null) {
        break missingId;
      }

      id = R.id.R11;
      RelativeLayout R11 = rootView.findViewById(id);
      if (R11 == null) {
        break missingId;
      }

      id = R.id.R12;
      RelativeLayout R12 = rootView.findViewById(id);
      if (R12 == null) {
        break missingId;
      }

      id = R.id.R13;
      RelativeLayout R13 = rootView.findViewById(id);
      if (R13 == null) {
        break missingId;
      }

      id = R.id.R14;
      RelativeLayout R14 = rootView.findViewById(id);
      if (R14 == null) {
        break missingId;
      }

      id = R.id.R15;
      RelativeLayout R15 = rootView.findViewById(id);
      if (R15 == null) {
        break missingId;
      }

      id = R.id.R16;
      RelativeLayout R16 = rootView.findViewById(id);
      if (R16 == null) {
        break missingId;
      }

      id = R.id.R17;
      RelativeLayout R17 = rootView.findViewById(id);
      if (R17 == null) {
        break missingId;
      }

      id = R.id.R18;
      RelativeLayout R18 = rootView.findViewById(id);
      if (R18 == null) {
        break missingId;
      }

      id = R.id.R19;
      RelativeLayout R19 = rootView.findViewById(id);
      if (R19 == null) {
        break missingId;
      }

      id = R.id.R2;
      RelativeLayout R2 = rootView.findViewById(id);
      if (R2 == null) {
        break missingId;
      }

      id = R.id.R3;
      RelativeLayout R3 = rootView.findViewById(id);
      if (R3 == null) {
        break missingId;
      }

      id = R.id.R4;
      RelativeLayout R4 = rootView.findViewById(id);
      if (R4 == null) {
        break missingId;
      }

      id = R.id.R5;
      RelativeLayout R5 = rootView.findViewById(id);
      if (R5 == null) {
        break missingId;
      }

      id = R.id.R7;
      RelativeLayout R7 = rootView.findViewById(id);
      if (R7 == null) {
        break missingId;
      }

      id = R.id.R8;
      RelativeLayout R8 = rootView.findViewById(id);
      if (R8 == null) {
        break missingId;
      }

      id = R.id.R9;
      RelativeLayout R9 = rootView.findViewById(id);
      if (R9 == null) {
        break missingId;
      }

      id = R.id.RelDriver;
      RelativeLayout RelDriver = rootView.findViewById(id);
      if (RelDriver == null) {
        break missingId;
      }

      // A view whose class does not fit the local variable's type throws a ClassCastException on
      // this assignment rather than taking the missing-ID path. That holds for this ImageView
      // lookup and every other one.
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.inmainlist;
      ImageView inmainlist = rootView.findViewById(id);
      if (inmainlist == null) {
        break missingId;
      }

      id = R.id.lbdriver;
      TextView lbdriver = rootView.findViewById(id);
      if (lbdriver == null) {
        break missingId;
      }

      id = R.id.lblcaller;
      TextView lblcaller = rootView.findViewById(id);
      if (lblcaller == null) {
        break missingId;
      }

      // The ID here is lblcar_park while the variable and field are lblcarPark. The same
      // underscore-free naming applies to lblw_time, lcar_park, lw_time and every relative_stop
      // and stop_pin ID below, so searching the layout for a field name can miss its ID.
      id = R.id.lblcar_park;
      TextView lblcarPark = rootView.findViewById(id);
      if (lblcarPark == null) {
        break missingId;
      }

      // Suppose the tree lacks lbldate but has every ID checked before it. Then the lookups from
      // R1 through lblcarPark succeed, this one returns null, and the break leaves id equal to the
      // lbldate ID. The method then throws with that ID's resource name in the message, and later
      // IDs are never looked up.
      id = R.id.lbldate;
      TextView lbldate = rootView.findViewById(id);
      if (lbldate == null) {
        break missingId;
      }

      id = R.id.lbldriversms;
      Button lbldriversms = rootView.findViewById(id);
      if (lbldriversms == null) {
        break missingId;
      }

      id = R.id.lbldropoff;
      TextView lbldropoff = rootView.findViewById(id);
      if (lbldropoff == null) {
        break missingId;
      }

      id = R.id.lblextra;
      TextView lblextra = rootView.findViewById(id);
      if (lblextra == null) {
        break missingId;
      }

      id = R.id.lblfare;
      TextView lblfare = rootView.findViewById(id);
      if (lblfare == null) {
        break missingId;
      }

      id = R.id.lblgratuity;
      TextView lblgratuity = rootView.findViewById(id);
      if (lblgratuity == null) {
        break missingId;
      }

      id = R.id.lbljobcancelled;
      Button lbljobcancelled = rootView.findViewById(id);
      if (lbljobcancelled == null) {
        break missingId;
      }

      id = R.id.lbljobcompleted;
      Button lbljobcompleted = rootView.findViewById(id);
      if (lbljobcompleted == null) {
        break missingId;
      }

      id = R.id.lblluggage;
      TextView lblluggage = rootView.findViewById(id);
      if (lblluggage == null) {
        break missingId;
      }

      id = R.id.lblmakepayment;
      Button lblmakepayment = rootView.findViewById(id);
      if (lblmakepayment == null) {
        break missingId;
      }

      id = R.id.lblnote;
      TextView lblnote = rootView.findViewById(id);
      if (lblnote == null) {
        break missingId;
      }

      id = R.id.lblpayment;
      TextView lblpayment = rootView.findViewById(id);
      if (lblpayment == null) {
        break missingId;
      }

      id = R.id.lblpeople;
      TextView lblpeople = rootView.findViewById(id);
      if (lblpeople == null) {
        break missingId;
      }

      id = R.id.lblpickup;
      TextView lblpickup = rootView.findViewById(id);
      if (lblpickup == null) {
        break missingId;
      }

      id = R.id.lblplane;
      TextView lblplane = rootView.findViewById(id);
      if (lblplane == null) {
        break missingId;
      }

      id = R.id.lblstop1;
      TextView lblstop1 = rootView.findViewById(id);
      if (lblstop1 == null) {
        break missingId;
      }

      id = R.id.lblstop2;
      TextView lblstop2 = rootView.findViewById(id);
      if (lblstop2 == null) {
        break missingId;
      }

      id = R.id.lblstop3;
      TextView lblstop3 = rootView.findViewById(id);
      if (lblstop3 == null) {
        break missingId;
      }

      id = R.id.lblstop4;
      TextView lblstop4 = rootView.findViewById(id);
      if (lblstop4 == null) {
        break missingId;
      }

      id = R.id.lblstop5;
      TextView lblstop5 = rootView.findViewById(id);
      if (lblstop5 == null) {
        break missingId;
      }

      id = R.id.lblstop6;
      TextView lblstop6 = rootView.findViewById(id);
      if (lblstop6 == null) {
        break missingId;
      }

      id = R.id.lblstop7;
      TextView lblstop7 = rootView.findViewById(id);
      if (lblstop7 == null) {
        break missingId;
      }

      id = R.id.lbltime;
      TextView lbltime = rootView.findViewById(id);
      if (lbltime == null) {
        break missingId;
      }

      id = R.id.lbluser;
      TextView lbluser = rootView.findViewById(id);
      if (lbluser == null) {
        break missingId;
      }

      id = R.id.lblvehical;
      TextView lblvehical = rootView.findViewById(id);
      if (lblvehical == null) {
        break missingId;
      }

      id = R.id.lblviaaddress;
      TextView lblviaaddress = rootView.findViewById(id);
      if (lblviaaddress == null) {
        break missingId;
      }

      id = R.id.lblw_time;
      TextView lblwTime = rootView.findViewById(id);
      if (lblwTime == null) {
        break missingId;
      }

      id = R.id.lcaller;
      ImageView lcaller = rootView.findViewById(id);
      if (lcaller == null) {
        break missingId;
      }

      id = R.id.lcar_park;
      ImageView lcarPark = rootView.findViewById(id);
      if (lcarPark == null) {
        break missingId;
      }

      id = R.id.ldate;
      ImageView ldate = rootView.findViewById(id);
      if (ldate == null) {
        break missingId;
      }

      id = R.id.ldriver;
      ImageView ldriver = rootView.findViewById(id);
      if (ldriver == null) {
        break missingId;
      }

      id = R.id.ldropoff;
      TextView ldropoff = rootView.findViewById(id);
      if (ldropoff == null) {
        break missingId;
      }

      id = R.id.lextra;
      ImageView lextra = rootView.findViewById(id);
      if (lextra == null) {
        break missingId;
      }

      id = R.id.lfare;
      ImageView lfare = rootView.findViewById(id);
      if (lfare == null) {
        break missingId;
      }

      id = R.id.lgratuity;
      ImageView lgratuity = rootView.findViewById(id);
      if (lgratuity == null) {
        break missingId;
      }

      id = R.id.lluggage;
      ImageView lluggage = rootView.findViewById(id);
      if (lluggage == null) {
        break missingId;
      }

      id = R.id.lnote;
      ImageView lnote = rootView.findViewById(id);
      if (lnote == null) {
        break missingId;
      }

      id = R.id.lpayment;
      ImageView lpayment = rootView.findViewById(id);
      if (lpayment == null) {
        break missingId;
      }

      id = R.id.lpickup;
      TextView lpickup = rootView.findViewById(id);
      if (lpickup == null) {
        break missingId;
      }

      id = R.id.lplane;
      ImageView lplane = rootView.findViewById(id);
      if (lplane == null) {
        break missingId;
      }

      id = R.id.ltime;
      ImageView ltime = rootView.findViewById(id);
      if (ltime == null) {
        break missingId;
      }

      id = R.id.luser;
      ImageView luser = rootView.findViewById(id);
      if (luser == null) {
        break missingId;
      }

      id = R.id.lvehical;
      ImageView lvehical = rootView.findViewById(id);
      if (lvehical == null) {
        break missingId;
      }

      id = R.id.lviaaddress;
      TextView lviaaddress = rootView.findViewById(id);
      if (lviaaddress == null) {
        break missingId;
      }

      id = R.id.lw_time;
      ImageView lwTime = rootView.findViewById(id);
      if (lwTime == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.people;
      ImageView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      // All seven stop containers are checked in increasing number, then all seven pins. A layout
      // missing both relative_stop3 and stop1_pin therefore reports relative_stop3.
      id = R.id.relative_stop1;
      RelativeLayout relativeStop1 = rootView.findViewById(id);
      if (relativeStop1 == null) {
        break missingId;
      }

      id = R.id.relative_stop2;
      RelativeLayout relativeStop2 = rootView.findViewById(id);
      if (relativeStop2 == null) {
        break missingId;
      }

      id = R.id.relative_stop3;
      RelativeLayout relativeStop3 = rootView.findViewById(id);
      if (relativeStop3 == null) {
        break missingId;
      }

      id = R.id.relative_stop4;
      RelativeLayout relativeStop4 = rootView.findViewById(id);
      if (relativeStop4 == null) {
        break missingId;
      }

      id = R.id.relative_stop5;
      RelativeLayout relativeStop5 = rootView.findViewById(id);
      if (relativeStop5 == null) {
        break missingId;
      }

      id = R.id.relative_stop6;
      RelativeLayout relativeStop6 = rootView.findViewById(id);
      if (relativeStop6 == null) {
        break missingId;
      }

      id = R.id.relative_stop7;
      RelativeLayout relativeStop7 = rootView.findViewById(id);
      if (relativeStop7 == null) {
        break missingId;
      }

      id = R.id.stop1_pin;
      TextView stop1Pin = rootView.findViewById(id);
      if (stop1Pin == null) {
        break missingId;
      }

      id = R.id.stop2_pin;
      TextView stop2Pin = rootView.findViewById(id);
      if (stop2Pin == null) {
        break missingId;
      }

      id = R.id.stop3_pin;
      TextView stop3Pin = rootView.findViewById(id);
      if (stop3Pin == null) {
        break missingId;
      }

      id = R.id.stop4_pin;
      TextView stop4Pin = rootView.findViewById(id);
      if (stop4Pin == null) {
        break missingId;
      }

      id = R.id.stop5_pin;
      TextView stop5Pin = rootView.findViewById(id);
      if (stop5Pin == null) {
        break missingId;
      }

      id = R.id.stop6_pin;
      TextView stop6Pin = rootView.findViewById(id);
      if (stop6Pin == null) {
        break missingId;
      }

      // Last lookup: passing this check means every local holds a non-null view and the
      // constructor can run.
      id = R.id.stop7_pin;
      TextView stop7Pin = rootView.findViewById(id);
      if (stop7Pin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. The arguments follow the
      // constructor's parameter order one for one.
      return new LivebookingsListviewBinding((RelativeLayout) rootView, R1, R10, R11, R12, R13, R14,
          R15, R16, R17, R18, R19, R2, R3, R4, R5, R7, R8, R9, RelDriver, edit, imageview,
          inmainlist, lbdriver, lblcaller, lblcarPark, lbldate, lbldriversms, lbldropoff, lblextra,
          lblfare, lblgratuity, lbljobcancelled, lbljobcompleted, lblluggage, lblmakepayment,
          lblnote, lblpayment, lblpeople, lblpickup, lblplane, lblstop1, lblstop2, lblstop3,
          lblstop4, lblstop5, lblstop6, lblstop7, lbltime, lbluser, lblvehical, lblviaaddress,
          lblwTime, lcaller, lcarPark, ldate, ldriver, ldropoff, lextra, lfare, lgratuity, lluggage,
          lnote, lpayment, lpickup, lplane, ltime, luser, lvehical, lviaaddress, lwTime, mkbkmainlogo,
          people, relativeStop1, relativeStop2, relativeStop3, relativeStop4, relativeStop5,
          relativeStop6, relativeStop7, stop1Pin, stop2Pin, stop3Pin, stop4Pin, stop5Pin, stop6Pin,
          stop7Pin);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into a readable
    // name of the form package:type/entry. For the lbldate case traced above, the message would
    // end with a name of that form whose type is id and whose entry is lbldate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with missing views.
    // Both inflate overloads let this exception pass through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
