/*
 * Gives typed access to the reports-and-invoice layout: a LinearLayout root with a RelativeLayout,
 * a TextView, three Buttons and an ImageView. The inflate methods read the layout and pass it to
 * bind, which checks each of the six children by id in turn and builds the object only when all
 * are present. A missing child stops bind at once with a NullPointerException carrying that view's
 * resource name, so every public field of a built instance is non-null.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityReportsandinvoiceBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final Button rpivcustomerinvoice;

  @NonNull
  public final Button rpivdriverstatement;

  @NonNull
  public final Button rpivjobsheettotal;

  @NonNull
  public final ImageView rpivmaenu;

  /**
   * bind is the only caller and runs it only after all six children are found.
   */
  private ActivityReportsandinvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo,
      @NonNull Button rpivcustomerinvoice, @NonNull Button rpivdriverstatement,
      @NonNull Button rpivjobsheettotal, @NonNull ImageView rpivmaenu) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.rpivcustomerinvoice = rpivcustomerinvoice;
    this.rpivdriverstatement = rpivdriverstatement;
    this.rpivjobsheettotal = rpivjobsheettotal;
    this.rpivmaenu = rpivmaenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsandinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsandinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; addView below does it when asked. Passing
    // attachToParent true with a null parent would call addView on null, so a parent is required
    // in that case.
    View root = inflater.inflate(R.layout.activity_reportsandinvoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsandinvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if rpivdriverstatement is absent, three lookups succeed, the break leaves id at
    // R.id.rpivdriverstatement, and the last two lookups never run.
    missingId: {
      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.rpivcustomerinvoice;
      Button rpivcustomerinvoice = rootView.findViewById(id);
      if (rpivcustomerinvoice == null) {
        break missingId;
      }

      id = R.id.rpivdriverstatement;
      Button rpivdriverstatement = rootView.findViewById(id);
      if (rpivdriverstatement == null) {
        break missingId;
      }

      id = R.id.rpivjobsheettotal;
      Button rpivjobsheettotal = rootView.findViewById(id);
      if (rpivjobsheettotal == null) {
        break missingId;
      }

      id = R.id.rpivmaenu;
      ImageView rpivmaenu = rootView.findViewById(id);
      if (rpivmaenu == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout still passes them
      // and then throws ClassCastException here.
      return new ActivityReportsandinvoiceBinding((LinearLayout) rootView, imageview, mkbkmainlogo,
          rpivcustomerinvoice, rpivdriverstatement, rpivjobsheettotal, rpivmaenu);
    }
    // id holds the first missing view when control gets here; its resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
