/*
 * Wraps the row_item_bidding layout so callers reach its LinearLayout root and four TextViews
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id under the root. It builds an instance only when all four are present, so
 * a returned object never holds a null view. Apart from these references the binding keeps no
 * state, so it can wrap a freshly inflated row or a view that already exists.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class RowItemBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAllocate;

  @NonNull
  public final TextView txtBidBy;

  @NonNull
  public final TextView txtBidDate;

  @NonNull
  public final TextView txtBidPrice;

  private RowItemBiddingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAllocate,
      @NonNull TextView txtBidBy, @NonNull TextView txtBidDate, @NonNull TextView txtBidPrice) {
    this.rootView = rootView;
    this.txtAllocate = txtAllocate;
    this.txtBidBy = txtBidBy;
    this.txtBidDate = txtBidDate;
    this.txtBidPrice = txtBidPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to the separate step below. If attachToParent is true and parent is null, addView
    // is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.row_item_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBiddingBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the resource id of the first missing view.
    int id;
    // Lookups run in field order and the block is left at the first null, so one call reports at
    // most one missing id. For example, if txtBidDate is absent, the message names R.id.txtBidDate
    // and txtBidPrice is never searched.
    missingId: {
      id = R.id.txtAllocate;
      TextView txtAllocate = rootView.findViewById(id);
      if (txtAllocate == null) {
        break missingId;
      }

      id = R.id.txtBidBy;
      TextView txtBidBy = rootView.findViewById(id);
      if (txtBidBy == null) {
        break missingId;
      }

      id = R.id.txtBidDate;
      TextView txtBidDate = rootView.findViewById(id);
      if (txtBidDate == null) {
        break missingId;
      }

      id = R.id.txtBidPrice;
      TextView txtBidPrice = rootView.findViewById(id);
      if (txtBidPrice == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowItemBiddingBinding((LinearLayout) rootView, txtAllocate, txtBidBy, txtBidDate,
          txtBidPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
