/*
 * Binds the views of the activity_edit_booking layout to typed, final fields, so callers can use
 * each widget without calling findViewById themselves. The only way to get an instance is bind,
 * which looks up every required id under a given root and passes the results to the private
 * constructor. Both inflate overloads inflate the layout and then hand its root to bind. If any id
 * is absent, bind stops at the first one and throws a NullPointerException that names it, so a
 * returned binding has every field set. getRoot returns the LinearLayout that bind received.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;
import com.solsania.extra.CustomAutoCompleteView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is final and set once in the
 * constructor, so a binding never switches to a different view after creation. The class sets no
 * text, listener, visibility or other state on any view it holds; all behaviour is left to code
 * that uses the fields.
 */
public final class ActivityEditBookingBinding implements ViewBinding {
  /**
   * Private, unlike the widget fields, and read through getRoot. It is the very object bind was
   * given, cast to LinearLayout, so the layout's top element must be a LinearLayout for binding to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBidding;

  @NonNull
  public final Button btnPreviousBooking;

  @NonNull
  public final ImageView caller;

  @NonNull
  public final ImageView carpark;

  /**
   * cbPaymentReceived, cbRestrictDriver and cbVehicleChair are the only CheckBox fields bound
   * here. Their checked state is neither read nor set by this class.
   */
  @NonNull
  public final CheckBox cbPaymentReceived;

  @NonNull
  public final CheckBox cbRestrictDriver;

  @NonNull
  public final CheckBox cbVehicleChair;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final ImageView date;

  @NonNull
  public final ImageView drivPercentageImg;

  /**
   * driverIncentive and driverPercentage are EditText fields, each with a separate ImageView field
   * bound from its own id. Nothing in this class links a field to its neighbouring image; any
   * pairing exists only in the layout and in calling code.
   */
  @NonNull
  public final EditText driverIncentive;

  @NonNull
  public final ImageView driverIncentiveImg;

  @NonNull
  public final EditText driverPercentage;

  /**
   * dropoff is a TextView under id dropoff and is a different view from mkbkdropoff, an
   * AutoCompleteTextView under its own id. pickup with mkbkpickup, and viaaddress with
   * mkbkviaaddress, follow the same split, so choosing the wrong one of a pair still compiles.
   */
  @NonNull
  public final TextView dropoff;

  @NonNull
  public final ImageView editBack;

  @NonNull
  public final EditText etBookingFees;

  @NonNull
  public final ImageView extras;

  @NonNull
  public final ImageView fare;

  @NonNull
  public final ImageView flightno;

  @NonNull
  public final TextView googleCalendar;

  @NonNull
  public final ImageView gratuity;

  @NonNull
  public final EditText handLuggage;

  @NonNull
  public final ImageView handLuggageImage;

  /**
   * Bound as a RelativeLayout even though its id is imageview. The declared type follows the
   * layout element, so code that treats this field as an ImageView will not compile.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView imge1;

  @NonNull
  public final ImageView imge2;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView ivBookingFees;

  @NonNull
  public final LinearLayout llToggleMetere;

  @NonNull
  public final ImageView luggage;

  @NonNull
  public final Button mkbkaccount;

  /**
   * The only field typed with the project's own CustomAutoCompleteView instead of a platform
   * widget. The element with id mkbkcaller in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final CustomAutoCompleteView mkbkcaller;

  @NonNull
  public final TextView mkbkcancel;

  @NonNull
  public final Button mkbkcard;

  @NonNull
  public final Button mkbkcash;

  /**
   * mkbkccarpark and mkbkdcarpark differ by one letter, as do mkbkcextras and mkbkdextras, and
   * mkbkcfare and mkbkdfare. All are EditText under separate ids. Because they share a type,
   * swapping two of them in the positional constructor call would compile but bind each field to
   * the other's view.
   */
  @NonNull
  public final EditText mkbkccarpark;

  @NonNull
  public final EditText mkbkcextras;

  @NonNull
  public final EditText mkbkcfare;

  @NonNull
  public final ImageView mkbkclose;

  @NonNull
  public final EditText mkbkcomments;

  @NonNull
  public final TextView mkbkcustomerEmail;

  @NonNull
  public final EditText mkbkcustomername;

  @NonNull
  public final TextView mkbkcustomersms;

  @NonNull
  public final TextView mkbkdate;

  @NonNull
  public final EditText mkbkdcarpark;

  @NonNull
  public final EditText mkbkdextras;

  @NonNull
  public final EditText mkbkdfare;

  @NonNull
  public final TextView mkbkdriverEmail;

  @NonNull
  public final TextView mkbkdriversms;

  @NonNull
  public final AutoCompleteTextView mkbkdropoff;

  @NonNull
  public final EditText mkbkeditdriverid;

  @NonNull
  public final EditText mkbkflightno;

  @NonNull
  public final EditText mkbkgratuity;

  /**
   * mkbklayout and mkbklinerlayout are two LinearLayout fields inside the layout, separate from
   * rootView. They are looked up from rootView like every other child.
   */
  @NonNull
  public final LinearLayout mkbklayout;

  @NonNull
  public final LinearLayout mkbklinerlayout;

  @NonNull
  public final TextView mkbkluggage;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final TextView mkbkmakebooking;

  @NonNull
  public final EditText mkbkmobilenumber;

  @NonNull
  public final EditText mkbknumberofpeople;

  @NonNull
  public final AutoCompleteTextView mkbkpickup;

  /**
   * The Button fields mkbkselectaccount, mkbkselectdriver and mkbkselectluggage sit next to
   * ListView fields with similar names. Each is bound from its own id, and this class makes no
   * link between a button and a list.
   */
  @NonNull
  public final Button mkbkselectaccount;

  @NonNull
  public final ListView mkbkselectaccountlist;

  @NonNull
  public final Button mkbkselectdriver;

  @NonNull
  public final ListView mkbkselectdriverllist;

  @NonNull
  public final Button mkbkselectluggage;

  @NonNull
  public final ListView mkbkselectluggagelist;

  /**
   * mkbkselectvehicallist is a ListView with no Button field of a matching name. Like every field,
   * it is still required: a layout without this id makes bind throw.
   */
  @NonNull
  public final ListView mkbkselectvehicallist;

  @NonNull
  public final TextView mkbktime;

  @NonNull
  public final TextView mkbkvehicaltype;

  @NonNull
  public final AutoCompleteTextView mkbkviaaddress;

  @NonNull
  public final EditText mkbkwaitingtime;

  @NonNull
  public final ImageView numberofpeople;

  @NonNull
  public final ImageView otherRefImg;

  @NonNull
  public final TextView pickup;

  @NonNull
  public final EditText referenceField;

  /**
   * relativeStop1 to relativeStop7, stop1 to stop7 and txtStop1 to txtStop7 form three parallel
   * sets of seven, matched only by their number suffix. Adding an eighth stop means adding a
   * field, a constructor parameter and assignment, a lookup in bind and an argument in the
   * constructor call for each set. Each addition must sit in the same relative position.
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
  public final TextView returnBooking;

  @NonNull
  public final RelativeLayout rlAcctname;

  @NonNull
  public final TextView sl;

  /**
   * The stopN fields are AutoCompleteTextView, like mkbkpickup and mkbkdropoff. The txtStopN
   * fields further down are plain TextView, so the two sets cannot be used in place of each other.
   */
  @NonNull
  public final AutoCompleteTextView stop1;

  @NonNull
  public final AutoCompleteTextView stop2;

  @NonNull
  public final AutoCompleteTextView stop3;

  @NonNull
  public final AutoCompleteTextView stop4;

  @NonNull
  public final AutoCompleteTextView stop5;

  @NonNull
  public final AutoCompleteTextView stop6;

  @NonNull
  public final AutoCompleteTextView stop7;

  @NonNull
  public final ImageView time;

  @NonNull
  public final ImageView time1;

  /**
   * toggleMeter is the only Spinner bound here. It has its own id, separate from the LinearLayout
   * llToggleMetere and the TextView txtToggle.
   */
  @NonNull
  public final Spinner toggleMeter;

  @NonNull
  public final ImageView tollCharge;

  @NonNull
  public final EditText tollChargeCustomer;

  @NonNull
  public final ImageView tollCustomer;

  @NonNull
  public final EditText tollExtras;

  @NonNull
  public final TextView tvAddStop;

  @NonNull
  public final TextView tvCancelJob;

  @NonNull
  public final TextView tvRemoveStop;

  @NonNull
  public final TextView tvSendReceipt;

  @NonNull
  public final TextView txtJobStatus;

  @NonNull
  public final TextView txtStop1;

  @NonNull
  public final TextView txtStop2;

  @NonNull
  public final TextView txtStop3;

  @NonNull
  public final TextView txtStop4;

  @NonNull
  public final TextView txtStop5;

  @NonNull
  public final TextView txtStop6;

  @NonNull
  public final TextView txtStop7;

  @NonNull
  public final TextView txtToggle;

  @NonNull
  public final ImageView vehicaltype;

  @NonNull
  public final TextView viaaddress;

  @NonNull
  public final ImageView waitingtime;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   * Parameters follow the field order and match the argument list at the end of bind one for one.
   * Many neighbours share a type, so a reordering that swaps two same-typed parameters still
   * compiles but leaves two fields pointing at each other's views.
   */
  private ActivityEditBookingBinding(@NonNull LinearLayout rootView, @NonNull TextView addBidding,
      @NonNull Button btnPreviousBooking, @NonNull ImageView caller, @NonNull ImageView carpark,
      @NonNull CheckBox cbPaymentReceived, @NonNull CheckBox cbRestrictDriver,
      @NonNull CheckBox cbVehicleChair, @NonNull ImageView comments, @NonNull ImageView date,
      @NonNull ImageView drivPercentageImg, @NonNull EditText driverIncentive,
      @NonNull ImageView driverIncentiveImg, @NonNull EditText driverPercentage,
      @NonNull TextView dropoff, @NonNull ImageView editBack, @NonNull EditText etBookingFees,
      @NonNull ImageView extras, @NonNull ImageView fare, @NonNull ImageView flightno,
      @NonNull TextView googleCalendar, @NonNull ImageView gratuity, @NonNull EditText handLuggage,
      @NonNull ImageView handLuggageImage, @NonNull RelativeLayout imageview,
      @NonNull ImageView imge1, @NonNull ImageView imge2, @NonNull EditText inputSearch,
      @NonNull ImageView ivBookingFees, @NonNull LinearLayout llToggleMetere,
      @NonNull ImageView luggage, @NonNull Button mkbkaccount,
      @NonNull CustomAutoCompleteView mkbkcaller, @NonNull TextView mkbkcancel,
      @NonNull Button mkbkcard, @NonNull Button mkbkcash, @NonNull EditText mkbkccarpark,
      @NonNull EditText mkbkcextras, @NonNull EditText mkbkcfare, @NonNull ImageView mkbkclose,
      @NonNull EditText mkbkcomments, @NonNull TextView mkbkcustomerEmail,
      @NonNull EditText mkbkcustomername, @NonNull TextView mkbkcustomersms,
      @NonNull TextView mkbkdate, @NonNull EditText mkbkdcarpark, @NonNull EditText mkbkdextras,
      @NonNull EditText mkbkdfare, @NonNull TextView mkbkdriverEmail,
      @NonNull TextView mkbkdriversms, @NonNull AutoCompleteTextView mkbkdropoff,
      @NonNull EditText mkbkeditdriverid, @NonNull EditText mkbkflightno,
      @NonNull EditText mkbkgratuity, @NonNull LinearLayout mkbklayout,
      @NonNull LinearLayout mkbklinerlayout, @NonNull TextView mkbkluggage,
      @NonNull TextView mkbkmainlogo, @NonNull TextView mkbkmakebooking,
      @NonNull EditText mkbkmobilenumber, @NonNull EditText mkbknumberofpeople,
      @NonNull AutoCompleteTextView mkbkpickup, @NonNull Button mkbkselectaccount,
      @NonNull ListView mkbkselectaccountlist, @NonNull Button mkbkselectdriver,
      @NonNull ListView mkbkselectdriverllist, @NonNull Button mkbkselectluggage,
      @NonNull ListView mkbkselectluggagelist, @NonNull ListView mkbkselectvehicallist,
      @NonNull TextView mkbktime, @NonNull TextView mkbkvehicaltype,
      @NonNull AutoCompleteTextView mkbkviaaddress, @NonNull EditText mkbkwaitingtime,
      @NonNull ImageView numberofpeople, @NonNull ImageView otherRefImg, @NonNull TextView pickup,
      @NonNull EditText referenceField, @NonNull RelativeLayout relativeStop1,
      @NonNull RelativeLayout relativeStop2, @NonNull RelativeLayout relativeStop3,
      @NonNull RelativeLayout relativeStop4, @NonNull RelativeLayout relativeStop5,
      @NonNull RelativeLayout relativeStop6, @NonNull RelativeLayout relativeStop7,
      @NonNull TextView returnBooking, @NonNull RelativeLayout rlAcctname, @NonNull TextView sl,
      @NonNull AutoCompleteTextView stop1, @NonNull AutoCompleteTextView stop2,
      @NonNull AutoCompleteTextView stop3, @NonNull AutoCompleteTextView stop4,
      @NonNull AutoCompleteTextView stop5, @NonNull AutoCompleteTextView stop6,
      @NonNull AutoCompleteTextView stop7, @NonNull ImageView time, @NonNull ImageView time1,
      @NonNull Spinner toggleMeter, @NonNull ImageView tollCharge,
      @NonNull EditText tollChargeCustomer, @NonNull ImageView tollCustomer,
      @NonNull EditText tollExtras, @NonNull TextView tvAddStop, @NonNull TextView tvCancelJob,
      @NonNull TextView tvRemoveStop, @NonNull TextView tvSendReceipt,
      @NonNull TextView txtJobStatus, @NonNull TextView txtStop1, @NonNull TextView txtStop2,
      @NonNull TextView txtStop3, @NonNull TextView txtStop4, @NonNull TextView txtStop5,
      @NonNull TextView txtStop6, @NonNull TextView txtStop7, @NonNull TextView txtToggle,
      @NonNull ImageView vehicaltype, @NonNull TextView viaaddress,
      @NonNull ImageView waitingtime) {
    // Plain copies with no checks of their own. The non-null promise on each field rests on bind
    // having rejected null lookups before this constructor runs.
    this.rootView = rootView;
    this.addBidding = addBidding;
    this.btnPreviousBooking = btnPreviousBooking;
    this.caller = caller;
    this.carpark = carpark;
    this.cbPaymentReceived = cbPaymentReceived;
    this.cbRestrictDriver = cbRestrictDriver;
    this.cbVehicleChair = cbVehicleChair;
    this.comments = comments;
    this.date = date;
    this.drivPercentageImg = drivPercentageImg;
    this.driverIncentive = driverIncentive;
    this.driverIncentiveImg = driverIncentiveImg;
    this.driverPercentage = driverPercentage;
    this.dropoff = dropoff;
    this.editBack = editBack;
    this.etBookingFees = etBookingFees;
    this.extras = extras;
    this.fare = fare;
    this.flightno = flightno;
    this.googleCalendar = googleCalendar;
    this.gratuity = gratuity;
    this.handLuggage = handLuggage;
    this.handLuggageImage = handLuggageImage;
    this.imageview = imageview;
    this.imge1 = imge1;
    this.imge2 = imge2;
    this.inputSearch = inputSearch;
    this.ivBookingFees = ivBookingFees;
    this.llToggleMetere = llToggleMetere;
    this.luggage = luggage;
    this.mkbkaccount = mkbkaccount;
    this.mkbkcaller = mkbkcaller;
    this.mkbkcancel = mkbkcancel;
    this.mkbkcard = mkbkcard;
    this.mkbkcash = mkbkcash;
    this.mkbkccarpark = mkbkccarpark;
    this.mkbkcextras = mkbkcextras;
    this.mkbkcfare = mkbkcfare;
    this.mkbkclose = mkbkclose;
    this.mkbkcomments = mkbkcomments;
    this.mkbkcustomerEmail = mkbkcustomerEmail;
    this.mkbkcustomername = mkbkcustomername;
    this.mkbkcustomersms = mkbkcustomersms;
    this.mkbkdate = mkbkdate;
    this.mkbkdcarpark = mkbkdcarpark;
    this.mkbkdextras = mkbkdextras;
    this.mkbkdfare = mkbkdfare;
    this.mkbkdriverEmail = mkbkdriverEmail;
    this.mkbkdriversms = mkbkdriversms;
    this.mkbkdropoff = mkbkdropoff;
    this.mkbkeditdriverid = mkbkeditdriverid;
    this.mkbkflightno = mkbkflightno;
    this.mkbkgratuity = mkbkgratuity;
    this.mkbklayout = mkbklayout;
    this.mkbklinerlayout = mkbklinerlayout;
    this.mkbkluggage = mkbkluggage;
    this.mkbkmainlogo = mkbkmainlogo;
    this.mkbkmakebooking = mkbkmakebooking;
    this.mkbkmobilenumber = mkbkmobilenumber;
    this.mkbknumberofpeople = mkbknumberofpeople;
    this.mkbkpickup = mkbkpickup;
    this.mkbkselectaccount = mkbkselectaccount;
    this.mkbkselectaccountlist = mkbkselectaccountlist;
    this.mkbkselectdriver = mkbkselectdriver;
    this.mkbkselectdriverllist = mkbkselectdriverllist;
    this.mkbkselectluggage = mkbkselectluggage;
    this.mkbkselectluggagelist = mkbkselectluggagelist;
    this.mkbkselectvehicallist = mkbkselectvehicallist;
    this.mkbktime = mkbktime;
    this.mkbkvehicaltype = mkbkvehicaltype;
    this.mkbkviaaddress = mkbkviaaddress;
    this.mkbkwaitingtime = mkbkwaitingtime;
    this.numberofpeople = numberofpeople;
    this.otherRefImg = otherRefImg;
    this.pickup = pickup;
    this.referenceField = referenceField;
    this.relativeStop1 = relativeStop1;
    this.relativeStop2 = relativeStop2;
    this.relativeStop3 = relativeStop3;
    this.relativeStop4 = relativeStop4;
    this.relativeStop5 = relativeStop5;
    this.relativeStop6 = relativeStop6;
    this.relativeStop7 = relativeStop7;
    this.returnBooking = returnBooking;
    this.rlAcctname = rlAcctname;
    this.sl = sl;
    this.stop1 = stop1;
    this.stop2 = stop2;
    this.stop3 = stop3;
    this.stop4 = stop4;
    this.stop5 = stop5;
    this.stop6 = stop6;
    this.stop7 = stop7;
    this.time = time;
    this.time1 = time1;
    this.toggleMeter = toggleMeter;
    this.tollCharge = tollCharge;
    this.tollChargeCustomer = tollChargeCustomer;
    this.tollCustomer = tollCustomer;
    this.tollExtras = tollExtras;
    this.tvAddStop = tvAddStop;
    this.tvCancelJob = tvCancelJob;
    this.tvRemoveStop = tvRemoveStop;
    this.tvSendReceipt = tvSendReceipt;
    this.txtJobStatus = txtJobStatus;
    this.txtStop1 = txtStop1;
    this.txtStop2 = txtStop2;
    this.txtStop3 = txtStop3;
    this.txtStop4 = txtStop4;
    this.txtStop5 = txtStop5;
    this.txtStop6 = txtStop6;
    this.txtStop7 = txtStop7;
    this.txtToggle = txtToggle;
    this.vehicaltype = vehicaltype;
    this.viaaddress = viaaddress;
    this.waitingtime = waitingtime;
  }

  /**
   * Returns rootView with its narrower LinearLayout type through a covariant override of the
   * ViewBinding method. Callers therefore get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. Passing null and false means the root's layout_ attributes are not
   * turned into layout params by any parent, and the view is attached nowhere; placing it is left
   * to the caller.
   */
  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_edit_booking, optionally attaches the result to parent, and then binds it.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With false the inflater
    // returns the layout's own root rather than parent, and bind needs that root both to search
    // from and to cast to LinearLayout. A non-null parent is still used here to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_edit_booking, parent, false);
    // Attaching is done by hand after inflation, so the call above still returns the layout root.
    // addView with a single argument adds the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required id is missing, the exception is thrown
    // even though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, including one inflated elsewhere.
   * The root must be a LinearLayout because of the cast in the final constructor call. Each lookup
   * uses findViewById, which searches the view and its descendants, finds views whatever their
   * visibility, and yields null when no match exists.
   */
  @NonNull
  public static ActivityEditBookingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. Each step writes id before calling findViewById for exactly this reason;
    // skipping that write would make the error name the previous view.
    int id;
    // A labelled plain block, not a loop. break missingId jumps past the return to the error code
    // after the block, so reaching the return means every lookup succeeded. The label shares its
    // name with the String declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first absent id is
      // reported. For example, if addBidding is found but btnPreviousBooking is not, id holds
      // R.id.btnPreviousBooking when the break fires, and none of the later ids are checked at
      // all.
      id = R.id.addBidding;
      // findViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view of an unrelated class under this id raises ClassCastException here
      // rather than taking the missing-id path, and the error message then names a class, not an
      // id.
      TextView addBidding = rootView.findViewById(id);
      // A null result ends binding at once. Every following lookup repeats the same three steps:
      // set id, find the view, and break on null.
      if (addBidding == null) {
        break missingId;
      }

      id = R.id.btnPreviousBooking;
      Button btnPreviousBooking = rootView.findViewById(id);
      if (btnPreviousBooking == null) {
        break missingId;
      }

      id = R.id.caller;
      ImageView caller = rootView.findViewById(id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.carpark;
      ImageView carpark = rootView.findViewById(id);
      if (carpark == null) {
        break missingId;
      }

      id = R.id.cbPaymentReceived;
      CheckBox cbPaymentReceived = rootView.findViewById(id);
      if (cbPaymentReceived == null) {
        break missingId;
      }

      id = R.id.cbRestrictDriver;
      CheckBox cbRestrictDriver = rootView.findViewById(id);
      if (cbRestrictDriver == null) {
        break missingId;
      }

      id = R.id.cbVehicleChair;
      CheckBox cbVehicleChair = rootView.findViewById(id);
      if (cbVehicleChair == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // From here some ids contain underscores while the locals and fields use camel case. Only
      // the R.id constant decides which view is found, so renaming the Java name needs no layout
      // change, but renaming the id needs this line and the layout to change together.
      id = R.id.driv_percentage_img;
      ImageView drivPercentageImg = rootView.findViewById(id);
      if (drivPercentageImg == null) {
        break missingId;
      }

      id = R.id.driver_incentive;
      EditText driverIncentive = rootView.findViewById(id);
      if (driverIncentive == null) {
        break missingId;
      }

      id = R.id.driver_incentive_img;
      ImageView driverIncentiveImg = rootView.findViewById(id);
      if (driverIncentiveImg == null) {
        break missingId;
      }

      id = R.id.driver_percentage;
      EditText driverPercentage = rootView.findViewById(id);
      if (driverPercentage == null) {
        break missingId;
      }

      id = R.id.dropoff;
      TextView dropoff = rootView.findViewById(id);
      if (dropoff == null) {
        break missingId;
      }

      id = R.id.edit_back;
      ImageView editBack = rootView.findViewById(id);
      if (editBack == null) {
        break missingId;
      }

      id = R.id.etBookingFees;
      EditText etBookingFees = rootView.findViewById(id);
      if (etBookingFees == null) {
        break missingId;
      }

      id = R.id.extras;
      ImageView extras = rootView.findViewById(id);
      if (extras == null) {
        break missingId;
      }

      id = R.id.fare;
      ImageView fare = rootView.findViewById(id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.flightno;
      ImageView flightno = rootView.findViewById(id);
      if (flightno == null) {
        break missingId;
      }

      id = R.id.googleCalendar;
      TextView googleCalendar = rootView.findViewById(id);
      if (googleCalendar == null) {
        break missingId;
      }

      id = R.id.gratuity;
      ImageView gratuity = rootView.findViewById(id);
      if (gratuity == null) {
        break missingId;
      }

      id = R.id.hand_luggage;
      EditText handLuggage = rootView.findViewById(id);
      if (handLuggage == null) {
        break missingId;
      }

      id = R.id.hand_luggage_image;
      ImageView handLuggageImage = rootView.findViewById(id);
      if (handLuggageImage == null) {
        break missingId;
      }

      // The RelativeLayout type here must match the element with id imageview. A different class
      // under that id would fail at this assignment with ClassCastException.
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imge1;
      ImageView imge1 = rootView.findViewById(id);
      if (imge1 == null) {
        break missingId;
      }

      id = R.id.imge2;
      ImageView imge2 = rootView.findViewById(id);
      if (imge2 == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ivBookingFees;
      ImageView ivBookingFees = rootView.findViewById(id);
      if (ivBookingFees == null) {
        break missingId;
      }

      id = R.id.llToggleMetere;
      LinearLayout llToggleMetere = rootView.findViewById(id);
      if (llToggleMetere == null) {
        break missingId;
      }

      id = R.id.luggage;
      ImageView luggage = rootView.findViewById(id);
      if (luggage == null) {
        break missingId;
      }

      id = R.id.mkbkaccount;
      Button mkbkaccount = rootView.findViewById(id);
      if (mkbkaccount == null) {
        break missingId;
      }

      id = R.id.mkbkcaller;
      // The one lookup typed with CustomAutoCompleteView. The element in the layout must be that
      // class or extend it; a plain AutoCompleteTextView there would fail the cast.
      CustomAutoCompleteView mkbkcaller = rootView.findViewById(id);
      if (mkbkcaller == null) {
        break missingId;
      }

      id = R.id.mkbkcancel;
      TextView mkbkcancel = rootView.findViewById(id);
      if (mkbkcancel == null) {
        break missingId;
      }

      id = R.id.mkbkcard;
      Button mkbkcard = rootView.findViewById(id);
      if (mkbkcard == null) {
        break missingId;
      }

      id = R.id.mkbkcash;
      Button mkbkcash = rootView.findViewById(id);
      if (mkbkcash == null) {
        break missingId;
      }

      // The c and d variants of carpark, extras and fare are looked up as separate ids in this
      // order: c first, then d further down. Their positions must match the constructor's
      // parameter list exactly.
      id = R.id.mkbkccarpark;
      EditText mkbkccarpark = rootView.findViewById(id);
      if (mkbkccarpark == null) {
        break missingId;
      }

      id = R.id.mkbkcextras;
      EditText mkbkcextras = rootView.findViewById(id);
      if (mkbkcextras == null) {
        break missingId;
      }

      id = R.id.mkbkcfare;
      EditText mkbkcfare = rootView.findViewById(id);
      if (mkbkcfare == null) {
        break missingId;
      }

      id = R.id.mkbkclose;
      ImageView mkbkclose = rootView.findViewById(id);
      if (mkbkclose == null) {
        break missingId;
      }

      id = R.id.mkbkcomments;
      EditText mkbkcomments = rootView.findViewById(id);
      if (mkbkcomments == null) {
        break missingId;
      }

      id = R.id.mkbkcustomerEmail;
      TextView mkbkcustomerEmail = rootView.findViewById(id);
      if (mkbkcustomerEmail == null) {
        break missingId;
      }

      id = R.id.mkbkcustomername;
      EditText mkbkcustomername = rootView.findViewById(id);
      if (mkbkcustomername == null) {
        break missingId;
      }

      id = R.id.mkbkcustomersms;
      TextView mkbkcustomersms = rootView.findViewById(id);
      if (mkbkcustomersms == null) {
        break missingId;
      }

      id = R.id.mkbkdate;
      TextView mkbkdate = rootView.findViewById(id);
      if (mkbkdate == null) {
        break missingId;
      }

      id = R.id.mkbkdcarpark;
      EditText mkbkdcarpark = rootView.findViewById(id);
      if (mkbkdcarpark == null) {
        break missingId;
      }

      id = R.id.mkbkdextras;
      EditText mkbkdextras = rootView.findViewById(id);
      if (mkbkdextras == null) {
        break missingId;
      }

      id = R.id.mkbkdfare;
      EditText mkbkdfare = rootView.findViewById(id);
      if (mkbkdfare == null) {
        break missingId;
      }

      id = R.id.mkbkdriverEmail;
      TextView mkbkdriverEmail = rootView.findViewById(id);
      if (mkbkdriverEmail == null) {
        break missingId;
      }

      id = R.id.mkbkdriversms;
      TextView mkbkdriversms = rootView.findViewById(id);
      if (mkbkdriversms == null) {
        break missingId;
      }

      id = R.id.mkbkdropoff;
      AutoCompleteTextView mkbkdropoff = rootView.findViewById(id);
      if (mkbkdropoff == null) {
        break missingId;
      }

      id = R.id.mkbkeditdriverid;
      EditText mkbkeditdriverid = rootView.findViewById(id);
      if (mkbkeditdriverid == null) {
        break missingId;
      }

      id = R.id.mkbkflightno;
      EditText mkbkflightno = rootView.findViewById(id);
      if (mkbkflightno == null) {
        break missingId;
      }

      id = R.id.mkbkgratuity;
      EditText mkbkgratuity = rootView.findViewById(id);
      if (mkbkgratuity == null) {
        break missingId;
      }

      id = R.id.mkbklayout;
      LinearLayout mkbklayout = rootView.findViewById(id);
      if (mkbklayout == null) {
        break missingId;
      }

      id = R.id.mkbklinerlayout;
      LinearLayout mkbklinerlayout = rootView.findViewById(id);
      if (mkbklinerlayout == null) {
        break missingId;
      }

      id = R.id.mkbkluggage;
      TextView mkbkluggage = rootView.findViewById(id);
      if (mkbkluggage == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.mkbkmakebooking;
      TextView mkbkmakebooking = rootView.findViewById(id);
      if (mkbkmakebooking == null) {
        break missingId;
      }

      id = R.id.mkbkmobilenumber;
      EditText mkbkmobilenumber = rootView.findViewById(id);
      if (mkbkmobilenumber == null) {
        break missingId;
      }

      id = R.id.mkbknumberofpeople;
      EditText mkbknumberofpeople = rootView.findViewById(id);
      if (mkbknumberofpeople == null) {
        break missingId;
      }

      id = R.id.mkbkpickup;
      AutoCompleteTextView mkbkpickup = rootView.findViewById(id);
      if (mkbkpickup == null) {
        break missingId;
      }

      id = R.id.mkbkselectaccount;
      Button mkbkselectaccount = rootView.findViewById(id);
      if (mkbkselectaccount == null) {
        break missingId;
      }

      id = R.id.mkbkselectaccountlist;
      ListView mkbkselectaccountlist = rootView.findViewById(id);
      if (mkbkselectaccountlist == null) {
        break missingId;
      }

      id = R.id.mkbkselectdriver;
      Button mkbkselectdriver = rootView.findViewById(id);
      if (mkbkselectdriver == null) {
        break missingId;
      }

      id = R.id.mkbkselectdriverllist;
      ListView mkbkselectdriverllist = rootView.findViewById(id);
      if (mkbkselectdriverllist == null) {
        break missingId;
      }

      id = R.id.mkbkselectluggage;
      Button mkbkselectluggage = rootView.findViewById(id);
      if (mkbkselectluggage == null) {
        break missingId;
      }

      id = R.id.mkbkselectluggagelist;
      ListView mkbkselectluggagelist = rootView.findViewById(id);
      if (mkbkselectluggagelist == null) {
        break missingId;
      }

      id = R.id.mkbkselectvehicallist;
      ListView mkbkselectvehicallist = rootView.findViewById(id);
      if (mkbkselectvehicallist == null) {
        break missingId;
      }

      id = R.id.mkbktime;
      TextView mkbktime = rootView.findViewById(id);
      if (mkbktime == null) {
        break missingId;
      }

      id = R.id.mkbkvehicaltype;
      TextView mkbkvehicaltype = rootView.findViewById(id);
      if (mkbkvehicaltype == null) {
        break missingId;
      }

      id = R.id.mkbkviaaddress;
      AutoCompleteTextView mkbkviaaddress = rootView.findViewById(id);
      if (mkbkviaaddress == null) {
        break missingId;
      }

      id = R.id.mkbkwaitingtime;
      EditText mkbkwaitingtime = rootView.findViewById(id);
      if (mkbkwaitingtime == null) {
        break missingId;
      }

      id = R.id.numberofpeople;
      ImageView numberofpeople = rootView.findViewById(id);
      if (numberofpeople == null) {
        break missingId;
      }

      id = R.id.other_ref_img;
      ImageView otherRefImg = rootView.findViewById(id);
      if (otherRefImg == null) {
        break missingId;
      }

      id = R.id.pickup;
      TextView pickup = rootView.findViewById(id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.reference_field;
      EditText referenceField = rootView.findViewById(id);
      if (referenceField == null) {
        break missingId;
      }

      // The seven stop containers are looked up one by one, because each has its own R.id constant
      // and field. A missing relativeStopN aborts the bind before any stopN or txtStopN is
      // checked, so the error names the container, not the field inside it.
      id = R.id.relativeStop1;
      RelativeLayout relativeStop1 = rootView.findViewById(id);
      if (relativeStop1 == null) {
        break missingId;
      }

      id = R.id.relativeStop2;
      RelativeLayout relativeStop2 = rootView.findViewById(id);
      if (relativeStop2 == null) {
        break missingId;
      }

      id = R.id.relativeStop3;
      RelativeLayout relativeStop3 = rootView.findViewById(id);
      if (relativeStop3 == null) {
        break missingId;
      }

      id = R.id.relativeStop4;
      RelativeLayout relativeStop4 = rootView.findViewById(id);
      if (relativeStop4 == null) {
        break missingId;
      }

      id = R.id.relativeStop5;
      RelativeLayout relativeStop5 = rootView.findViewById(id);
      if (relativeStop5 == null) {
        break missingId;
      }

      id = R.id.relativeStop6;
      RelativeLayout relativeStop6 = rootView.findViewById(id);
      if (relativeStop6 == null) {
        break missingId;
      }

      id = R.id.relativeStop7;
      RelativeLayout relativeStop7 = rootView.findViewById(id);
      if (relativeStop7 == null) {
        break missingId;
      }

      id = R.id.returnBooking;
      TextView returnBooking = rootView.findViewById(id);
      if (returnBooking == null) {
        break missingId;
      }

      id = R.id.rl_acctname;
      RelativeLayout rlAcctname = rootView.findViewById(id);
      if (rlAcctname == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      // The stopN lookups come after the containers and run in numeric order. All seven must exist
      // in the layout even if fewer are shown, because a hidden view is still found while an
      // absent one ends the bind.
      id = R.id.stop1;
      AutoCompleteTextView stop1 = rootView.findViewById(id);
      if (stop1 == null) {
        break missingId;
      }

      id = R.id.stop2;
      AutoCompleteTextView stop2 = rootView.findViewById(id);
      if (stop2 == null) {
        break missingId;
      }

      id = R.id.stop3;
      AutoCompleteTextView stop3 = rootView.findViewById(id);
      if (stop3 == null) {
        break missingId;
      }

      id = R.id.stop4;
      AutoCompleteTextView stop4 = rootView.findViewById(id);
      if (stop4 == null) {
        break missingId;
      }

      id = R.id.stop5;
      AutoCompleteTextView stop5 = rootView.findViewById(id);
      if (stop5 == null) {
        break missingId;
      }

      id = R.id.stop6;
      AutoCompleteTextView stop6 = rootView.findViewById(id);
      if (stop6 == null) {
        break missingId;
      }

      id = R.id.stop7;
      AutoCompleteTextView stop7 = rootView.findViewById(id);
      if (stop7 == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      ImageView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.toggleMeter;
      Spinner toggleMeter = rootView.findViewById(id);
      if (toggleMeter == null) {
        break missingId;
      }

      id = R.id.tollCharge;
      ImageView tollCharge = rootView.findViewById(id);
      if (tollCharge == null) {
        break missingId;
      }

      id = R.id.tollChargeCustomer;
      EditText tollChargeCustomer = rootView.findViewById(id);
      if (tollChargeCustomer == null) {
        break missingId;
      }

      id = R.id.tollCustomer;
      ImageView tollCustomer = rootView.findViewById(id);
      if (tollCustomer == null) {
        break missingId;
      }

      id = R.id.tollExtras;
      EditText tollExtras = rootView.findViewById(id);
      if (tollExtras == null) {
        break missingId;
      }

      id = R.id.tvAddStop;
      TextView tvAddStop = rootView.findViewById(id);
      if (tvAddStop == null) {
        break missingId;
      }

      id = R.id.tvCancelJob;
      TextView tvCancelJob = rootView.findViewById(id);
      if (tvCancelJob == null) {
        break missingId;
      }

      id = R.id.tvRemoveStop;
      TextView tvRemoveStop = rootView.findViewById(id);
      if (tvRemoveStop == null) {
        break missingId;
      }

      id = R.id.tvSendReceipt;
      TextView tvSendReceipt = rootView.findViewById(id);
      if (tvSendReceipt == null) {
        break missingId;
      }

      id = R.id.txtJobStatus;
      TextView txtJobStatus = rootView.findViewById(id);
      if (txtJobStatus == null) {
        break missingId;
      }

      // The txtStopN lookups close out the three stop sets. All seven are required under the same
      // rule as the containers and the stopN fields.
      id = R.id.txtStop1;
      TextView txtStop1 = rootView.findViewById(id);
      if (txtStop1 == null) {
        break missingId;
      }

      id = R.id.txtStop2;
      TextView txtStop2 = rootView.findViewById(id);
      if (txtStop2 == null) {
        break missingId;
      }

      id = R.id.txtStop3;
      TextView txtStop3 = rootView.findViewById(id);
      if (txtStop3 == null) {
        break missingId;
      }

      id = R.id.txtStop4;
      TextView txtStop4 = rootView.findViewById(id);
      if (txtStop4 == null) {
        break missingId;
      }

      id = R.id.txtStop5;
      TextView txtStop5 = rootView.findViewById(id);
      if (txtStop5 == null) {
        break missingId;
      }

      id = R.id.txtStop6;
      TextView txtStop6 = rootView.findViewById(id);
      if (txtStop6 == null) {
        break missingId;
      }

      id = R.id.txtStop7;
      TextView txtStop7 = rootView.findViewById(id);
      if (txtStop7 == null) {
        break missingId;
      }

      id = R.id.txtToggle;
      TextView txtToggle = rootView.findViewById(id);
      if (txtToggle == null) {
        break missingId;
      }

      id = R.id.vehicaltype;
      ImageView vehicaltype = rootView.findViewById(id);
      if (vehicaltype == null) {
        break missingId;
      }

      id = R.id.viaaddress;
      TextView viaaddress = rootView.findViewById(id);
      if (viaaddress == null) {
        break missingId;
      }

      // Last check. Passing it means every local above is non-null and the return below is
      // reached.
      id = R.id.waitingtime;
      ImageView waitingtime = rootView.findViewById(id);
      if (waitingtime == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order one for one. The cast of rootView
      // is where a root that is not a LinearLayout fails with ClassCastException, and that happens
      // only after every child lookup has already succeeded.
      return new ActivityEditBookingBinding((LinearLayout) rootView, addBidding, btnPreviousBooking,
          caller, carpark, cbPaymentReceived, cbRestrictDriver, cbVehicleChair, comments, date,
          drivPercentageImg, driverIncentive, driverIncentiveImg, driverPercentage, dropoff,
          editBack, etBookingFees, extras, fare, flightno, googleCalendar, gratuity, handLuggage,
          handLuggageImage, imageview, imge1, imge2, inputSearch, ivBookingFees, llToggleMetere,
          luggage, mkbkaccount, mkbkcaller, mkbkcancel, mkbkcard, mkbkcash, mkbkccarpark,
          mkbkcextras, mkbkcfare, mkbkclose, mkbkcomments, mkbkcustomerEmail, mkbkcustomername,
          mkbkcustomersms, mkbkdate, mkbkdcarpark, mkbkdextras, mkbkdfare, mkbkdriverEmail,
          mkbkdriversms, mkbkdropoff, mkbkeditdriverid, mkbkflightno, mkbkgratuity, mkbklayout,
          mkbklinerlayout, mkbkluggage, mkbkmainlogo, mkbkmakebooking, mkbkmobilenumber,
          mkbknumberofpeople, mkbkpickup, mkbkselectaccount, mkbkselectaccountlist,
          mkbkselectdriver, mkbkselectdriverllist, mkbkselectluggage, mkbkselectluggagelist,
          mkbkselectvehicallist, mkbktime, mkbkvehicaltype, mkbkviaaddress, mkbkwaitingtime,
          numberofpeople, otherRefImg, pickup, referenceField, relativeStop1, relativeStop2,
          relativeStop3, relativeStop4, relativeStop5, relativeStop6, relativeStop7, returnBooking,
          rlAcctname, sl, stop1, stop2, stop3, stop4, stop5, stop6, stop7, time, time1, toggleMeter,
          tollCharge, tollChargeCustomer, tollCustomer, tollExtras, tvAddStop, tvCancelJob,
          tvRemoveStop, tvSendReceipt, txtJobStatus, txtStop1, txtStop2, txtStop3, txtStop4,
          txtStop5, txtStop6, txtStop7, txtToggle, vehicaltype, viaaddress, waitingtime);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its full resource name in package:type/entry form, so the message names the
    // missing element rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The message is the fixed prefix joined by concat with the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
