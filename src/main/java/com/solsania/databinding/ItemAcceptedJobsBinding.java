/*
 * Gives typed access to the item_accepted_jobs layout: a nested LinearLayout and five TextViews
 * for day, destination, pickup, price and time, all under a LinearLayout root. inflate produces
 * the tree and passes it to bind, which looks each view up in order. bind either returns a binding
 * with every field set or throws a NullPointerException naming the first absent ID. The fields are
 * final, so a binding stays tied to the tree it was built from.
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

public final class ItemAcceptedJobsBinding implements ViewBinding {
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

  private ItemAcceptedJobsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBidding,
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
  public static ItemAcceptedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root, not the parent. The addView below attaches
    // it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_accepted_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptedJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The snake-case IDs map to the camel-case fields. id tracks the lookup in progress, so a
    // break reports exactly that view; for example, a missing tv_pickup leaves id set to
    // tv_pickup's ID after day and destination were found.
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

      // Only reached when all six views exist. The root must be a LinearLayout or the cast throws.
      return new ItemAcceptedJobsBinding((LinearLayout) rootView, llBidding, tvDay, tvDestination,
          tvPickup, tvPrice, tvTime);
    }
    // Builds the exception text from the resource name of the last ID recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
