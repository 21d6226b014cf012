/*
 * Gives typed access to the views of the activity_customerinvoice layout, whose root is a
 * RelativeLayout holding checkboxes, buttons, text fields, a list and labels. inflate builds the
 * view tree detached, attaches it to a parent only on request, and passes it to bind. bind
 * collects twenty-one views by id and creates the binding through the private constructor. Each
 * public field is final and set once, and a layout lacking any of the ids yields a
 * NullPointerException instead of a binding.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityCustomerinvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFilterByReference;

  /**
   * The five Button fields ctivaccount through ctivcheque are bound one by one; each must exist in
   * the layout, or bind fails on the first absent one in lookup order.
   */
  @NonNull
  public final Button ctivaccount;

  @NonNull
  public final Button ctivall;

  @NonNull
  public final Button ctivcard;

  @NonNull
  public final Button ctivcash;

  @NonNull
  public final Button ctivcheque;

  /**
   * ctivcustomername and ctivreferanceno are bound as EditText, so changing either widget in the
   * layout to a plain TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText ctivcustomername;

  @NonNull
  public final ImageView ctivmenu;

  @NonNull
  public final EditText ctivreferanceno;

  @NonNull
  public final CheckBox ctivvta;

  @NonNull
  public final TextView ctvifromdate;

  @NonNull
  public final TextView ctvishowstatement;

  @NonNull
  public final TextView ctvitodate;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView mkbkclose;

  @NonNull
  public final LinearLayout mkbklinerlayout;

  @NonNull
  public final TextView mkbkmainlogo;

  /**
   * Bound as ListView, so the layout must use that class under this id or the assignment in bind
   * fails its cast.
   */
  @NonNull
  public final ListView mkbkselectaccountlist;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView todaydate;

  @NonNull
  public final TextView tvSelectCustomer;

  /**
   * The parameter order matches the argument order of the call in bind, and every reference
   * arrives already checked for null.
   */
  private ActivityCustomerinvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFilterByReference, @NonNull Button ctivaccount, @NonNull Button ctivall,
      @NonNull Button ctivcard, @NonNull Button ctivcash, @NonNull Button ctivcheque,
      @NonNull EditText ctivcustomername, @NonNull ImageView ctivmenu,
      @NonNull EditText ctivreferanceno, @NonNull CheckBox ctivvta, @NonNull TextView ctvifromdate,
      @NonNull TextView ctvishowstatement, @NonNull TextView ctvitodate,
      @NonNull RelativeLayout imageview, @NonNull ImageView mkbkclose,
      @NonNull LinearLayout mkbklinerlayout, @NonNull TextView mkbkmainlogo,
      @NonNull ListView mkbkselectaccountlist, @NonNull TextView sl, @NonNull TextView todaydate,
      @NonNull TextView tvSelectCustomer) {
    this.rootView = rootView;
    this.cbFilterByReference = cbFilterByReference;
    this.ctivaccount = ctivaccount;
    this.ctivall = ctivall;
    this.ctivcard = ctivcard;
    this.ctivcash = ctivcash;
    this.ctivcheque = ctivcheque;
    this.ctivcustomername = ctivcustomername;
    this.ctivmenu = ctivmenu;
    this.ctivreferanceno = ctivreferanceno;
    this.ctivvta = ctivvta;
    this.ctvifromdate = ctvifromdate;
    this.ctvishowstatement = ctvishowstatement;
    this.ctvitodate = ctvitodate;
    this.imageview = imageview;
    this.mkbkclose = mkbkclose;
    this.mkbklinerlayout = mkbklinerlayout;
    this.mkbkmainlogo = mkbkmainlogo;
    this.mkbkselectaccountlist = mkbkselectaccountlist;
    this.sl = sl;
    this.todaydate = todaydate;
    this.tvSelectCustomer = tvSelectCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not in any hierarchy and
    // carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If it did, the inflater would return parent rather than the
    // layout root, and bind would then look up ids relative to the parent.
    View root = inflater.inflate(R.layout.activity_customerinvoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent the addView
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerinvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break exits with the failing id still in id. The label
    // shares its name with the later local String without clashing, since Java keeps labels in
    // their own namespace.
    missingId: {
      id = R.id.cbFilterByReference;
      // A view found under this id but of another type does not break out; the implicit cast on
      // assignment throws ClassCastException, so the missing-view message covers only absent ids.
      CheckBox cbFilterByReference = rootView.findViewById(id);
      if (cbFilterByReference == null) {
        break missingId;
      }

      id = R.id.ctivaccount;
      Button ctivaccount = rootView.findViewById(id);
      if (ctivaccount == null) {
        break missingId;
      }

      id = R.id.ctivall;
      Button ctivall = rootView.findViewById(id);
      if (ctivall == null) {
        break missingId;
      }

      id = R.id.ctivcard;
      Button ctivcard = rootView.findViewById(id);
      if (ctivcard == null) {
        break missingId;
      }

      id = R.id.ctivcash;
      Button ctivcash = rootView.findViewById(id);
      if (ctivcash == null) {
        break missingId;
      }

      id = R.id.ctivcheque;
      Button ctivcheque = rootView.findViewById(id);
      if (ctivcheque == null) {
        break missingId;
      }

      id = R.id.ctivcustomername;
      EditText ctivcustomername = rootView.findViewById(id);
      if (ctivcustomername == null) {
        break missingId;
      }

      id = R.id.ctivmenu;
      ImageView ctivmenu = rootView.findViewById(id);
      if (ctivmenu == null) {
        break missingId;
      }

      id = R.id.ctivreferanceno;
      EditText ctivreferanceno = rootView.findViewById(id);
      if (ctivreferanceno == null) {
        break missingId;
      }

      id = R.id.ctivvta;
      CheckBox ctivvta = rootView.findViewById(id);
      if (ctivvta == null) {
        break missingId;
      }

      id = R.id.ctvifromdate;
      TextView ctvifromdate = rootView.findViewById(id);
      if (ctvifromdate == null) {
        break missingId;
      }

      id = R.id.ctvishowstatement;
      TextView ctvishowstatement = rootView.findViewById(id);
      if (ctvishowstatement == null) {
        break missingId;
      }

      id = R.id.ctvitodate;
      TextView ctvitodate = rootView.findViewById(id);
      if (ctvitodate == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.mkbkclose;
      ImageView mkbkclose = rootView.findViewById(id);
      if (mkbkclose == null) {
        break missingId;
      }

      id = R.id.mkbklinerlayout;
      LinearLayout mkbklinerlayout = rootView.findViewById(id);
      if (mkbklinerlayout == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.mkbkselectaccountlist;
      ListView mkbkselectaccountlist = rootView.findViewById(id);
      if (mkbkselectaccountlist == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.todaydate;
      TextView todaydate = rootView.findViewById(id);
      if (todaydate == null) {
        break missingId;
      }

      id = R.id.tvSelectCustomer;
      TextView tvSelectCustomer = rootView.findViewById(id);
      if (tvSelectCustomer == null) {
        break missingId;
      }

      // Runs only when none of the twenty-one lookups broke out of the block; the RelativeLayout
      // cast is the last check, and it applies to the root itself.
      return new ActivityCustomerinvoiceBinding((RelativeLayout) rootView, cbFilterByReference,
          ctivaccount, ctivall, ctivcard, ctivcash, ctivcheque, ctivcustomername, ctivmenu,
          ctivreferanceno, ctivvta, ctvifromdate, ctvishowstatement, ctvitodate, imageview,
          mkbkclose, mkbklinerlayout, mkbkmainlogo, mkbkselectaccountlist, sl, todaydate,
          tvSelectCustomer);
    }
    // Example: if tvSelectCustomer, the last id checked, were the only one absent, all twenty
    // earlier lookups would succeed and the message would name the tvSelectCustomer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
