/*
 * Maps the activity_livebookings layout, rooted in a RelativeLayout, to twenty-four typed fields,
 * among them three RecyclerViews, three Buttons, a ProgressBar, an EditText and a SwitchButton
 * from the com.suke.widget library. inflate produces the tree from that layout and passes it to
 * bind; bind checks every ID before the private constructor runs, so a binding either exists with
 * all fields set or is never created. The fields are final and public, and the root is reachable
 * only through getRoot.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;
import com.suke.widget.SwitchButton;

public final class ActivityLivebookingsBinding implements ViewBinding {
  /**
   * Kept private so the root is read through getRoot, which the ViewBinding interface requires;
   * its type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field holds the view found under its ID in bind; none can be null after construction.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout lbklinear;

  @NonNull
  public final RecyclerView lbklist;

  @NonNull
  public final RecyclerView lbklist1;

  @NonNull
  public final RecyclerView lbklist2;

  @NonNull
  public final ImageView lbkmainlogo;

  @NonNull
  public final ImageView lbkmainmenu;

  @NonNull
  public final Button liveaccepted;

  @NonNull
  public final LinearLayout livelay;

  @NonNull
  public final Button livenew;

  @NonNull
  public final Button liverejected;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relListing;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final SwitchButton swMore;

  @NonNull
  public final TextView tvAcceptNo;

  @NonNull
  public final TextView tvNewNo;

  @NonNull
  public final TextView tvRejectNo;

  @NonNull
  public final TextView txtCancel;

  /**
   * Parameters follow the field order; the constructor only stores them, with no checks, because
   * bind has already rejected nulls.
   */
  private ActivityLivebookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editSearch, @NonNull RelativeLayout imageview, @NonNull ImageView imgSearch,
      @NonNull ImageView ivCalender, @NonNull LinearLayout lbklinear, @NonNull RecyclerView lbklist,
      @NonNull RecyclerView lbklist1, @NonNull RecyclerView lbklist2, @NonNull ImageView lbkmainlogo,
      @NonNull ImageView lbkmainmenu, @NonNull Button liveaccepted, @NonNull LinearLayout livelay,
      @NonNull Button livenew, @NonNull Button liverejected, @NonNull TextView mkbkmainlogo,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relListing,
      @NonNull RelativeLayout relSearch, @NonNull TextView resultCount,
      @NonNull SwitchButton swMore, @NonNull TextView tvAcceptNo, @NonNull TextView tvNewNo,
      @NonNull TextView tvRejectNo, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageview = imageview;
    this.imgSearch = imgSearch;
    this.ivCalender = ivCalender;
    this.lbklinear = lbklinear;
    this.lbklist = lbklist;
    this.lbklist1 = lbklist1;
    this.lbklist2 = lbklist2;
    this.lbkmainlogo = lbkmainlogo;
    this.lbkmainmenu = lbkmainmenu;
    this.liveaccepted = liveaccepted;
    this.livelay = livelay;
    this.livenew = livenew;
    this.liverejected = liverejected;
    this.mkbkmainlogo = mkbkmainlogo;
    this.progressbar = progressbar;
    this.relListing = relListing;
    this.relSearch = relSearch;
    this.resultCount = resultCount;
    this.swMore = swMore;
    this.tvAcceptNo = tvAcceptNo;
    this.tvNewNo = tvNewNo;
    this.tvRejectNo = tvRejectNo;
    this.txtCancel = txtCancel;
  }

  /**
   * Typed as RelativeLayout rather than View so callers can use its methods directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivebookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivebookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is passed, so inflate returns the layout's
    // root, which bind needs; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_livebookings, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // Adding the root to a parent first does not change its subtree, so bind finds the same views
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityLivebookingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.editSearch;
      // findViewById searches the whole subtree below rootView and returns the first match, so a
      // duplicate editSearch ID elsewhere in the tree could bind that view instead.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.lbklinear;
      LinearLayout lbklinear = rootView.findViewById(id);
      if (lbklinear == null) {
        break missingId;
      }

      id = R.id.lbklist;
      // The three RecyclerViews are checked separately; a layout with only lbklist and lbklist1
      // still fails, with the message naming lbklist2.
      RecyclerView lbklist = rootView.findViewById(id);
      if (lbklist == null) {
        break missingId;
      }

      id = R.id.lbklist1;
      RecyclerView lbklist1 = rootView.findViewById(id);
      if (lbklist1 == null) {
        break missingId;
      }

      id = R.id.lbklist2;
      RecyclerView lbklist2 = rootView.findViewById(id);
      if (lbklist2 == null) {
        break missingId;
      }

      id = R.id.lbkmainlogo;
      ImageView lbkmainlogo = rootView.findViewById(id);
      if (lbkmainlogo == null) {
        break missingId;
      }

      id = R.id.lbkmainmenu;
      ImageView lbkmainmenu = rootView.findViewById(id);
      if (lbkmainmenu == null) {
        break missingId;
      }

      id = R.id.liveaccepted;
      Button liveaccepted = rootView.findViewById(id);
      if (liveaccepted == null) {
        break missingId;
      }

      id = R.id.livelay;
      LinearLayout livelay = rootView.findViewById(id);
      if (livelay == null) {
        break missingId;
      }

      id = R.id.livenew;
      Button livenew = rootView.findViewById(id);
      if (livenew == null) {
        break missingId;
      }

      id = R.id.liverejected;
      Button liverejected = rootView.findViewById(id);
      if (liverejected == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(id);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relListing;
      RelativeLayout relListing = rootView.findViewById(id);
      if (relListing == null) {
        break missingId;
      }

      id = R.id.relSearch;
      RelativeLayout relSearch = rootView.findViewById(id);
      if (relSearch == null) {
        break missingId;
      }

      // The field name differs from the layout ID: result_count becomes resultCount, and the
      // exception would name result_count.
      id = R.id.result_count;
      TextView resultCount = rootView.findViewById(id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.sw_more;
      // A view under sw_more that is not this library SwitchButton fails the assignment with
      // ClassCastException rather than reaching the null check.
      SwitchButton swMore = rootView.findViewById(id);
      if (swMore == null) {
        break missingId;
      }

      // The TextViews tv_accept_no, tv_new_no and tv_reject_no are each required; missing any one
      // of them stops binding.
      id = R.id.tv_accept_no;
      TextView tvAcceptNo = rootView.findViewById(id);
      if (tvAcceptNo == null) {
        break missingId;
      }

      id = R.id.tv_new_no;
      TextView tvNewNo = rootView.findViewById(id);
      if (tvNewNo == null) {
        break missingId;
      }

      id = R.id.tv_reject_no;
      TextView tvRejectNo = rootView.findViewById(id);
      if (tvRejectNo == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded; the root must itself be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityLivebookingsBinding((RelativeLayout) rootView, editSearch, imageview,
          imgSearch, ivCalender, lbklinear, lbklist, lbklist1, lbklist2, lbkmainlogo, lbkmainmenu,
          liveaccepted, livelay, livenew, liverejected, mkbkmainlogo, progressbar, relListing,
          relSearch, resultCount, swMore, tvAcceptNo, tvNewNo, tvRejectNo, txtCancel);
    }
    // id holds the first absent ID, e.g. tv_new_no when both tv_new_no and txtCancel are missing,
    // since the block exits at the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
