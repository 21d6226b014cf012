/*
 * Exposes the views of the activity_bidding_list layout as typed fields: an ImageView, a
 * RelativeLayout, two TextViews, a ProgressBar and a RecyclerView. Inflation and binding follow
 * one path: inflate creates the layout, attaches it only when asked and hands it to bind, which
 * resolves all six ids or throws a NullPointerException naming the first one missing.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityBiddingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cjmaimimg;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvBidding;

  @NonNull
  public final TextView txtNoJobs;

  /**
   * Reached only from bind, after all six lookups returned non-null views.
   */
  private ActivityBiddingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cjmaimimg,
      @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvBidding, @NonNull TextView txtNoJobs) {
    this.rootView = rootView;
    this.cjmaimimg = cjmaimimg;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.pb = pb;
    this.rvBidding = rvBidding;
    this.txtNoJobs = txtNoJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiddingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below rather than by the inflater, so the value passed to bind
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_bidding_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.cjmaimimg;
      ImageView cjmaimimg = rootView.findViewById(id);
      if (cjmaimimg == null) {
        break missingId;
      }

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

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvBidding;
      RecyclerView rvBidding = rootView.findViewById(id);
      if (rvBidding == null) {
        break missingId;
      }

      id = R.id.txtNoJobs;
      TextView txtNoJobs = rootView.findViewById(id);
      if (txtNoJobs == null) {
        break missingId;
      }

      // The inflated root must itself be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBiddingListBinding((RelativeLayout) rootView, cjmaimimg, imageview,
          mkbkmainlogo, pb, rvBidding, txtNoJobs);
    }
    // id names the first absent view, so the exception reports, for example,
    // "com.solsania:id/txtNoJobs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
