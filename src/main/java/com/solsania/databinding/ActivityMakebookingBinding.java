/*
 * Binds the views of the activity_makebooking layout to typed, final public fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required ID under that root in a fixed order, then
 * passes all the found views to the private constructor. The first lookup that returns null ends
 * the sequence with a NullPointerException that names the ID, so no instance ever holds a null
 * field. The root itself must be a LinearLayout, because bind casts it before construction, and
 * every field is set once and never reassigned.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solsania.R;
import com.solsania.extra.CustomAutoCompleteView;

/**
 * Holds one reference per required view plus the root, and implements ViewBinding, so getRoot
 * gives the view to pass to setContentView or to add to a parent. To add, remove or retype a view,
 * change four places in step: its field, its constructor parameter and assignment, its lookup
 * block in bind, and its position in the constructor call at the end of bind. The binding only
 * stores references and sets no listeners or state on any view.
 */
public final class ActivityMakebookingBinding implements ViewBinding {
    /**
     * The view given to bind, cast there to LinearLayout; it is private and exposed only through
     * getRoot, which returns this same object.
     */
    private final LinearLayout rootView;
    /**
     * Each public field holds the view that bind found under the matching R.id. Construction fails
     * on any null, so these fields need no null checks once a binding exists.
     */
    public final TextView addBidding;
    public final Button btnPreviousBooking;
    public final ImageView caller;
    public final ImageView carpark;
    /**
     * The three CheckBox fields keep no copy of the checked state; the state lives on the view, so
     * call isChecked on the field whenever the current value is needed.
     */
    public final CheckBox cbPaymentReceived;
    public final CheckBox cbRestrictDriver;
    public final CheckBox cbVehicleChair;
    public final ImageView comments;
    public final ImageView date;
    public final ImageView drivPercentageImg;
    /**
     * Bound to R.id.driver_incentive. In this layout, snake_case IDs map to camelCase fields, as
     * with driverPercentage, handLuggage and otherRefImg, so search the layout by the ID spelling,
     * not the field name.
     */
    public final EditText driverIncentive;
    public final ImageView driverIncentiveImg;
    public final EditText driverPercentage;
    public final TextView dropoff;
    public final EditText etBookingFees;
    public final ImageView extras;
    public final ImageView fare;
    public final ImageView flightno;
    public final ImageView gratuity;
    public final EditText handLuggage;
    public final ImageView handLuggageImage;
    /**
     * Typed as RelativeLayout even though it is named imageview, so only RelativeLayout and
     * ViewGroup methods are reachable through this field without a cast.
     */
    public final RelativeLayout imageview;
    public final ImageView imge1;
    public final ImageView imge2;
    public final EditText inputSearch;
    public final ImageView ivBookingFees;
    public final LinearLayout llToggleMetere;
    public final ImageView luggage;
    public final Button mkbkaccount;
    /**
     * Typed as the app's CustomAutoCompleteView rather than a platform widget, so the layout
     * element with ID mkbkcaller must be that class or a subclass of it.
     */
    public final CustomAutoCompleteView mkbkcaller;
    public final TextView mkbkcancel;
    public final Button mkbkcard;
    public final Button mkbkcash;
    /**
     * mkbkccarpark, mkbkcextras and mkbkcfare differ by a single letter from mkbkdcarpark,
     * mkbkdextras and mkbkdfare below; each is a separate EditText under its own ID, so check the
     * exact spelling when wiring either set.
     */
    public final EditText mkbkccarpark;
    public final EditText mkbkcextras;
    public final EditText mkbkcfare;
    public final ImageView mkbkclose;
    public final EditText mkbkcomments;
    /**
     * mkbkcustomerEmail, mkbkcustomersms, mkbkdriverEmail and mkbkdriversms are typed as TextView,
     * so only TextView methods are reachable on them without a cast.
     */
    public final TextView mkbkcustomerEmail;
    public final EditText mkbkcustomername;
    public final TextView mkbkcustomersms;
    public final TextView mkbkdate;
    public final EditText mkbkdcarpark;
    public final EditText mkbkdextras;
    public final EditText mkbkdfare;
    public final TextView mkbkdriverEmail;
    public final TextView mkbkdriversms;
    /**
     * mkbkdropoff, mkbkpickup and mkbkviaaddress are AutoCompleteTextView inputs, while dropoff,
     * pickup and viaaddress further down are plain TextView fields under their own IDs; the two
     * sets are distinct views.
     */
    public final AutoCompleteTextView mkbkdropoff;
    public final EditText mkbkeditdriverid;
    public final EditText mkbkflightno;
    public final EditText mkbkgratuity;
    public final LinearLayout mkbklayout;
    public final LinearLayout mkbklinerlayout;
    public final TextView mkbkluggage;
    public final TextView mkbkmainlogo;
    public final ImageView mkbkmainmenu;
    public final TextView mkbkmakebooking;
    public final EditText mkbkmobilenumber;
    public final EditText mkbknumberofpeople;
    public final AutoCompleteTextView mkbkpickup;
    public final Button mkbkselectaccount;
    /**
     * The four ListView fields sit beside the select buttons. Each is looked up by its own ID, and
     * a spelling such as mkbkselectdriverllist must match the layout ID letter for letter.
     */
    public final ListView mkbkselectaccountlist;
    public final Button mkbkselectdriver;
    public final ListView mkbkselectdriverllist;
    public final Button mkbkselectluggage;
    public final ListView mkbkselectluggagelist;
    public final ListView mkbkselectvehicallist;
    public final TextView mkbktime;
    public final TextView mkbkvehicaltype;
    public final AutoCompleteTextView mkbkviaaddress;
    public final EditText mkbkwaitingtime;
    public final ImageView numberofpeople;
    public final ImageView otherRefImg;
    public final TextView pickup;
    public final EditText referenceField;
    /**
     * relativeStop1 to relativeStop7, stop1 to stop7 and txtStop1 to txtStop7 form three sets of
     * seven, each view under its own numbered ID. There is no array, so code that walks the stops
     * must name each field, and changing the count means editing every place listed on the class.
     */
    public final RelativeLayout relativeStop1;
    public final RelativeLayout relativeStop2;
    public final RelativeLayout relativeStop3;
    public final RelativeLayout relativeStop4;
    public final RelativeLayout relativeStop5;
    public final RelativeLayout relativeStop6;
    public final RelativeLayout relativeStop7;
    public final RelativeLayout rlAcctname;
    /**
     * The ScrollView from R.id.scrollView; the binding only stores the reference and leaves its
     * scroll position and children untouched.
     */
    public final ScrollView scrollView;
    public final TextView sl;
    public final AutoCompleteTextView stop1;
    public final AutoCompleteTextView stop2;
    public final AutoCompleteTextView stop3;
    public final AutoCompleteTextView stop4;
    public final AutoCompleteTextView stop5;
    public final AutoCompleteTextView stop6;
    public final AutoCompleteTextView stop7;
    public final ImageView time;
    public final ImageView time1;
    /**
     * A Spinner, so read its current choice through the Spinner selection methods rather than
     * getText; llToggleMetere and txtToggle are separate views found by their own IDs.
     */
    public final Spinner toggleMeter;
    public final ImageView tollCharge;
    public final EditText tollChargeCustomer;
    public final ImageView tollCustomer;
    public final EditText tollExtras;
    /**
     * tvAddStop and tvRemoveStop are plain TextView fields. The binding attaches no click
     * handling, so whatever they trigger has to be set up by the code that owns this binding.
     */
    public final TextView tvAddStop;
    public final TextView tvRemoveStop;
    public final TextView txtJobStatus;
    public final TextView txtStop1;
    public final TextView txtStop2;
    public final TextView txtStop3;
    public final TextView txtStop4;
    public final TextView txtStop5;
    public final TextView txtStop6;
    public final TextView txtStop7;
    public final TextView txtToggle;
    public final ImageView vehicaltype;
    public final TextView viaaddress;
    public final ImageView waitingtime;

    /**
     * Only bind calls this constructor, passing the root and every found view by position. Many
     * neighbouring parameters share a type, so swapping two arguments here or in the call in bind
     * still compiles but binds the wrong view to a field. Keep the parameter list, the assignments
     * and that call in the same order.
     */
    private ActivityMakebookingBinding(LinearLayout rootView, TextView addBidding,
            Button btnPreviousBooking, ImageView caller, ImageView carpark,
            CheckBox cbPaymentReceived, CheckBox cbRestrictDriver,
            CheckBox cbVehicleChair, ImageView comments, ImageView date,
            ImageView drivPercentageImg, EditText driverIncentive,
            ImageView driverIncentiveImg, EditText driverPercentage,
            TextView dropoff, EditText etBookingFees, ImageView extras,
            ImageView fare, ImageView flightno, ImageView gratuity,
            EditText handLuggage, ImageView handLuggageImage,
            RelativeLayout imageview, ImageView imge1, ImageView imge2,
            EditText inputSearch, ImageView ivBookingFees,
            LinearLayout llToggleMetere, ImageView luggage, Button mkbkaccount,
            CustomAutoCompleteView mkbkcaller, TextView mkbkcancel,
            Button mkbkcard, Button mkbkcash, EditText mkbkccarpark,
            EditText mkbkcextras, EditText mkbkcfare, ImageView mkbkclose,
            EditText mkbkcomments, TextView mkbkcustomerEmail,
            EditText mkbkcustomername, TextView mkbkcustomersms,
            TextView mkbkdate, EditText mkbkdcarpark, EditText mkbkdextras,
            EditText mkbkdfare, TextView mkbkdriverEmail,
            TextView mkbkdriversms, AutoCompleteTextView mkbkdropoff,
            EditText mkbkeditdriverid, EditText mkbkflightno,
            EditText mkbkgratuity, LinearLayout mkbklayout,
            LinearLayout mkbklinerlayout, TextView mkbkluggage,
            TextView mkbkmainlogo, ImageView mkbkmainmenu,
            TextView mkbkmakebooking, EditText mkbkmobilenumber,
            EditText mkbknumberofpeople, AutoCompleteTextView mkbkpickup,
            Button mkbkselectaccount, ListView mkbkselectaccountlist,
            Button mkbkselectdriver, ListView mkbkselectdriverllist,
            Button mkbkselectluggage, ListView mkbkselectluggagelist,
            ListView mkbkselectvehicallist, TextView mkbktime,
            TextView mkbkvehicaltype, AutoCompleteTextView mkbkviaaddress,
            EditText mkbkwaitingtime, ImageView numberofpeople,
            ImageView otherRefImg, TextView pickup, EditText referenceField,
            RelativeLayout relativeStop1, RelativeLayout relativeStop2,
            RelativeLayout relativeStop3, RelativeLayout relativeStop4,
            RelativeLayout relativeStop5, RelativeLayout relativeStop6,
            RelativeLayout relativeStop7, RelativeLayout rlAcctname,
            ScrollView scrollView, TextView sl,
            AutoCompleteTextView stop1, AutoCompleteTextView stop2,
            AutoCompleteTextView stop3, AutoCompleteTextView stop4,
            AutoCompleteTextView stop5, AutoCompleteTextView stop6,
            AutoCompleteTextView stop7, ImageView time, ImageView time1,
            Spinner toggleMeter, ImageView tollCharge,
            EditText tollChargeCustomer, ImageView tollCustomer,
            EditText tollExtras, TextView tvAddStop, TextView tvRemoveStop,
            TextView txtJobStatus, TextView txtStop1, TextView txtStop2,
            TextView txtStop3, TextView txtStop4, TextView txtStop5,
            TextView txtStop6, TextView txtStop7, TextView txtToggle,
            ImageView vehicaltype, TextView viaaddress,
            ImageView waitingtime) {
        // Plain assignments with no checks; bind has already stopped earlier for any missing ID,
        // so every argument is non-null.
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
        this.etBookingFees = etBookingFees;
        this.extras = extras;
        this.fare = fare;
        this.flightno = flightno;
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
        this.mkbkmainmenu = mkbkmainmenu;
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
        this.rlAcctname = rlAcctname;
        this.scrollView = scrollView;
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
        this.tvRemoveStop = tvRemoveStop;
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
     * Returns the LinearLayout passed to bind, the same object on every call. The return type is
     * narrowed from View, so callers get a LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater has no
     * container to build layout parameters from, so the root's layout_ attributes take effect only
     * once the view is added somewhere, as setContentView(binding.getRoot()) does.
     */
    public static ActivityMakebookingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it, optionally adding the root to parent.
     */
    public static ActivityMakebookingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, and bind needs that root. When parent is not null, it is still used to
        // build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_makebooking, parent, false);
        // Attaching is done by hand instead. When attachToParent is true, parent must not be null,
        // or addView throws a NullPointerException; when it is false, parent may be null and is
        // left unchanged.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root in both paths, so a layout without a required ID fails
        // here with the NullPointerException raised by bind.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView, which can be the root of a fresh inflation or
     * any view that already holds this layout's views. findViewById checks rootView and its
     * descendants and returns the first match for each ID, so a duplicate ID in the tree binds
     * whichever view the search reaches first.
     */
    public static ActivityMakebookingBinding bind(View rootView) {
        // Holds the ID of the most recent lookup. It is set before each findViewById so that,
        // after a break, it names exactly the view that was missing.
        int id;
        // A labeled block: each null check breaks out to the throw below and skips all later
        // lookups. The label and the String after the block share a name, which compiles because
        // Java keeps labels and variables in separate namespaces. For example, if R.id.carpark
        // were absent, addBidding, btnPreviousBooking and caller would pass, carpark would be
        // null, id would still hold R.id.carpark, and the message would end in id/carpark.
        missingId: {
            id = R.id.addBidding;
            // Each cast assumes the layout element has the declared type or a subclass of it. A
            // view that exists under the right ID but has another type throws ClassCastException
            // here instead of taking the missing-ID path.
            TextView addBidding = (TextView) rootView.findViewById(id);
            if (addBidding == null) {
                break missingId;
            }

            // Lookups, fields and constructor parameters all follow the same character order of
            // field names, with uppercase before lowercase as in drivPercentageImg before
            // driverIncentive. Keeping a new block in that order makes the final constructor call
            // easy to check against the parameter list.
            id = R.id.btnPreviousBooking;
            Button btnPreviousBooking = (Button) rootView.findViewById(id);
            if (btnPreviousBooking == null) {
                break missingId;
            }

            id = R.id.caller;
            ImageView caller = (ImageView) rootView.findViewById(id);
            if (caller == null) {
                break missingId;
            }

            id = R.id.carpark;
            ImageView carpark = (ImageView) rootView.findViewById(id);
            if (carpark == null) {
                break missingId;
            }

            id = R.id.cbPaymentReceived;
            CheckBox cbPaymentReceived = (CheckBox) rootView.findViewById(id);
            if (cbPaymentReceived == null) {
                break missingId;
            }

            id = R.id.cbRestrictDriver;
            CheckBox cbRestrictDriver = (CheckBox) rootView.findViewById(id);
            if (cbRestrictDriver == null) {
                break missingId;
            }

            id = R.id.cbVehicleChair;
            CheckBox cbVehicleChair = (CheckBox) rootView.findViewById(id);
            if (cbVehicleChair == null) {
                break missingId;
            }

            id = R.id.comments;
            ImageView comments = (ImageView) rootView.findViewById(id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.date;
            ImageView date = (ImageView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.driv_percentage_img;
            ImageView drivPercentageImg = (ImageView) rootView.findViewById(id);
            if (drivPercentageImg == null) {
                break missingId;
            }

            id = R.id.driver_incentive;
            EditText driverIncentive = (EditText) rootView.findViewById(id);
            if (driverIncentive == null) {
                break missingId;
            }

            id = R.id.driver_incentive_img;
            ImageView driverIncentiveImg = (ImageView) rootView.findViewById(id);
            if (driverIncentiveImg == null) {
                break missingId;
            }

            id = R.id.driver_percentage;
            EditText driverPercentage = (EditText) rootView.findViewById(id);
            if (driverPercentage == null) {
                break missingId;
            }

            id = R.id.dropoff;
            TextView dropoff = (TextView) rootView.findViewById(id);
            if (dropoff == null) {
                break missingId;
            }

            id = R.id.etBookingFees;
            EditText etBookingFees = (EditText) rootView.findViewById(id);
            if (etBookingFees == null) {
                break missingId;
            }

            id = R.id.extras;
            ImageView extras = (ImageView) rootView.findViewById(id);
            if (extras == null) {
                break missingId;
            }

            id = R.id.fare;
            ImageView fare = (ImageView) rootView.findViewById(id);
            if (fare == null) {
                break missingId;
            }

            id = R.id.flightno;
            ImageView flightno = (ImageView) rootView.findViewById(id);
            if (flightno == null) {
                break missingId;
            }

            id = R.id.gratuity;
            ImageView gratuity = (ImageView) rootView.findViewById(id);
            if (gratuity == null) {
                break missingId;
            }

            id = R.id.hand_luggage;
            EditText handLuggage = (EditText) rootView.findViewById(id);
            if (handLuggage == null) {
                break missingId;
            }

            id = R.id.hand_luggage_image;
            ImageView handLuggageImage = (ImageView) rootView.findViewById(id);
            if (handLuggageImage == null) {
                break missingId;
            }

            id = R.id.imageview;
            RelativeLayout imageview = (RelativeLayout) rootView.findViewById(id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.imge1;
            ImageView imge1 = (ImageView) rootView.findViewById(id);
            if (imge1 == null) {
                break missingId;
            }

            id = R.id.imge2;
            ImageView imge2 = (ImageView) rootView.findViewById(id);
            if (imge2 == null) {
                break missingId;
            }

            id = R.id.inputSearch;
            EditText inputSearch = (EditText) rootView.findViewById(id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.ivBookingFees;
            ImageView ivBookingFees = (ImageView) rootView.findViewById(id);
            if (ivBookingFees == null) {
                break missingId;
            }

            // The ID must match the layout's llToggleMetere spelling letter for letter, or the
            // R.id reference will not resolve and this line will not compile.
            id = R.id.llToggleMetere;
            LinearLayout llToggleMetere = (LinearLayout) rootView.findViewById(id);
            if (llToggleMetere == null) {
                break missingId;
            }

            id = R.id.luggage;
            ImageView luggage = (ImageView) rootView.findViewById(id);
            if (luggage == null) {
                break missingId;
            }

            id = R.id.mkbkaccount;
            Button mkbkaccount = (Button) rootView.findViewById(id);
            if (mkbkaccount == null) {
                break missingId;
            }

            id = R.id.mkbkcaller;
            // The only lookup cast to an app class rather than a platform widget, so the layout
            // must declare CustomAutoCompleteView, or a subclass of it, for this ID.
            CustomAutoCompleteView mkbkcaller = (CustomAutoCompleteView) rootView.findViewById(id);
            if (mkbkcaller == null) {
                break missingId;
            }

            id = R.id.mkbkcancel;
            TextView mkbkcancel = (TextView) rootView.findViewById(id);
            if (mkbkcancel == null) {
                break missingId;
            }

            id = R.id.mkbkcard;
            Button mkbkcard = (Button) rootView.findViewById(id);
            if (mkbkcard == null) {
                break missingId;
            }

            id = R.id.mkbkcash;
            Button mkbkcash = (Button) rootView.findViewById(id);
            if (mkbkcash == null) {
                break missingId;
            }

            id = R.id.mkbkccarpark;
            EditText mkbkccarpark = (EditText) rootView.findViewById(id);
            if (mkbkccarpark == null) {
                break missingId;
            }

            id = R.id.mkbkcextras;
            EditText mkbkcextras = (EditText) rootView.findViewById(id);
            if (mkbkcextras == null) {
                break missingId;
            }

            id = R.id.mkbkcfare;
            EditText mkbkcfare = (EditText) rootView.findViewById(id);
            if (mkbkcfare == null) {
                break missingId;
            }

            id = R.id.mkbkclose;
            ImageView mkbkclose = (ImageView) rootView.findViewById(id);
            if (mkbkclose == null) {
                break missingId;
            }

            id = R.id.mkbkcomments;
            EditText mkbkcomments = (EditText) rootView.findViewById(id);
            if (mkbkcomments == null) {
                break missingId;
            }

            id = R.id.mkbkcustomerEmail;
            TextView mkbkcustomerEmail = (TextView) rootView.findViewById(id);
            if (mkbkcustomerEmail == null) {
                break missingId;
            }

            id = R.id.mkbkcustomername;
            EditText mkbkcustomername = (EditText) rootView.findViewById(id);
            if (mkbkcustomername == null) {
                break missingId;
            }

            id = R.id.mkbkcustomersms;
            TextView mkbkcustomersms = (TextView) rootView.findViewById(id);
            if (mkbkcustomersms == null) {
                break missingId;
            }

            id = R.id.mkbkdate;
            TextView mkbkdate = (TextView) rootView.findViewById(id);
            if (mkbkdate == null) {
                break missingId;
            }

            id = R.id.mkbkdcarpark;
            EditText mkbkdcarpark = (EditText) rootView.findViewById(id);
            if (mkbkdcarpark == null) {
                break missingId;
            }

            id = R.id.mkbkdextras;
            EditText mkbkdextras = (EditText) rootView.findViewById(id);
            if (mkbkdextras == null) {
                break missingId;
            }

            id = R.id.mkbkdfare;
            EditText mkbkdfare = (EditText) rootView.findViewById(id);
            if (mkbkdfare == null) {
                break missingId;
            }

            id = R.id.mkbkdriverEmail;
            TextView mkbkdriverEmail = (TextView) rootView.findViewById(id);
            if (mkbkdriverEmail == null) {
                break missingId;
            }

            id = R.id.mkbkdriversms;
            TextView mkbkdriversms = (TextView) rootView.findViewById(id);
            if (mkbkdriversms == null) {
                break missingId;
            }

            // Cast to AutoCompleteTextView, as are mkbkpickup, mkbkviaaddress and stop1 to stop7.
            // A plain EditText under these IDs would fail the cast, because EditText is the
            // superclass, not a subclass.
            id = R.id.mkbkdropoff;
            AutoCompleteTextView mkbkdropoff = (AutoCompleteTextView) rootView.findViewById(id);
            if (mkbkdropoff == null) {
                break missingId;
            }

            id = R.id.mkbkeditdriverid;
            EditText mkbkeditdriverid = (EditText) rootView.findViewById(id);
            if (mkbkeditdriverid == null) {
                break missingId;
            }

            id = R.id.mkbkflightno;
            EditText mkbkflightno = (EditText) rootView.findViewById(id);
            if (mkbkflightno == null) {
                break missingId;
            }

            id = R.id.mkbkgratuity;
            EditText mkbkgratuity = (EditText) rootView.findViewById(id);
            if (mkbkgratuity == null) {
                break missingId;
            }

            id = R.id.mkbklayout;
            LinearLayout mkbklayout = (LinearLayout) rootView.findViewById(id);
            if (mkbklayout == null) {
                break missingId;
            }

            id = R.id.mkbklinerlayout;
            LinearLayout mkbklinerlayout = (LinearLayout) rootView.findViewById(id);
            if (mkbklinerlayout == null) {
                break missingId;
            }

            id = R.id.mkbkluggage;
            TextView mkbkluggage = (TextView) rootView.findViewById(id);
            if (mkbkluggage == null) {
                break missingId;
            }

            id = R.id.mkbkmainlogo;
            TextView mkbkmainlogo = (TextView) rootView.findViewById(id);
            if (mkbkmainlogo == null) {
                break missingId;
            }

            id = R.id.mkbkmainmenu;
            ImageView mkbkmainmenu = (ImageView) rootView.findViewById(id);
            if (mkbkmainmenu == null) {
                break missingId;
            }

            id = R.id.mkbkmakebooking;
            TextView mkbkmakebooking = (TextView) rootView.findViewById(id);
            if (mkbkmakebooking == null) {
                break missingId;
            }

            id = R.id.mkbkmobilenumber;
            EditText mkbkmobilenumber = (EditText) rootView.findViewById(id);
            if (mkbkmobilenumber == null) {
                break missingId;
            }

            id = R.id.mkbknumberofpeople;
            EditText mkbknumberofpeople = (EditText) rootView.findViewById(id);
            if (mkbknumberofpeople == null) {
                break missingId;
            }

            id = R.id.mkbkpickup;
            AutoCompleteTextView mkbkpickup = (AutoCompleteTextView) rootView.findViewById(id);
            if (mkbkpickup == null) {
                break missingId;
            }

            // Each select button and its list are independent lookups, so either one missing stops
            // bind, whether or not the other was found.
            id = R.id.mkbkselectaccount;
            Button mkbkselectaccount = (Button) rootView.findViewById(id);
            if (mkbkselectaccount == null) {
                break missingId;
            }

            id = R.id.mkbkselectaccountlist;
            ListView mkbkselectaccountlist = (ListView) rootView.findViewById(id);
            if (mkbkselectaccountlist == null) {
                break missingId;
            }

            id = R.id.mkbkselectdriver;
            Button mkbkselectdriver = (Button) rootView.findViewById(id);
            if (mkbkselectdriver == null) {
                break missingId;
            }

            id = R.id.mkbkselectdriverllist;
            ListView mkbkselectdriverllist = (ListView) rootView.findViewById(id);
            if (mkbkselectdriverllist == null) {
                break missingId;
            }

            id = R.id.mkbkselectluggage;
            Button mkbkselectluggage = (Button) rootView.findViewById(id);
            if (mkbkselectluggage == null) {
                break missingId;
            }

            id = R.id.mkbkselectluggagelist;
            ListView mkbkselectluggagelist = (ListView) rootView.findViewById(id);
            if (mkbkselectluggagelist == null) {
                break missingId;
            }

            id = R.id.mkbkselectvehicallist;
            ListView mkbkselectvehicallist = (ListView) rootView.findViewById(id);
            if (mkbkselectvehicallist == null) {
                break missingId;
            }

            id = R.id.mkbktime;
            TextView mkbktime = (TextView) rootView.findViewById(id);
            if (mkbktime == null) {
                break missingId;
            }

            id = R.id.mkbkvehicaltype;
            TextView mkbkvehicaltype = (TextView) rootView.findViewById(id);
            if (mkbkvehicaltype == null) {
                break missingId;
            }

            id = R.id.mkbkviaaddress;
            AutoCompleteTextView mkbkviaaddress = (AutoCompleteTextView) rootView.findViewById(id);
            if (mkbkviaaddress == null) {
                break missingId;
            }

            id = R.id.mkbkwaitingtime;
            EditText mkbkwaitingtime = (EditText) rootView.findViewById(id);
            if (mkbkwaitingtime == null) {
                break missingId;
            }

            id = R.id.numberofpeople;
            ImageView numberofpeople = (ImageView) rootView.findViewById(id);
            if (numberofpeople == null) {
                break missingId;
            }

            id = R.id.other_ref_img;
            ImageView otherRefImg = (ImageView) rootView.findViewById(id);
            if (otherRefImg == null) {
                break missingId;
            }

            id = R.id.pickup;
            TextView pickup = (TextView) rootView.findViewById(id);
            if (pickup == null) {
                break missingId;
            }

            id = R.id.reference_field;
            EditText referenceField = (EditText) rootView.findViewById(id);
            if (referenceField == null) {
                break missingId;
            }

            // All seven relativeStop lookups are required. A layout that shows fewer stops must
            // still contain all seven IDs, for example with visibility set to gone, because bind
            // checks only presence, not visibility.
            id = R.id.relativeStop1;
            RelativeLayout relativeStop1 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop1 == null) {
                break missingId;
            }

            id = R.id.relativeStop2;
            RelativeLayout relativeStop2 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop2 == null) {
                break missingId;
            }

            id = R.id.relativeStop3;
            RelativeLayout relativeStop3 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop3 == null) {
                break missingId;
            }

            id = R.id.relativeStop4;
            RelativeLayout relativeStop4 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop4 == null) {
                break missingId;
            }

            id = R.id.relativeStop5;
            RelativeLayout relativeStop5 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop5 == null) {
                break missingId;
            }

            id = R.id.relativeStop6;
            RelativeLayout relativeStop6 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop6 == null) {
                break missingId;
            }

            id = R.id.relativeStop7;
            RelativeLayout relativeStop7 = (RelativeLayout) rootView.findViewById(id);
            if (relativeStop7 == null) {
                break missingId;
            }

            // The snake_case ID rl_acctname is bound to rlAcctname. findViewById matches only the
            // integer ID, so the field name has no effect on the lookup.
            id = R.id.rl_acctname;
            RelativeLayout rlAcctname = (RelativeLayout) rootView.findViewById(id);
            if (rlAcctname == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sl;
            TextView sl = (TextView) rootView.findViewById(id);
            if (sl == null) {
                break missingId;
            }

            // The same presence rule applies to stop1 to stop7 here and to txtStop1 to txtStop7
            // below: every numbered ID must exist, even if a screen uses only some of them.
            id = R.id.stop1;
            AutoCompleteTextView stop1 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop1 == null) {
                break missingId;
            }

            id = R.id.stop2;
            AutoCompleteTextView stop2 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop2 == null) {
                break missingId;
            }

            id = R.id.stop3;
            AutoCompleteTextView stop3 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop3 == null) {
                break missingId;
            }

            id = R.id.stop4;
            AutoCompleteTextView stop4 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop4 == null) {
                break missingId;
            }

            id = R.id.stop5;
            AutoCompleteTextView stop5 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop5 == null) {
                break missingId;
            }

            id = R.id.stop6;
            AutoCompleteTextView stop6 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop6 == null) {
                break missingId;
            }

            id = R.id.stop7;
            AutoCompleteTextView stop7 = (AutoCompleteTextView) rootView.findViewById(id);
            if (stop7 == null) {
                break missingId;
            }

            id = R.id.time;
            ImageView time = (ImageView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time1;
            ImageView time1 = (ImageView) rootView.findViewById(id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.toggleMeter;
            Spinner toggleMeter = (Spinner) rootView.findViewById(id);
            if (toggleMeter == null) {
                break missingId;
            }

            id = R.id.tollCharge;
            ImageView tollCharge = (ImageView) rootView.findViewById(id);
            if (tollCharge == null) {
                break missingId;
            }

            id = R.id.tollChargeCustomer;
            EditText tollChargeCustomer = (EditText) rootView.findViewById(id);
            if (tollChargeCustomer == null) {
                break missingId;
            }

            id = R.id.tollCustomer;
            ImageView tollCustomer = (ImageView) rootView.findViewById(id);
            if (tollCustomer == null) {
                break missingId;
            }

            id = R.id.tollExtras;
            EditText tollExtras = (EditText) rootView.findViewById(id);
            if (tollExtras == null) {
                break missingId;
            }

            id = R.id.tvAddStop;
            TextView tvAddStop = (TextView) rootView.findViewById(id);
            if (tvAddStop == null) {
                break missingId;
            }

            id = R.id.tvRemoveStop;
            TextView tvRemoveStop = (TextView) rootView.findViewById(id);
            if (tvRemoveStop == null) {
                break missingId;
            }

            id = R.id.txtJobStatus;
            TextView txtJobStatus = (TextView) rootView.findViewById(id);
            if (txtJobStatus == null) {
                break missingId;
            }

            id = R.id.txtStop1;
            TextView txtStop1 = (TextView) rootView.findViewById(id);
            if (txtStop1 == null) {
                break missingId;
            }

            id = R.id.txtStop2;
            TextView txtStop2 = (TextView) rootView.findViewById(id);
            if (txtStop2 == null) {
                break missingId;
            }

            id = R.id.txtStop3;
            TextView txtStop3 = (TextView) rootView.findViewById(id);
            if (txtStop3 == null) {
                break missingId;
            }

            id = R.id.txtStop4;
            TextView txtStop4 = (TextView) rootView.findViewById(id);
            if (txtStop4 == null) {
                break missingId;
            }

            id = R.id.txtStop5;
            TextView txtStop5 = (TextView) rootView.findViewById(id);
            if (txtStop5 == null) {
                break missingId;
            }

            id = R.id.txtStop6;
            TextView txtStop6 = (TextView) rootView.findViewById(id);
            if (txtStop6 == null) {
                break missingId;
            }

            id = R.id.txtStop7;
            TextView txtStop7 = (TextView) rootView.findViewById(id);
            if (txtStop7 == null) {
                break missingId;
            }

            id = R.id.txtToggle;
            TextView txtToggle = (TextView) rootView.findViewById(id);
            if (txtToggle == null) {
                break missingId;
            }

            id = R.id.vehicaltype;
            ImageView vehicaltype = (ImageView) rootView.findViewById(id);
            if (vehicaltype == null) {
                break missingId;
            }

            id = R.id.viaaddress;
            TextView viaaddress = (TextView) rootView.findViewById(id);
            if (viaaddress == null) {
                break missingId;
            }

            id = R.id.waitingtime;
            // The last lookup; getting past its check means every required ID was found.
            ImageView waitingtime = (ImageView) rootView.findViewById(id);
            if (waitingtime == null) {
                break missingId;
            }

            // Reached only when no check broke out of the block. rootView is cast to LinearLayout
            // only here, after all lookups, so a root of another type still runs every lookup
            // before this cast throws ClassCastException.
            return new ActivityMakebookingBinding((LinearLayout) rootView, addBidding,
                    btnPreviousBooking, caller, carpark, cbPaymentReceived, cbRestrictDriver,
                    cbVehicleChair, comments, date, drivPercentageImg, driverIncentive,
                    driverIncentiveImg, driverPercentage, dropoff, etBookingFees, extras, fare,
                    flightno, gratuity, handLuggage, handLuggageImage, imageview, imge1, imge2,
                    inputSearch, ivBookingFees, llToggleMetere, luggage, mkbkaccount, mkbkcaller,
                    mkbkcancel, mkbkcard, mkbkcash, mkbkccarpark, mkbkcextras, mkbkcfare,
                    mkbkclose, mkbkcomments, mkbkcustomerEmail, mkbkcustomername,
                    mkbkcustomersms, mkbkdate, mkbkdcarpark, mkbkdextras, mkbkdfare,
                    mkbkdriverEmail, mkbkdriversms, mkbkdropoff, mkbkeditdriverid, mkbkflightno,
                    mkbkgratuity, mkbklayout, mkbklinerlayout, mkbkluggage, mkbkmainlogo,
                    mkbkmainmenu, mkbkmakebooking, mkbkmobilenumber, mkbknumberofpeople,
                    mkbkpickup, mkbkselectaccount, mkbkselectaccountlist, mkbkselectdriver,
                    mkbkselectdriverllist, mkbkselectluggage, mkbkselectluggagelist,
                    mkbkselectvehicallist, mkbktime, mkbkvehicaltype, mkbkviaaddress,
                    mkbkwaitingtime, numberofpeople, otherRefImg, pickup, referenceField,
                    relativeStop1, relativeStop2, relativeStop3, relativeStop4, relativeStop5,
                    relativeStop6, relativeStop7, rlAcctname, scrollView, sl, stop1, stop2, stop3,
                    stop4, stop5, stop6, stop7, time, time1, toggleMeter, tollCharge,
                    tollChargeCustomer, tollCustomer, tollExtras, tvAddStop, tvRemoveStop,
                    txtJobStatus, txtStop1, txtStop2, txtStop3, txtStop4, txtStop5, txtStop6,
                    txtStop7, txtToggle, vehicaltype, viaaddress, waitingtime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message shows the layout ID, for example one ending in
        // id/carpark, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException with the resource name appended. Callers of either
        // inflate overload see the same exception, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
