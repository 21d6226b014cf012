/*
 * Provides typed fields for the item_biddingjobs layout, which binds the same six IDs as
 * ItemAcceptedJobsBinding: a nested LinearLayout plus day, destination, pickup, price and time
 * TextViews under a LinearLayout root. Construction goes through bind, reached directly or via
 * inflate. bind verifies the views in order and throws on the first one missing, so a returned
 * binding has no null fields.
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

public final class ItemBiddingjobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBidding;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemBiddingjobsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBidding,
      @NonNull TextView tvDay, @NonNull TextView tvDestination, @NonNull TextView tvPickup,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBidding = llBidding;
    this.tvDay = tvDay;
    this.tvDestination = tvDestination;
    this.tvPickup = tvPickup;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiddingjobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiddingjobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means bind receives the inflated root itself. Attaching happens
    // manually afterwards and throws if asked for with a null parent.
    View root = inflater.inflate(R.layout.item_biddingjobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiddingjobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each ID before its lookup lets the code after the block name the failing view. If
    // tv_price were absent, id would hold tv_price's ID and tv_time would not be looked up.
    missingId: {
      id = R.id.ll_bidding;
      LinearLayout llBidding = rootView.findViewById(R.id.ll_bidding);
      if (llBidding == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(R.id.tv_destination);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = rootView.findViewById(R.id.tv_pickup);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded here. Any root other than a LinearLayout makes the cast throw.
      return new ItemBiddingjobsBinding((LinearLayout) rootView, llBidding, tvDay, tvDestination,
          tvPickup, tvPrice, tvTime);
    }
    // Resolves the recorded ID to a name like package:id/tv_day for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
