/*
 * Gives typed access to the views of the activity_completedjobs layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up thirteen ids under the given
 * root in a fixed order and hands the found views to the private constructor, so each public field
 * is set once and is non-null. If an id is absent, bind returns no binding and instead throws a
 * NullPointerException that names the first missing id in that order.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityCompletedjobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cjblk;

  @NonNull
  public final ImageView cjfirst;

  @NonNull
  public final ImageView cjfirstarrow;

  @NonNull
  public final LinearLayout cjlinear;

  @NonNull
  public final ListView cjlistview;

  @NonNull
  public final ImageView cjmaimimg;

  @NonNull
  public final ImageView cjmainlogo;

  @NonNull
  public final RelativeLayout cjrelative;

  /**
   * Looked up under the id cjresult_count, not cjresultCount, so a search for the field name will
   * not find the layout entry.
   */
  @NonNull
  public final TextView cjresultCount;

  @NonNull
  public final ImageView cjsecond;

  @NonNull
  public final ImageView cjsecondarrow;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  private ActivityCompletedjobsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cjblk, @NonNull ImageView cjfirst, @NonNull ImageView cjfirstarrow,
      @NonNull LinearLayout cjlinear, @NonNull ListView cjlistview, @NonNull ImageView cjmaimimg,
      @NonNull ImageView cjmainlogo, @NonNull RelativeLayout cjrelative,
      @NonNull TextView cjresultCount, @NonNull ImageView cjsecond, @NonNull ImageView cjsecondarrow,
      @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo) {
    this.rootView = rootView;
    this.cjblk = cjblk;
    this.cjfirst = cjfirst;
    this.cjfirstarrow = cjfirstarrow;
    this.cjlinear = cjlinear;
    this.cjlistview = cjlistview;
    this.cjmaimimg = cjmaimimg;
    this.cjmainlogo = cjmainlogo;
    this.cjrelative = cjrelative;
    this.cjresultCount = cjresultCount;
    this.cjsecond = cjsecond;
    this.cjsecondarrow = cjsecondarrow;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedjobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedjobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below. That way root is the
    // inflated layout itself. With attach set to true the inflater would return the parent
    // instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_completedjobs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedjobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup fails and control breaks out of this
    // block it still holds the id that was not found.
    missingId: {
      id = R.id.cjblk;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, the assignment throws ClassCastException rather than breaking out to the
      // missing-view message.
      RelativeLayout cjblk = rootView.findViewById(id);
      if (cjblk == null) {
        break missingId;
      }

      id = R.id.cjfirst;
      ImageView cjfirst = rootView.findViewById(id);
      if (cjfirst == null) {
        break missingId;
      }

      id = R.id.cjfirstarrow;
      ImageView cjfirstarrow = rootView.findViewById(id);
      if (cjfirstarrow == null) {
        break missingId;
      }

      id = R.id.cjlinear;
      LinearLayout cjlinear = rootView.findViewById(id);
      if (cjlinear == null) {
        break missingId;
      }

      id = R.id.cjlistview;
      ListView cjlistview = rootView.findViewById(id);
      if (cjlistview == null) {
        break missingId;
      }

      id = R.id.cjmaimimg;
      ImageView cjmaimimg = rootView.findViewById(id);
      if (cjmaimimg == null) {
        break missingId;
      }

      id = R.id.cjmainlogo;
      ImageView cjmainlogo = rootView.findViewById(id);
      if (cjmainlogo == null) {
        break missingId;
      }

      id = R.id.cjrelative;
      RelativeLayout cjrelative = rootView.findViewById(id);
      if (cjrelative == null) {
        break missingId;
      }

      id = R.id.cjresult_count;
      TextView cjresultCount = rootView.findViewById(id);
      if (cjresultCount == null) {
        break missingId;
      }

      id = R.id.cjsecond;
      ImageView cjsecond = rootView.findViewById(id);
      if (cjsecond == null) {
        break missingId;
      }

      id = R.id.cjsecondarrow;
      ImageView cjsecondarrow = rootView.findViewById(id);
      if (cjsecondarrow == null) {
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

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityCompletedjobsBinding((RelativeLayout) rootView, cjblk, cjfirst,
          cjfirstarrow, cjlinear, cjlistview, cjmaimimg, cjmainlogo, cjrelative, cjresultCount,
          cjsecond, cjsecondarrow, imageview, mkbkmainlogo);
    }
    // Turns the numeric id into its resource name. If cjlistview were absent, for example, the
    // message would end with id/cjlistview instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
