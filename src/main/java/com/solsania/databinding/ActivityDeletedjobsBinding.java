/*
 * Gives typed access to the views of the activity_deletedjobs layout, rooted in a RelativeLayout
 * and including a RecyclerView and a tv_no_found label. inflate hands the inflated tree to bind.
 * bind resolves eight ids in order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityDeletedjobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout djlinear;

  /**
   * Typed as RecyclerView, so the layout must use that class under djlistview; a ListView there
   * would fail the cast in bind.
   */
  @NonNull
  public final RecyclerView djlistview;

  @NonNull
  public final ImageView djmaimimg;

  @NonNull
  public final RelativeLayout djrelative;

  /**
   * Bound from the id djresult_count, and tvNoFound from tv_no_found, so these field names differ
   * from the layout ids by their underscores.
   */
  @NonNull
  public final TextView djresultCount;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final TextView tvNoFound;

  private ActivityDeletedjobsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout djlinear, @NonNull RecyclerView djlistview, @NonNull ImageView djmaimimg,
      @NonNull RelativeLayout djrelative, @NonNull TextView djresultCount,
      @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo,
      @NonNull TextView tvNoFound) {
    this.rootView = rootView;
    this.djlinear = djlinear;
    this.djlistview = djlistview;
    this.djmaimimg = djmaimimg;
    this.djrelative = djrelative;
    this.djresultCount = djresultCount;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.tvNoFound = tvNoFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletedjobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletedjobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is always the inflated layout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deletedjobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletedjobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.djlinear;
      LinearLayout djlinear = rootView.findViewById(id);
      if (djlinear == null) {
        break missingId;
      }

      id = R.id.djlistview;
      RecyclerView djlistview = rootView.findViewById(id);
      if (djlistview == null) {
        break missingId;
      }

      id = R.id.djmaimimg;
      ImageView djmaimimg = rootView.findViewById(id);
      if (djmaimimg == null) {
        break missingId;
      }

      id = R.id.djrelative;
      RelativeLayout djrelative = rootView.findViewById(id);
      if (djrelative == null) {
        break missingId;
      }

      id = R.id.djresult_count;
      TextView djresultCount = rootView.findViewById(id);
      if (djresultCount == null) {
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

      id = R.id.tv_no_found;
      TextView tvNoFound = rootView.findViewById(id);
      if (tvNoFound == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the cast of the root to RelativeLayout
      // happens last.
      return new ActivityDeletedjobsBinding((RelativeLayout) rootView, djlinear, djlistview,
          djmaimimg, djrelative, djresultCount, imageview, mkbkmainlogo, tvNoFound);
    }
    // For example, a layout without tv_no_found passes the first seven lookups, breaks at the
    // eighth, and the message ends with the resource name for tv_no_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
