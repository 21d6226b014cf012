/*
 * Holds typed references to every view of the completedjobslayout layout so callers can read and
 * update them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or from bind directly when the hierarchy already exists.
 * bind looks up each required ID in a fixed order and builds the binding only when all of them are
 * found, so every public field of a built instance refers to a view found under the root. If any
 * ID is absent it throws, naming the first missing ID, and no partly filled binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

/**
 * Implements ViewBinding, so getRoot is the handle for attaching this layout. The public final
 * fields are set once in the constructor and never reassigned, so a binding keeps pointing at the
 * views it was built from.
 */
public final class CompletedjobslayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the root it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with cextraLayout below. Both are required, so removing either from the layout makes
   * bind throw rather than leave this field null.
   */
  @NonNull
  public final TextView cextra;

  @NonNull
  public final RelativeLayout cextraLayout;

  @NonNull
  public final TextView cfare;

  @NonNull
  public final RelativeLayout cfareLayout;

  @NonNull
  public final TextView cjlcallertxt10;

  @NonNull
  public final TextView cjlcarparktxt12;

  @NonNull
  public final TextView cjldestinationtxt3;

  @NonNull
  public final TextView cjlfaretxt7;

  @NonNull
  public final TextView cjlflightnotxt9;

  @NonNull
  public final TextView cjlgratuitytxt11;

  /**
   * Declared as TextView despite the img in its name, as are cjlimg2 and cjlimg3. bind assigns
   * findViewById's result to a TextView local, so the element with this ID must be a TextView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView cjlimg1;

  @NonNull
  public final TextView cjlimg2;

  @NonNull
  public final TextView cjlimg3;

  /**
   * From cjlimg4 on these are ImageView fields. Changing one of them to another widget type in the
   * layout requires changing both this field and the matching local in bind.
   */
  @NonNull
  public final ImageView cjlimg4;

  @NonNull
  public final ImageView cjlimg5;

  @NonNull
  public final ImageView cjlimg6;

  @NonNull
  public final ImageView cjlimg7;

  @NonNull
  public final ImageView cjlimg78;

  @NonNull
  public final ImageView cjlimg781;

  @NonNull
  public final ImageView cjlimg8;

  @NonNull
  public final TextView cjljobdatetxt4;

  @NonNull
  public final TextView cjljobidtxt17;

  /**
   * cjljobidtxt17 and cjljobidtxt18 are distinct views with distinct IDs, each looked up and
   * null-checked on its own.
   */
  @NonNull
  public final TextView cjljobidtxt18;

  @NonNull
  public final TextView cjljobtimetxt5;

  @NonNull
  public final TextView cjlluggagetxt14;

  @NonNull
  public final TextView cjlnotetxt8;

  @NonNull
  public final TextView cjlnumofpeopletxt15;

  @NonNull
  public final TextView cjlpaymenttypetxt6;

  @NonNull
  public final TextView cjlpickuptxt1;

  /**
   * cjlr1 through cjlr8 are typed as RelativeLayout, so callers can use them as containers without
   * casting. bind requires all eight.
   */
  @NonNull
  public final RelativeLayout cjlr1;

  @NonNull
  public final RelativeLayout cjlr2;

  @NonNull
  public final RelativeLayout cjlr3;

  @NonNull
  public final RelativeLayout cjlr4;

  @NonNull
  public final RelativeLayout cjlr5;

  @NonNull
  public final RelativeLayout cjlr6;

  @NonNull
  public final RelativeLayout cjlr7;

  @NonNull
  public final RelativeLayout cjlr8;

  /**
   * Typed as TextView, not Button, so bind requires a TextView or subclass at this ID.
   */
  @NonNull
  public final TextView cjlreopenjobsbtn;

  @NonNull
  public final TextView cjlvehicaltypetxt16;

  @NonNull
  public final TextView cjlviaaddresstxt2;

  @NonNull
  public final TextView cjlwttimetxt13;

  @NonNull
  public final TextView cpark;

  @NonNull
  public final RelativeLayout cparkLayout;

  @NonNull
  public final TextView dextra;

  @NonNull
  public final RelativeLayout dextraLayout;

  @NonNull
  public final TextView dpark;

  @NonNull
  public final RelativeLayout dparkLayout;

  /**
   * driverIncentive, driverIncentiveImg and driverIncentiveLayout form a text, image and container
   * trio. The same shape repeats for driverPercentage and otherRef, and bind requires all three
   * views of each trio.
   */
  @NonNull
  public final TextView driverIncentive;

  @NonNull
  public final ImageView driverIncentiveImg;

  @NonNull
  public final RelativeLayout driverIncentiveLayout;

  @NonNull
  public final TextView driverPercentage;

  @NonNull
  public final ImageView driverPercentageImg;

  @NonNull
  public final RelativeLayout driverPercentageLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final TextView otherRef;

  @NonNull
  public final ImageView otherRefImg;

  @NonNull
  public final RelativeLayout otherRefLayout;

  @NonNull
  public final TextView tvSendReceipt;

  /**
   * The field keeps the exact capitalisation of the R.id entry that bind looks up.
   */
  @NonNull
  public final TextView txtDriverNAme;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null. Arguments are positional. The call in bind must list views in
   * exactly this order, and swapping two arguments of the same type would still compile but bind
   * the wrong views.
   */
  private CompletedjobslayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cextra,
      @NonNull RelativeLayout cextraLayout, @NonNull TextView cfare,
      @NonNull RelativeLayout cfareLayout, @NonNull TextView cjlcallertxt10,
      @NonNull TextView cjlcarparktxt12, @NonNull TextView cjldestinationtxt3,
      @NonNull TextView cjlfaretxt7, @NonNull TextView cjlflightnotxt9,
      @NonNull TextView cjlgratuitytxt11, @NonNull TextView cjlimg1, @NonNull TextView cjlimg2,
      @NonNull TextView cjlimg3, @NonNull ImageView cjlimg4, @NonNull ImageView cjlimg5,
      @NonNull ImageView cjlimg6, @NonNull ImageView cjlimg7, @NonNull ImageView cjlimg78,
      @NonNull ImageView cjlimg781, @NonNull ImageView cjlimg8, @NonNull TextView cjljobdatetxt4,
      @NonNull TextView cjljobidtxt17, @NonNull TextView cjljobidtxt18,
      @NonNull TextView cjljobtimetxt5, @NonNull TextView cjlluggagetxt14,
      @NonNull TextView cjlnotetxt8, @NonNull TextView cjlnumofpeopletxt15,
      @NonNull TextView cjlpaymenttypetxt6, @NonNull TextView cjlpickuptxt1,
      @NonNull RelativeLayout cjlr1, @NonNull RelativeLayout cjlr2, @NonNull RelativeLayout cjlr3,
      @NonNull RelativeLayout cjlr4, @NonNull RelativeLayout cjlr5, @NonNull RelativeLayout cjlr6,
      @NonNull RelativeLayout cjlr7, @NonNull RelativeLayout cjlr8,
      @NonNull TextView cjlreopenjobsbtn, @NonNull TextView cjlvehicaltypetxt16,
      @NonNull TextView cjlviaaddresstxt2, @NonNull TextView cjlwttimetxt13,
      @NonNull TextView cpark, @NonNull RelativeLayout cparkLayout, @NonNull TextView dextra,
      @NonNull RelativeLayout dextraLayout, @NonNull TextView dpark,
      @NonNull RelativeLayout dparkLayout, @NonNull TextView driverIncentive,
      @NonNull ImageView driverIncentiveImg,
      @NonNull RelativeLayout driverIncentiveLayout, @NonNull TextView driverPercentage,
      @NonNull ImageView driverPercentageImg,
      @NonNull RelativeLayout driverPercentageLayout, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img11, @NonNull TextView otherRef,
      @NonNull ImageView otherRefImg, @NonNull RelativeLayout otherRefLayout,
      @NonNull TextView tvSendReceipt, @NonNull TextView txtDriverNAme) {
    // Only plain assignments; no checks happen here, because bind has already rejected any missing
    // view.
    this.rootView = rootView;
    this.cextra = cextra;
    this.cextraLayout = cextraLayout;
    this.cfare = cfare;
    this.cfareLayout = cfareLayout;
    this.cjlcallertxt10 = cjlcallertxt10;
    this.cjlcarparktxt12 = cjlcarparktxt12;
    this.cjldestinationtxt3 = cjldestinationtxt3;
    this.cjlfaretxt7 = cjlfaretxt7;
    this.cjlflightnotxt9 = cjlflightnotxt9;
    this.cjlgratuitytxt11 = cjlgratuitytxt11;
    this.cjlimg1 = cjlimg1;
    this.cjlimg2 = cjlimg2;
    this.cjlimg3 = cjlimg3;
    this.cjlimg4 = cjlimg4;
    this.cjlimg5 = cjlimg5;
    this.cjlimg6 = cjlimg6;
    this.cjlimg7 = cjlimg7;
    this.cjlimg78 = cjlimg78;
    this.cjlimg781 = cjlimg781;
    this.cjlimg8 = cjlimg8;
    this.cjljobdatetxt4 = cjljobdatetxt4;
    this.cjljobidtxt17 = cjljobidtxt17;
    this.cjljobidtxt18 = cjljobidtxt18;
    this.cjljobtimetxt5 = cjljobtimetxt5;
    this.cjlluggagetxt14 = cjlluggagetxt14;
    this.cjlnotetxt8 = cjlnotetxt8;
    this.cjlnumofpeopletxt15 = cjlnumofpeopletxt15;
    this.cjlpaymenttypetxt6 = cjlpaymenttypetxt6;
    this.cjlpickuptxt1 = cjlpickuptxt1;
    this.cjlr1 = cjlr1;
    this.cjlr2 = cjlr2;
    this.cjlr3 = cjlr3;
    this.cjlr4 = cjlr4;
    this.cjlr5 = cjlr5;
    this.cjlr6 = cjlr6;
    this.cjlr7 = cjlr7;
    this.cjlr8 = cjlr8;
    this.cjlreopenjobsbtn = cjlreopenjobsbtn;
    this.cjlvehicaltypetxt16 = cjlvehicaltypetxt16;
    this.cjlviaaddresstxt2 = cjlviaaddresstxt2;
    this.cjlwttimetxt13 = cjlwttimetxt13;
    this.cpark = cpark;
    this.cparkLayout = cparkLayout;
    this.dextra = dextra;
    this.dextraLayout = dextraLayout;
    this.dpark = dpark;
    this.dparkLayout = dparkLayout;
    this.driverIncentive = driverIncentive;
    this.driverIncentiveImg = driverIncentiveImg;
    this.driverIncentiveLayout = driverIncentiveLayout;
    this.driverPercentage = driverPercentage;
    this.driverPercentageImg = driverPercentageImg;
    this.driverPercentageLayout = driverPercentageLayout;
    this.img = img;
    this.img1 = img1;
    this.img11 = img11;
    this.otherRef = otherRef;
    this.otherRefImg = otherRefImg;
    this.otherRefLayout = otherRefLayout;
    this.tvSendReceipt = tvSendReceipt;
    this.txtDriverNAme = txtDriverNAme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received, so adding it to a parent
    // or reading its children affects the live hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_* attributes from the XML are not applied
   * until it is added somewhere.
   */
  @NonNull
  public static CompletedjobslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When parent is given but attachToParent is false, parent only supplies layout params
   * for the root.
   */
  @NonNull
  public static CompletedjobslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. With attach set to false it returns the layout's
    // own root instead of the parent, which is what bind needs to search and to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.completedjobslayout, parent, false);
    // Attaching by hand after inflating gives the same end result as letting the inflater attach,
    // while keeping the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned binding's root is already in the parent
    // when the caller gets it.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a LinearLayout and which contains every required ID.
   * findViewById searches the root and its descendants, so the views may sit at any depth. If an
   * ID appears more than once, findViewById returns the first match it finds, and that view is the
   * one bound.
   */
  @NonNull
  public static CompletedjobslayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block rather than a loop. The normal path returns from inside the block, and each
    // break jumps straight to the error code after it. The id variable keeps the ID of the lookup
    // that failed, which is why it is declared outside the block and reassigned before every
    // lookup.
    missingId: {
      // Order matters only for the error message. For example, if cextra is present but
      // cextra_layout is not, the second check breaks with id still set to R.id.cextra_layout, and
      // that is the ID reported. Later views are never looked up.
      id = R.id.cextra;
      TextView cextra = rootView.findViewById(id);
      if (cextra == null) {
        break missingId;
      }

      id = R.id.cextra_layout;
      RelativeLayout cextraLayout = rootView.findViewById(id);
      if (cextraLayout == null) {
        break missingId;
      }

      id = R.id.cfare;
      TextView cfare = rootView.findViewById(id);
      if (cfare == null) {
        break missingId;
      }

      id = R.id.cfare_layout;
      RelativeLayout cfareLayout = rootView.findViewById(id);
      if (cfareLayout == null) {
        break missingId;
      }

      id = R.id.cjlcallertxt10;
      TextView cjlcallertxt10 = rootView.findViewById(id);
      if (cjlcallertxt10 == null) {
        break missingId;
      }

      id = R.id.cjlcarparktxt12;
      TextView cjlcarparktxt12 = rootView.findViewById(id);
      if (cjlcarparktxt12 == null) {
        break missingId;
      }

      id = R.id.cjldestinationtxt3;
      TextView cjldestinationtxt3 = rootView.findViewById(id);
      if (cjldestinationtxt3 == null) {
        break missingId;
      }

      id = R.id.cjlfaretxt7;
      TextView cjlfaretxt7 = rootView.findViewById(id);
      if (cjlfaretxt7 == null) {
        break missingId;
      }

      id = R.id.cjlflightnotxt9;
      TextView cjlflightnotxt9 = rootView.findViewById(id);
      if (cjlflightnotxt9 == null) {
        break missingId;
      }

      id = R.id.cjlgratuitytxt11;
      TextView cjlgratuitytxt11 = rootView.findViewById(id);
      if (cjlgratuitytxt11 == null) {
        break missingId;
      }

      id = R.id.cjlimg1;
      // findViewById is generic, so the result is cast to the local's declared type on assignment.
      // A view of another class at this ID throws ClassCastException here rather than producing a
      // missing-view error.
      TextView cjlimg1 = rootView.findViewById(id);
      if (cjlimg1 == null) {
        break missingId;
      }

      id = R.id.cjlimg2;
      TextView cjlimg2 = rootView.findViewById(id);
      if (cjlimg2 == null) {
        break missingId;
      }

      id = R.id.cjlimg3;
      TextView cjlimg3 = rootView.findViewById(id);
      if (cjlimg3 == null) {
        break missingId;
      }

      id = R.id.cjlimg4;
      ImageView cjlimg4 = rootView.findViewById(id);
      if (cjlimg4 == null) {
        break missingId;
      }

      id = R.id.cjlimg5;
      ImageView cjlimg5 = rootView.findViewById(id);
      if (cjlimg5 == null) {
        break missingId;
      }

      id = R.id.cjlimg6;
      ImageView cjlimg6 = rootView.findViewById(id);
      if (cjlimg6 == null) {
        break missingId;
      }

      id = R.id.cjlimg7;
      ImageView cjlimg7 = rootView.findViewById(id);
      if (cjlimg7 == null) {
        break missingId;
      }

      id = R.id.cjlimg78;
      ImageView cjlimg78 = rootView.findViewById(id);
      if (cjlimg78 == null) {
        break missingId;
      }

      id = R.id.cjlimg781;
      ImageView cjlimg781 = rootView.findViewById(id);
      if (cjlimg781 == null) {
        break missingId;
      }

      id = R.id.cjlimg8;
      ImageView cjlimg8 = rootView.findViewById(id);
      if (cjlimg8 == null) {
        break missingId;
      }

      id = R.id.cjljobdatetxt4;
      TextView cjljobdatetxt4 = rootView.findViewById(id);
      if (cjljobdatetxt4 == null) {
        break missingId;
      }

      id = R.id.cjljobidtxt17;
      TextView cjljobidtxt17 = rootView.findViewById(id);
      if (cjljobidtxt17 == null) {
        break missingId;
      }

      id = R.id.cjljobidtxt18;
      TextView cjljobidtxt18 = rootView.findViewById(id);
      if (cjljobidtxt18 == null) {
        break missingId;
      }

      id = R.id.cjljobtimetxt5;
      TextView cjljobtimetxt5 = rootView.findViewById(id);
      if (cjljobtimetxt5 == null) {
        break missingId;
      }

      id = R.id.cjlluggagetxt14;
      TextView cjlluggagetxt14 = rootView.findViewById(id);
      if (cjlluggagetxt14 == null) {
        break missingId;
      }

      id = R.id.cjlnotetxt8;
      TextView cjlnotetxt8 = rootView.findViewById(id);
      if (cjlnotetxt8 == null) {
        break missingId;
      }

      id = R.id.cjlnumofpeopletxt15;
      TextView cjlnumofpeopletxt15 = rootView.findViewById(id);
      if (cjlnumofpeopletxt15 == null) {
        break missingId;
      }

      id = R.id.cjlpaymenttypetxt6;
      TextView cjlpaymenttypetxt6 = rootView.findViewById(id);
      if (cjlpaymenttypetxt6 == null) {
        break missingId;
      }

      id = R.id.cjlpickuptxt1;
      TextView cjlpickuptxt1 = rootView.findViewById(id);
      if (cjlpickuptxt1 == null) {
        break missingId;
      }

      id = R.id.cjlr1;
      RelativeLayout cjlr1 = rootView.findViewById(id);
      if (cjlr1 == null) {
        break missingId;
      }

      id = R.id.cjlr2;
      RelativeLayout cjlr2 = rootView.findViewById(id);
      if (cjlr2 == null) {
        break missingId;
      }

      id = R.id.cjlr3;
      RelativeLayout cjlr3 = rootView.findViewById(id);
      if (cjlr3 == null) {
        break missingId;
      }

      id = R.id.cjlr4;
      RelativeLayout cjlr4 = rootView.findViewById(id);
      if (cjlr4 == null) {
        break missingId;
      }

      id = R.id.cjlr5;
      RelativeLayout cjlr5 = rootView.findViewById(id);
      if (cjlr5 == null) {
        break missingId;
      }

      id = R.id.cjlr6;
      RelativeLayout cjlr6 = rootView.findViewById(id);
      if (cjlr6 == null) {
        break missingId;
      }

      id = R.id.cjlr7;
      RelativeLayout cjlr7 = rootView.findViewById(id);
      if (cjlr7 == null) {
        break missingId;
      }

      id = R.id.cjlr8;
      RelativeLayout cjlr8 = rootView.findViewById(id);
      if (cjlr8 == null) {
        break missingId;
      }

      id = R.id.cjlreopenjobsbtn;
      TextView cjlreopenjobsbtn = rootView.findViewById(id);
      if (cjlreopenjobsbtn == null) {
        break missingId;
      }

      id = R.id.cjlvehicaltypetxt16;
      TextView cjlvehicaltypetxt16 = rootView.findViewById(id);
      if (cjlvehicaltypetxt16 == null) {
        break missingId;
      }

      id = R.id.cjlviaaddresstxt2;
      TextView cjlviaaddresstxt2 = rootView.findViewById(id);
      if (cjlviaaddresstxt2 == null) {
        break missingId;
      }

      id = R.id.cjlwttimetxt13;
      TextView cjlwttimetxt13 = rootView.findViewById(id);
      if (cjlwttimetxt13 == null) {
        break missingId;
      }

      id = R.id.cpark;
      TextView cpark = rootView.findViewById(id);
      if (cpark == null) {
        break missingId;
      }

      id = R.id.cpark_layout;
      RelativeLayout cparkLayout = rootView.findViewById(id);
      if (cparkLayout == null) {
        break missingId;
      }

      id = R.id.dextra;
      TextView dextra = rootView.findViewById(id);
      if (dextra == null) {
        break missingId;
      }

      id = R.id.dextra_layout;
      RelativeLayout dextraLayout = rootView.findViewById(id);
      if (dextraLayout == null) {
        break missingId;
      }

      id = R.id.dpark;
      TextView dpark = rootView.findViewById(id);
      if (dpark == null) {
        break missingId;
      }

      // The ID is spelled dpark_Layout with a capital L, unlike cextra_layout and cpark_layout.
      // Any change to the layout must keep this exact spelling or this lookup breaks.
      id = R.id.dpark_Layout;
      RelativeLayout dparkLayout = rootView.findViewById(id);
      if (dparkLayout == null) {
        break missingId;
      }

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

      // img, img1 and img11 are separate IDs. Each must exist as an ImageView, so renaming one in
      // the layout needs the same rename here.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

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

      // tvSendReceipt and txtDriverNAme are the last two required views. Reaching the return below
      // means all of the lookups above succeeded.
      id = R.id.tvSendReceipt;
      TextView tvSendReceipt = rootView.findViewById(id);
      if (tvSendReceipt == null) {
        break missingId;
      }

      id = R.id.txtDriverNAme;
      TextView txtDriverNAme = rootView.findViewById(id);
      if (txtDriverNAme == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // type therefore passes all the ID checks and then fails here with ClassCastException.
      return new CompletedjobslayoutBinding((LinearLayout) rootView, cextra, cextraLayout, cfare,
          cfareLayout, cjlcallertxt10, cjlcarparktxt12, cjldestinationtxt3, cjlfaretxt7,
          cjlflightnotxt9, cjlgratuitytxt11, cjlimg1, cjlimg2, cjlimg3, cjlimg4, cjlimg5, cjlimg6,
          cjlimg7, cjlimg78, cjlimg781, cjlimg8, cjljobdatetxt4, cjljobidtxt17, cjljobidtxt18,
          cjljobtimetxt5, cjlluggagetxt14, cjlnotetxt8, cjlnumofpeopletxt15, cjlpaymenttypetxt6,
          cjlpickuptxt1, cjlr1, cjlr2, cjlr3, cjlr4, cjlr5, cjlr6, cjlr7, cjlr8, cjlreopenjobsbtn,
          cjlvehicaltypetxt16, cjlviaaddresstxt2, cjlwttimetxt13, cpark, cparkLayout, dextra,
          dextraLayout, dpark, dparkLayout, driverIncentive, driverIncentiveImg,
          driverIncentiveLayout, driverPercentage, driverPercentageImg, driverPercentageLayout, img,
          img1, img11, otherRef, otherRefImg, otherRefLayout, tvSendReceipt, txtDriverNAme);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, for example a string ending in id/cextra_layout, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a caller sees which
    // required ID the inflated layout lacked. No binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
