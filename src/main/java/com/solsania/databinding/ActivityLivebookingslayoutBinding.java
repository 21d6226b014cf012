/*
 * Turns the activity_livebookingslayout layout resource into an object whose final fields point at
 * its views, so callers reach each view without doing their own id lookups. Both inflate overloads
 * inflate the resource and pass the new root to bind. bind looks up each view by id, gives up at
 * the first id it cannot find, and otherwise hands all views to the private constructor in one
 * fixed positional order. Because bind is the only path to the constructor, an instance either has
 * every field filled from one hierarchy or is never created. Nothing in the binding changes after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to get an instance. All fields are final and set once, so a binding stays tied to the
 * one view tree it was built from. Binding another tree, even a fresh inflation of the same
 * layout, produces a separate object instead of updating this one.
 */
public final class ActivityLivebookingslayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot. bind casts the view it receives to
     * LinearLayout, so a root of any other class makes bind throw ClassCastException and this
     * field is never set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field, this one is filled by bind only after its lookup has passed a null
     * check. Code holding a binding from bind can therefore use it without a null test.
     */
    @NonNull
    public final TextView custSms;

    /**
     * The three driverIncentive fields come from the ids driver_incentive, driver_incentive_img
     * and driver_incentive_layout. Underscores in a resource id become camel case in the field
     * name, which is how to find a field's element in the layout.
     */
    @NonNull
    public final TextView driverIncentive;
    public final ImageView driverIncentiveImg;
    public final RelativeLayout driverIncentiveLayout;

    /**
     * Follows the same id pattern as the driverIncentive group: driver_percentage,
     * driver_percentage_img and driver_percentage_layout.
     */
    @NonNull
    public final TextView driverPercentage;
    public final ImageView driverPercentageImg;
    public final RelativeLayout driverPercentageLayout;

    /**
     * The image field in this group is handLuggageImage, from the id hand_luggage_image, unlike
     * the Img suffix used by the neighbouring groups. Code must use the exact spelling.
     */
    @NonNull
    public final TextView handLuggage;
    public final ImageView handLuggageImage;
    public final RelativeLayout handLuggageLayout;

    @NonNull
    public final ImageView ivClock;
    /**
     * Field and resource id share the exact spelling ivDisptach, so references to this view must
     * use that spelling.
     */
    public final ImageView ivDisptach;

    /**
     * Each lbk field maps to a resource id of identical spelling. The trailing digits are part of
     * the id, and bind looks the ids up in plain text order, not numeric order.
     */
    @NonNull
    public final TextView lbkcallertxt10;

    @NonNull
    public final TextView lbkcarparktxt12;
    /**
     * The Cust fields come from ids ending in _cust, such as lbkcarparktxt12_cust. bind looks each
     * one up right after the id without that suffix.
     */
    public final TextView lbkcarparktxt12Cust;

    @NonNull
    public final TextView lbkdestinationtxt3;

    @NonNull
    public final TextView lbkdriverid;

    @NonNull
    public final TextView lbkdrivertxt18;

    @NonNull
    public final TextView lbkextrastxt14;
    public final TextView lbkextrastxt14Cust;

    @NonNull
    public final TextView lbkfaretxt7;

    @NonNull
    public final TextView lbkfaretxt7Cust;

    /**
     * lbkimg1 is declared as a TextView, as are lbkimg2 and lbkimg3 below, while the other lbkimg
     * fields are ImageView. bind casts each lookup to the declared type, so the layout element
     * under such an id must be of that class or a subclass.
     */
    @NonNull
    public final TextView lbkflightnotxt9, lbkgratuitytxt11, lbkimg1;

    /**
     * bind assigns each of these from findViewById into an ImageView local. A layout element of
     * another class under one of these ids makes bind throw ClassCastException instead of
     * returning.
     */
    @NonNull
    public final ImageView lbkimg10, lbkimg11, lbkimg12, lbkimg12Cust, lbkimg13, lbkimg14, lbkimg14Cust, lbkimg15, lbkimg16, lbkimg17, lbkimg18;

    @NonNull
    public final TextView lbkimg2;
    /**
     * Looked up by the id lbkimg220, separately from the RelativeLayout r220 declared further
     * down; each has its own null check in bind.
     */
    public final ImageView lbkimg220;

    @NonNull
    public final TextView lbkimg3;
    /**
     * lbkimg330 comes from the id lbkimg330 and is checked on its own, apart from r330. The other
     * fields continue the ImageView lbkimg series.
     */
    public final ImageView lbkimg330, lbkimg4, lbkimg5, lbkimg6, lbkimg7, lbkimg7Cust, lbkimg8, lbkimg9;

    @NonNull
    public final TextView lbkjobdatetxt4, lbkjobid, lbkjobtimetxt5;

    /**
     * Every lbklr field is a RelativeLayout. The fields, the constructor parameters and the
     * lookups all list them in text order, lbklr1, lbklr10, lbklr11 and so on, with lbklr2 coming
     * after lbklr18.
     */
    @NonNull
    public final RelativeLayout lbklr1, lbklr10, lbklr11, lbklr12, lbklr12Cust, lbklr13, lbklr14, lbklr14Cust, lbklr15, lbklr16, lbklr17, lbklr18, lbklr2, lbklr3, lbklr4, lbklr5, lbklr6, lbklr7, lbklr7Cust, lbklr8, lbklr9;

    @NonNull
    public final TextView lbkluggagetxt15, lbkmobileno, lbknametxt17, lbknotetxt8, lbknumofpeopletxt16;

    @NonNull
    public final TextView lbkoperatorid, lbkpaymenttypetxt6;

    @NonNull
    public final TextView lbkpickuptxt1, lbktxt, lbkvehicaltxt18, lbkviaaddresstxt2, lbkwttimetxt13;

    /**
     * livebookingad is not looked up by id: bind stores the root view itself here, so it is the
     * same object getRoot returns. linearBG, by contrast, comes from its own id lookup.
     */
    @NonNull
    public final LinearLayout linearBG, livebookingad;

    @NonNull
    public final TextView otherRef;
    public final ImageView otherRefImg;
    public final RelativeLayout otherRefLayout, r220, r330;

    /**
     * There are seven stop rows, relativeStop1 to relativeStop7, each with TextViews stopN and
     * stopNPin from the ids stopN and stopN_pin. bind requires all seven rows, so removing any of
     * them from the layout makes bind throw.
     */
    @NonNull
    public final RelativeLayout relativeStop1;
    public final RelativeLayout relativeStop2;
    public final RelativeLayout relativeStop3;
    public final RelativeLayout relativeStop4;
    public final RelativeLayout relativeStop5;
    public final RelativeLayout relativeStop6;
    public final RelativeLayout relativeStop7;

    @NonNull
    public final TextView stop1, stop1Pin;

    @NonNull
    public final TextView stop2;
    public final TextView stop2Pin;

    @NonNull
    public final TextView stop3;
    public final TextView stop3Pin;

    @NonNull
    public final TextView stop4;
    public final TextView stop4Pin;

    @NonNull
    public final TextView stop5;
    public final TextView stop5Pin;

    @NonNull
    public final TextView stop6;
    public final TextView stop6Pin;

    @NonNull
    public final TextView stop7;
    public final TextView stop7Pin;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDispatch;
    /**
     * tvEdit is an ImageView, not a TextView, and bind casts its lookup to ImageView. Code must
     * not treat it as text.
     */
    public final ImageView tvEdit;

    @NonNull
    public final TextView tvSmsDriver;
    /**
     * txtMinBidPrice is the last id bind checks, so it appears in the error message only when
     * every other view was found.
     */
    public final TextView txtMinBidPrice;

    /**
     * Only bind calls this, passing the views positionally in exactly this parameter order. With
     * so many parameters of the same few types, swapping two TextView arguments still compiles and
     * silently binds the wrong view to a field. The field list, this parameter list and the call
     * in bind must therefore change together.
     */
    private ActivityLivebookingslayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView custSms, @NonNull TextView driverIncentive, ImageView driverIncentiveImg, RelativeLayout driverIncentiveLayout, @NonNull TextView driverPercentage, ImageView driverPercentageImg, RelativeLayout driverPercentageLayout, @NonNull TextView handLuggage, ImageView handLuggageImage, RelativeLayout handLuggageLayout, @NonNull ImageView ivClock, ImageView ivDisptach, @NonNull TextView lbkcallertxt10, @NonNull TextView lbkcarparktxt12, TextView lbkcarparktxt12Cust, @NonNull TextView lbkdestinationtxt3, @NonNull TextView lbkdriverid, @NonNull TextView lbkdrivertxt18, @NonNull TextView lbkextrastxt14, TextView lbkextrastxt14Cust, @NonNull TextView lbkfaretxt7, @NonNull TextView lbkfaretxt7Cust, @NonNull TextView lbkflightnotxt9, @NonNull TextView lbkgratuitytxt11, @NonNull TextView lbkimg1, @NonNull ImageView lbkimg10, @NonNull ImageView lbkimg11, @NonNull ImageView lbkimg12, @NonNull ImageView lbkimg12Cust, @NonNull ImageView lbkimg13, @NonNull ImageView lbkimg14, @NonNull ImageView lbkimg14Cust, @NonNull ImageView lbkimg15, @NonNull ImageView lbkimg16, @NonNull ImageView lbkimg17, @NonNull ImageView lbkimg18, @NonNull TextView lbkimg2, ImageView lbkimg220, @NonNull TextView lbkimg3, ImageView lbkimg330, @NonNull ImageView lbkimg4, @NonNull ImageView lbkimg5, @NonNull ImageView lbkimg6, @NonNull ImageView lbkimg7, ImageView lbkimg7Cust, @NonNull ImageView lbkimg8, @NonNull ImageView lbkimg9, @NonNull TextView lbkjobdatetxt4, @NonNull TextView lbkjobid, @NonNull TextView lbkjobtimetxt5, @NonNull RelativeLayout lbklr1, @NonNull RelativeLayout lbklr10, @NonNull RelativeLayout lbklr11, @NonNull RelativeLayout lbklr12, RelativeLayout lbklr12Cust, @NonNull RelativeLayout lbklr13, @NonNull RelativeLayout lbklr14, RelativeLayout lbklr14Cust, @NonNull RelativeLayout lbklr15, @NonNull RelativeLayout lbklr16, @NonNull RelativeLayout lbklr17, @NonNull RelativeLayout lbklr18, @NonNull RelativeLayout lbklr2, @NonNull RelativeLayout lbklr3, @NonNull RelativeLayout lbklr4, @NonNull RelativeLayout lbklr5, @NonNull RelativeLayout lbklr6, @NonNull RelativeLayout lbklr7, @NonNull RelativeLayout lbklr7Cust, @NonNull RelativeLayout lbklr8, @NonNull RelativeLayout lbklr9, @NonNull TextView lbkluggagetxt15, @NonNull TextView lbkmobileno, @NonNull TextView lbknametxt17, @NonNull TextView lbknotetxt8, @NonNull TextView lbknumofpeopletxt16, @NonNull TextView lbkoperatorid, @NonNull TextView lbkpaymenttypetxt6, @NonNull TextView lbkpickuptxt1, @NonNull TextView lbktxt, @NonNull TextView lbkvehicaltxt18, @NonNull TextView lbkviaaddresstxt2, @NonNull TextView lbkwttimetxt13, @NonNull LinearLayout linearBG, @NonNull LinearLayout livebookingad, @NonNull TextView otherRef, ImageView otherRefImg, RelativeLayout otherRefLayout, RelativeLayout r220, RelativeLayout r330, @NonNull RelativeLayout relativeStop1, RelativeLayout relativeStop2, RelativeLayout relativeStop3, RelativeLayout relativeStop4, RelativeLayout relativeStop5, RelativeLayout relativeStop6, RelativeLayout relativeStop7, @NonNull TextView stop1, @NonNull TextView stop1Pin, @NonNull TextView stop2, TextView stop2Pin, @NonNull TextView stop3, TextView stop3Pin, @NonNull TextView stop4, TextView stop4Pin, @NonNull TextView stop5, TextView stop5Pin, @NonNull TextView stop6, TextView stop6Pin, @NonNull TextView stop7, TextView stop7Pin, @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvDispatch, ImageView tvEdit, @NonNull TextView tvSmsDriver, TextView txtMinBidPrice) {
        // These are plain assignments with no checks; every non-null guarantee comes from the
        // lookups in bind.
        this.rootView = rootView;
        this.custSms = custSms;
        this.driverIncentive = driverIncentive;
        this.driverIncentiveImg = driverIncentiveImg;
        this.driverIncentiveLayout = driverIncentiveLayout;
        this.driverPercentage = driverPercentage;
        this.driverPercentageImg = driverPercentageImg;
        this.driverPercentageLayout = driverPercentageLayout;
        this.handLuggage = handLuggage;
        this.handLuggageImage = handLuggageImage;
        this.handLuggageLayout = handLuggageLayout;
        this.ivClock = ivClock;
        this.ivDisptach = ivDisptach;
        this.lbkcallertxt10 = lbkcallertxt10;
        this.lbkcarparktxt12 = lbkcarparktxt12;
        this.lbkcarparktxt12Cust = lbkcarparktxt12Cust;
        this.lbkdestinationtxt3 = lbkdestinationtxt3;
        this.lbkdriverid = lbkdriverid;
        this.lbkdrivertxt18 = lbkdrivertxt18;
        this.lbkextrastxt14 = lbkextrastxt14;
        this.lbkextrastxt14Cust = lbkextrastxt14Cust;
        this.lbkfaretxt7 = lbkfaretxt7;
        this.lbkfaretxt7Cust = lbkfaretxt7Cust;
        this.lbkflightnotxt9 = lbkflightnotxt9;
        this.lbkgratuitytxt11 = lbkgratuitytxt11;
        this.lbkimg1 = lbkimg1;
        this.lbkimg10 = lbkimg10;
        this.lbkimg11 = lbkimg11;
        this.lbkimg12 = lbkimg12;
        this.lbkimg12Cust = lbkimg12Cust;
        this.lbkimg13 = lbkimg13;
        this.lbkimg14 = lbkimg14;
        this.lbkimg14Cust = lbkimg14Cust;
        this.lbkimg15 = lbkimg15;
        this.lbkimg16 = lbkimg16;
        this.lbkimg17 = lbkimg17;
        this.lbkimg18 = lbkimg18;
        this.lbkimg2 = lbkimg2;
        this.lbkimg220 = lbkimg220;
        this.lbkimg3 = lbkimg3;
        this.lbkimg330 = lbkimg330;
        this.lbkimg4 = lbkimg4;
        this.lbkimg5 = lbkimg5;
        this.lbkimg6 = lbkimg6;
        this.lbkimg7 = lbkimg7;
        this.lbkimg7Cust = lbkimg7Cust;
        this.lbkimg8 = lbkimg8;
        this.lbkimg9 = lbkimg9;
        this.lbkjobdatetxt4 = lbkjobdatetxt4;
        this.lbkjobid = lbkjobid;
        this.lbkjobtimetxt5 = lbkjobtimetxt5;
        this.lbklr1 = lbklr1;
        this.lbklr10 = lbklr10;
        this.lbklr11 = lbklr11;
        this.lbklr12 = lbklr12;
        this.lbklr12Cust = lbklr12Cust;
        this.lbklr13 = lbklr13;
        this.lbklr14 = lbklr14;
        this.lbklr14Cust = lbklr14Cust;
        this.lbklr15 = lbklr15;
        this.lbklr16 = lbklr16;
        this.lbklr17 = lbklr17;
        this.lbklr18 = lbklr18;
        this.lbklr2 = lbklr2;
        this.lbklr3 = lbklr3;
        this.lbklr4 = lbklr4;
        this.lbklr5 = lbklr5;
        this.lbklr6 = lbklr6;
        this.lbklr7 = lbklr7;
        this.lbklr7Cust = lbklr7Cust;
        this.lbklr8 = lbklr8;
        this.lbklr9 = lbklr9;
        this.lbkluggagetxt15 = lbkluggagetxt15;
        this.lbkmobileno = lbkmobileno;
        this.lbknametxt17 = lbknametxt17;
        this.lbknotetxt8 = lbknotetxt8;
        this.lbknumofpeopletxt16 = lbknumofpeopletxt16;
        this.lbkoperatorid = lbkoperatorid;
        this.lbkpaymenttypetxt6 = lbkpaymenttypetxt6;
        this.lbkpickuptxt1 = lbkpickuptxt1;
        this.lbktxt = lbktxt;
        this.lbkvehicaltxt18 = lbkvehicaltxt18;
        this.lbkviaaddresstxt2 = lbkviaaddresstxt2;
        this.lbkwttimetxt13 = lbkwttimetxt13;
        this.linearBG = linearBG;
        // When bind builds the binding, this holds the same object as rootView, since bind passes
        // the root for both.
        this.livebookingad = livebookingad;
        this.otherRef = otherRef;
        this.otherRefImg = otherRefImg;
        this.otherRefLayout = otherRefLayout;
        this.r220 = r220;
        this.r330 = r330;
        this.relativeStop1 = relativeStop1;
        this.relativeStop2 = relativeStop2;
        this.relativeStop3 = relativeStop3;
        this.relativeStop4 = relativeStop4;
        this.relativeStop5 = relativeStop5;
        this.relativeStop6 = relativeStop6;
        this.relativeStop7 = relativeStop7;
        this.stop1 = stop1;
        this.stop1Pin = stop1Pin;
        this.stop2 = stop2;
        this.stop2Pin = stop2Pin;
        this.stop3 = stop3;
        this.stop3Pin = stop3Pin;
        this.stop4 = stop4;
        this.stop4Pin = stop4Pin;
        this.stop5 = stop5;
        this.stop5Pin = stop5Pin;
        this.stop6 = stop6;
        this.stop6Pin = stop6Pin;
        this.stop7 = stop7;
        this.stop7Pin = stop7Pin;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvDispatch = tvDispatch;
        this.tvEdit = tvEdit;
        this.tvSmsDriver = tvSmsDriver;
        this.txtMinBidPrice = txtMinBidPrice;
    }

    /**
     * Satisfies ViewBinding's getRoot with the narrower LinearLayout return type. This covariant
     * override lets callers use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Passing null means the root is neither attached nor given
     * layout params generated from a parent, so its root-level layout attributes in the XML are
     * not turned into layout params. The caller must add the root to a container itself.
     */
    @NonNull
    public static ActivityLivebookingslayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the inflater builds the root's layout params from parent even though
     * attachToRoot is false. attachToParent true with a null parent reaches parent.addView and
     * throws NullPointerException, so a caller asking to attach must supply a parent.
     */
    @NonNull
    public static ActivityLivebookingslayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root instead of parent, and that
        // root is the view bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_livebookingslayout, parent, false);
        if (attachToParent) {
            // The add happens before bind. If bind then throws for a missing or mistyped view, the
            // root stays attached to parent with no binding.
            parent.addView(root);
        }
        // Exceptions from bind are not caught, so inflate either returns a complete binding or
        // throws.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, not only one from inflate. rootView must be a
     * LinearLayout containing an element of the declared class for every id below. The method
     * never returns null; it throws instead.
     */
    @NonNull
    public static ActivityLivebookingslayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The label lets each failed check leave with break, skipping the return and falling
        // through to the error code after the block. id is assigned before each lookup, so at the
        // break it still holds the id that failed.
        missingId: {
            // Checks run in the order written, and when several ids are missing only the earliest
            // is reported. With both custSms and tvCancel absent, the message names custSms, and
            // fixing that reveals tvCancel on the next run.
            id = R.id.custSms;
            // findViewById is generic, so assigning its result to a TextView local inserts a cast.
            // A view of an unrelated class under this id throws ClassCastException here, before
            // the null check is reached.
            TextView custSms = rootView.findViewById(id);
            if (custSms == null) {
                break missingId;
            }

            // From here the ids use underscores while the locals use camel case, so
            // R.id.driver_incentive fills driverIncentive.
            id = R.id.driver_incentive;
            TextView driverIncentive = rootView.findViewById(id);
            if (driverIncentive == null) {
                break missingId;
            }

            id = R.id.driver_incentive_img;
            ImageView driverIncentiveImg = rootView.findViewById(id);
            if (driverIncentiveImg == null) {
                break missingId;
            }

            id = R.id.driver_incentive_layout;
            RelativeLayout driverIncentiveLayout = rootView.findViewById(id);
            if (driverIncentiveLayout == null) {
                break missingId;
            }

            id = R.id.driver_percentage;
            TextView driverPercentage = rootView.findViewById(id);
            if (driverPercentage == null) {
                break missingId;
            }

            id = R.id.driver_percentage_img;
            ImageView driverPercentageImg = rootView.findViewById(id);
            if (driverPercentageImg == null) {
                break missingId;
            }

            id = R.id.driver_percentage_layout;
            RelativeLayout driverPercentageLayout = rootView.findViewById(id);
            if (driverPercentageLayout == null) {
                break missingId;
            }

            id = R.id.hand_luggage;
            TextView handLuggage = rootView.findViewById(id);
            if (handLuggage == null) {
                break missingId;
            }

            id = R.id.hand_luggage_image;
            ImageView handLuggageImage = rootView.findViewById(id);
            if (handLuggageImage == null) {
                break missingId;
            }

            id = R.id.hand_luggage_layout;
            RelativeLayout handLuggageLayout = rootView.findViewById(id);
            if (handLuggageLayout == null) {
                break missingId;
            }

            id = R.id.ivClock;
            ImageView ivClock = rootView.findViewById(id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.ivDisptach;
            ImageView ivDisptach = rootView.findViewById(id);
            if (ivDisptach == null) {
                break missingId;
            }

            id = R.id.lbkcallertxt10;
            TextView lbkcallertxt10 = rootView.findViewById(id);
            if (lbkcallertxt10 == null) {
                break missingId;
            }

            id = R.id.lbkcarparktxt12;
            TextView lbkcarparktxt12 = rootView.findViewById(id);
            if (lbkcarparktxt12 == null) {
                break missingId;
            }

            id = R.id.lbkcarparktxt12_cust;
            TextView lbkcarparktxt12Cust = rootView.findViewById(id);
            if (lbkcarparktxt12Cust == null) {
                break missingId;
            }

            id = R.id.lbkdestinationtxt3;
            TextView lbkdestinationtxt3 = rootView.findViewById(id);
            if (lbkdestinationtxt3 == null) {
                break missingId;
            }

            id = R.id.lbkdriverid;
            TextView lbkdriverid = rootView.findViewById(id);
            if (lbkdriverid == null) {
                break missingId;
            }

            id = R.id.lbkdrivertxt18;
            TextView lbkdrivertxt18 = rootView.findViewById(id);
            if (lbkdrivertxt18 == null) {
                break missingId;
            }

            id = R.id.lbkextrastxt14;
            TextView lbkextrastxt14 = rootView.findViewById(id);
            if (lbkextrastxt14 == null) {
                break missingId;
            }

            id = R.id.lbkextrastxt14_cust;
            TextView lbkextrastxt14Cust = rootView.findViewById(id);
            if (lbkextrastxt14Cust == null) {
                break missingId;
            }

            id = R.id.lbkfaretxt7;
            TextView lbkfaretxt7 = rootView.findViewById(id);
            if (lbkfaretxt7 == null) {
                break missingId;
            }

            id = R.id.lbkfaretxt7_cust;
            TextView lbkfaretxt7Cust = rootView.findViewById(id);
            if (lbkfaretxt7Cust == null) {
                break missingId;
            }

            id = R.id.lbkflightnotxt9;
            TextView lbkflightnotxt9 = rootView.findViewById(id);
            if (lbkflightnotxt9 == null) {
                break missingId;
            }

            id = R.id.lbkgratuitytxt11;
            TextView lbkgratuitytxt11 = rootView.findViewById(id);
            if (lbkgratuitytxt11 == null) {
                break missingId;
            }

            // lbkimg1 is cast to TextView here, matching its field, while most lbkimg lookups
            // below are cast to ImageView.
            id = R.id.lbkimg1;
            TextView lbkimg1 = rootView.findViewById(id);
            if (lbkimg1 == null) {
                break missingId;
            }

            // Lookups follow text order, so lbkimg10 through lbkimg18 are checked before lbkimg2.
            // With both lbkimg2 and lbkimg15 missing, lbkimg15 is the one reported.
            id = R.id.lbkimg10;
            ImageView lbkimg10 = rootView.findViewById(id);
            if (lbkimg10 == null) {
                break missingId;
            }

            id = R.id.lbkimg11;
            ImageView lbkimg11 = rootView.findViewById(id);
            if (lbkimg11 == null) {
                break missingId;
            }

            id = R.id.lbkimg12;
            ImageView lbkimg12 = rootView.findViewById(id);
            if (lbkimg12 == null) {
                break missingId;
            }

            id = R.id.lbkimg12_cust;
            ImageView lbkimg12Cust = rootView.findViewById(id);
            if (lbkimg12Cust == null) {
                break missingId;
            }

            id = R.id.lbkimg13;
            ImageView lbkimg13 = rootView.findViewById(id);
            if (lbkimg13 == null) {
                break missingId;
            }

            id = R.id.lbkimg14;
            ImageView lbkimg14 = rootView.findViewById(id);
            if (lbkimg14 == null) {
                break missingId;
            }

            id = R.id.lbkimg14_cust;
            ImageView lbkimg14Cust = rootView.findViewById(id);
            if (lbkimg14Cust == null) {
                break missingId;
            }

            id = R.id.lbkimg15;
            ImageView lbkimg15 = rootView.findViewById(id);
            if (lbkimg15 == null) {
                break missingId;
            }

            id = R.id.lbkimg16;
            ImageView lbkimg16 = rootView.findViewById(id);
            if (lbkimg16 == null) {
                break missingId;
            }

            id = R.id.lbkimg17;
            ImageView lbkimg17 = rootView.findViewById(id);
            if (lbkimg17 == null) {
                break missingId;
            }

            id = R.id.lbkimg18;
            ImageView lbkimg18 = rootView.findViewById(id);
            if (lbkimg18 == null) {
                break missingId;
            }

            // lbkimg2 is cast to TextView, like lbkimg1 and lbkimg3.
            id = R.id.lbkimg2;
            TextView lbkimg2 = rootView.findViewById(id);
            if (lbkimg2 == null) {
                break missingId;
            }

            id = R.id.lbkimg220;
            ImageView lbkimg220 = rootView.findViewById(id);
            if (lbkimg220 == null) {
                break missingId;
            }

            id = R.id.lbkimg3;
            TextView lbkimg3 = rootView.findViewById(id);
            if (lbkimg3 == null) {
                break missingId;
            }

            id = R.id.lbkimg330;
            ImageView lbkimg330 = rootView.findViewById(id);
            if (lbkimg330 == null) {
                break missingId;
            }

            id = R.id.lbkimg4;
            ImageView lbkimg4 = rootView.findViewById(id);
            if (lbkimg4 == null) {
                break missingId;
            }

            id = R.id.lbkimg5;
            ImageView lbkimg5 = rootView.findViewById(id);
            if (lbkimg5 == null) {
                break missingId;
            }

            id = R.id.lbkimg6;
            ImageView lbkimg6 = rootView.findViewById(id);
            if (lbkimg6 == null) {
                break missingId;
            }

            id = R.id.lbkimg7;
            ImageView lbkimg7 = rootView.findViewById(id);
            if (lbkimg7 == null) {
                break missingId;
            }

            id = R.id.lbkimg7_cust;
            ImageView lbkimg7Cust = rootView.findViewById(id);
            if (lbkimg7Cust == null) {
                break missingId;
            }

            id = R.id.lbkimg8;
            ImageView lbkimg8 = rootView.findViewById(id);
            if (lbkimg8 == null) {
                break missingId;
            }

            id = R.id.lbkimg9;
            ImageView lbkimg9 = rootView.findViewById(id);
            if (lbkimg9 == null) {
                break missingId;
            }

            id = R.id.lbkjobdatetxt4;
            TextView lbkjobdatetxt4 = rootView.findViewById(id);
            if (lbkjobdatetxt4 == null) {
                break missingId;
            }

            id = R.id.lbkjobid;
            TextView lbkjobid = rootView.findViewById(id);
            if (lbkjobid == null) {
                break missingId;
            }

            id = R.id.lbkjobtimetxt5;
            TextView lbkjobtimetxt5 = rootView.findViewById(id);
            if (lbkjobtimetxt5 == null) {
                break missingId;
            }

            // The lbklr ids are checked in the same text order: lbklr1, then lbklr10 to lbklr18
            // with their _cust entries, then lbklr2 to lbklr9.
            id = R.id.lbklr1;
            RelativeLayout lbklr1 = rootView.findViewById(id);
            if (lbklr1 == null) {
                break missingId;
            }

            id = R.id.lbklr10;
            RelativeLayout lbklr10 = rootView.findViewById(id);
            if (lbklr10 == null) {
                break missingId;
            }

            id = R.id.lbklr11;
            RelativeLayout lbklr11 = rootView.findViewById(id);
            if (lbklr11 == null) {
                break missingId;
            }

            id = R.id.lbklr12;
            RelativeLayout lbklr12 = rootView.findViewById(id);
            if (lbklr12 == null) {
                break missingId;
            }

            id = R.id.lbklr12_cust;
            RelativeLayout lbklr12Cust = rootView.findViewById(id);
            if (lbklr12Cust == null) {
                break missingId;
            }

            id = R.id.lbklr13;
            RelativeLayout lbklr13 = rootView.findViewById(id);
            if (lbklr13 == null) {
                break missingId;
            }

            id = R.id.lbklr14;
            RelativeLayout lbklr14 = rootView.findViewById(id);
            if (lbklr14 == null) {
                break missingId;
            }

            id = R.id.lbklr14_cust;
            RelativeLayout lbklr14Cust = rootView.findViewById(id);
            if (lbklr14Cust == null) {
                break missingId;
            }

            id = R.id.lbklr15;
            RelativeLayout lbklr15 = rootView.findViewById(id);
            if (lbklr15 == null) {
                break missingId;
            }

            id = R.id.lbklr16;
            RelativeLayout lbklr16 = rootView.findViewById(id);
            if (lbklr16 == null) {
                break missingId;
            }

            id = R.id.lbklr17;
            RelativeLayout lbklr17 = rootView.findViewById(id);
            if (lbklr17 == null) {
                break missingId;
            }

            id = R.id.lbklr18;
            RelativeLayout lbklr18 = rootView.findViewById(id);
            if (lbklr18 == null) {
                break missingId;
            }

            id = R.id.lbklr2;
            RelativeLayout lbklr2 = rootView.findViewById(id);
            if (lbklr2 == null) {
                break missingId;
            }

            id = R.id.lbklr3;
            RelativeLayout lbklr3 = rootView.findViewById(id);
            if (lbklr3 == null) {
                break missingId;
            }

            id = R.id.lbklr4;
            RelativeLayout lbklr4 = rootView.findViewById(id);
            if (lbklr4 == null) {
                break missingId;
            }

            id = R.id.lbklr5;
            RelativeLayout lbklr5 = rootView.findViewById(id);
            if (lbklr5 == null) {
                break missingId;
            }

            id = R.id.lbklr6;
            RelativeLayout lbklr6 = rootView.findViewById(id);
            if (lbklr6 == null) {
                break missingId;
            }

            id = R.id.lbklr7;
            RelativeLayout lbklr7 = rootView.findViewById(id);
            if (lbklr7 == null) {
                break missingId;
            }

            id = R.id.lbklr7_cust;
            RelativeLayout lbklr7Cust = rootView.findViewById(id);
            if (lbklr7Cust == null) {
                break missingId;
            }

            id = R.id.lbklr8;
            RelativeLayout lbklr8 = rootView.findViewById(id);
            if (lbklr8 == null) {
                break missingId;
            }

            id = R.id.lbklr9;
            RelativeLayout lbklr9 = rootView.findViewById(id);
            if (lbklr9 == null) {
                break missingId;
            }

            id = R.id.lbkluggagetxt15;
            TextView lbkluggagetxt15 = rootView.findViewById(id);
            if (lbkluggagetxt15 == null) {
                break missingId;
            }

            id = R.id.lbkmobileno;
            TextView lbkmobileno = rootView.findViewById(id);
            if (lbkmobileno == null) {
                break missingId;
            }

            id = R.id.lbknametxt17;
            TextView lbknametxt17 = rootView.findViewById(id);
            if (lbknametxt17 == null) {
                break missingId;
            }

            id = R.id.lbknotetxt8;
            TextView lbknotetxt8 = rootView.findViewById(id);
            if (lbknotetxt8 == null) {
                break missingId;
            }

            id = R.id.lbknumofpeopletxt16;
            TextView lbknumofpeopletxt16 = rootView.findViewById(id);
            if (lbknumofpeopletxt16 == null) {
                break missingId;
            }

            id = R.id.lbkoperatorid;
            TextView lbkoperatorid = rootView.findViewById(id);
            if (lbkoperatorid == null) {
                break missingId;
            }

            id = R.id.lbkpaymenttypetxt6;
            TextView lbkpaymenttypetxt6 = rootView.findViewById(id);
            if (lbkpaymenttypetxt6 == null) {
                break missingId;
            }

            id = R.id.lbkpickuptxt1;
            TextView lbkpickuptxt1 = rootView.findViewById(id);
            if (lbkpickuptxt1 == null) {
                break missingId;
            }

            id = R.id.lbktxt;
            TextView lbktxt = rootView.findViewById(id);
            if (lbktxt == null) {
                break missingId;
            }

            id = R.id.lbkvehicaltxt18;
            TextView lbkvehicaltxt18 = rootView.findViewById(id);
            if (lbkvehicaltxt18 == null) {
                break missingId;
            }

            id = R.id.lbkviaaddresstxt2;
            TextView lbkviaaddresstxt2 = rootView.findViewById(id);
            if (lbkviaaddresstxt2 == null) {
                break missingId;
            }

            id = R.id.lbkwttimetxt13;
            TextView lbkwttimetxt13 = rootView.findViewById(id);
            if (lbkwttimetxt13 == null) {
                break missingId;
            }

            // linearBG is a LinearLayout found by id, unlike the root taken on the next step.
            id = R.id.linearBG;
            LinearLayout linearBG = rootView.findViewById(id);
            if (linearBG == null) {
                break missingId;
            }

            // This step has no lookup and no null check: the root itself is cast and reused. If
            // rootView is not a LinearLayout, this cast throws ClassCastException even when every
            // earlier id was found, and the ids after it are never checked.
            LinearLayout livebookingad = (LinearLayout) rootView;

            id = R.id.other_ref;
            TextView otherRef = rootView.findViewById(id);
            if (otherRef == null) {
                break missingId;
            }

            id = R.id.other_ref_img;
            ImageView otherRefImg = rootView.findViewById(id);
            if (otherRefImg == null) {
                break missingId;
            }

            id = R.id.other_ref_layout;
            RelativeLayout otherRefLayout = rootView.findViewById(id);
            if (otherRefLayout == null) {
                break missingId;
            }

            id = R.id.r220;
            RelativeLayout r220 = rootView.findViewById(id);
            if (r220 == null) {
                break missingId;
            }

            id = R.id.r330;
            RelativeLayout r330 = rootView.findViewById(id);
            if (r330 == null) {
                break missingId;
            }

            // All seven row containers are checked before any stop text view. With relative_stop4
            // and stop2 both missing, the message names relative_stop4.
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

            id = R.id.stop1;
            TextView stop1 = rootView.findViewById(id);
            if (stop1 == null) {
                break missingId;
            }

            // Each stop text view is checked just before its _pin counterpart: stop1, stop1_pin,
            // stop2, stop2_pin and so on up to stop7_pin.
            id = R.id.stop1_pin;
            TextView stop1Pin = rootView.findViewById(id);
            if (stop1Pin == null) {
                break missingId;
            }

            id = R.id.stop2;
            TextView stop2 = rootView.findViewById(id);
            if (stop2 == null) {
                break missingId;
            }

            id = R.id.stop2_pin;
            TextView stop2Pin = rootView.findViewById(id);
            if (stop2Pin == null) {
                break missingId;
            }

            id = R.id.stop3;
            TextView stop3 = rootView.findViewById(id);
            if (stop3 == null) {
                break missingId;
            }

            id = R.id.stop3_pin;
            TextView stop3Pin = rootView.findViewById(id);
            if (stop3Pin == null) {
                break missingId;
            }

            id = R.id.stop4;
            TextView stop4 = rootView.findViewById(id);
            if (stop4 == null) {
                break missingId;
            }

            id = R.id.stop4_pin;
            TextView stop4Pin = rootView.findViewById(id);
            if (stop4Pin == null) {
                break missingId;
            }

            id = R.id.stop5;
            TextView stop5 = rootView.findViewById(id);
            if (stop5 == null) {
                break missingId;
            }

            id = R.id.stop5_pin;
            TextView stop5Pin = rootView.findViewById(id);
            if (stop5Pin == null) {
                break missingId;
            }

            id = R.id.stop6;
            TextView stop6 = rootView.findViewById(id);
            if (stop6 == null) {
                break missingId;
            }

            id = R.id.stop6_pin;
            TextView stop6Pin = rootView.findViewById(id);
            if (stop6Pin == null) {
                break missingId;
            }

            id = R.id.stop7;
            TextView stop7 = rootView.findViewById(id);
            if (stop7 == null) {
                break missingId;
            }

            id = R.id.stop7_pin;
            TextView stop7Pin = rootView.findViewById(id);
            if (stop7Pin == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvDispatch;
            TextView tvDispatch = rootView.findViewById(id);
            if (tvDispatch == null) {
                break missingId;
            }

            // tvEdit is cast to ImageView here, so the element under this id must be an ImageView
            // or a subclass.
            id = R.id.tvEdit;
            ImageView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvSmsDriver;
            TextView tvSmsDriver = rootView.findViewById(id);
            if (tvSmsDriver == null) {
                break missingId;
            }

            // This is the final check; reaching the return below means every lookup succeeded.
            id = R.id.txtMinBidPrice;
            TextView txtMinBidPrice = rootView.findViewById(id);
            if (txtMinBidPrice == null) {
                break missingId;
            }

            // The root is cast to LinearLayout again for the first parameter. This cannot fail,
            // because the same cast already succeeded for livebookingad. The arguments follow the
            // constructor's parameters exactly, one per field.
            return new ActivityLivebookingslayoutBinding((LinearLayout) rootView, custSms,
                    driverIncentive, driverIncentiveImg, driverIncentiveLayout, driverPercentage,
                    driverPercentageImg, driverPercentageLayout, handLuggage, handLuggageImage,
                    handLuggageLayout, ivClock, ivDisptach, lbkcallertxt10, lbkcarparktxt12,
                    lbkcarparktxt12Cust, lbkdestinationtxt3, lbkdriverid, lbkdrivertxt18,
                    lbkextrastxt14, lbkextrastxt14Cust, lbkfaretxt7, lbkfaretxt7Cust,
                    lbkflightnotxt9, lbkgratuitytxt11, lbkimg1, lbkimg10, lbkimg11, lbkimg12,
                    lbkimg12Cust, lbkimg13, lbkimg14, lbkimg14Cust, lbkimg15, lbkimg16, lbkimg17,
                    lbkimg18, lbkimg2, lbkimg220, lbkimg3, lbkimg330, lbkimg4, lbkimg5, lbkimg6,
                    lbkimg7, lbkimg7Cust, lbkimg8, lbkimg9, lbkjobdatetxt4, lbkjobid,
                    lbkjobtimetxt5, lbklr1, lbklr10, lbklr11, lbklr12, lbklr12Cust, lbklr13,
                    lbklr14, lbklr14Cust, lbklr15, lbklr16, lbklr17, lbklr18, lbklr2, lbklr3,
                    lbklr4, lbklr5, lbklr6, lbklr7, lbklr7Cust, lbklr8, lbklr9, lbkluggagetxt15,
                    lbkmobileno, lbknametxt17, lbknotetxt8, lbknumofpeopletxt16, lbkoperatorid,
                    lbkpaymenttypetxt6, lbkpickuptxt1, lbktxt, lbkvehicaltxt18, lbkviaaddresstxt2,
                    lbkwttimetxt13, linearBG, livebookingad, otherRef, otherRefImg,
                    otherRefLayout, r220, r330, relativeStop1, relativeStop2, relativeStop3,
                    relativeStop4, relativeStop5, relativeStop6, relativeStop7, stop1, stop1Pin,
                    stop2, stop2Pin, stop3, stop3Pin, stop4, stop4Pin, stop5, stop5Pin, stop6,
                    stop6Pin, stop7, stop7Pin, tvCancel, tvComplete, tvDispatch, tvEdit, tvSmsDriver,
                    txtMinBidPrice);
        }
        // Reached only through a break. getResourceName turns the failing integer id into its full
        // resource name of the form package:type/entry. The message therefore names the entry, for
        // example ending in id/driver_incentive, rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a partially built binding never escapes. inflate
        // callers see the same exception, and a root that inflate already attached stays attached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
