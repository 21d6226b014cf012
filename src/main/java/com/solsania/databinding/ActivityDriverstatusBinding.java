/*
 * Binds the activity_driverstatus layout: inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up six required child views and wraps them with the root in an
 * immutable holder. A missing view stops bind with a NullPointerException naming it; otherwise
 * callers use getRoot as the screen's content and the public fields for direct access.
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

public final class ActivityDriverstatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dsback;

  @NonNull
  public final LinearLayout dslinear;

  @NonNull
  public final ListView dslistview;

  @NonNull
  public final TextView dsresultCount;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  private ActivityDriverstatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dsback,
      @NonNull LinearLayout dslinear, @NonNull ListView dslistview,
      @NonNull TextView dsresultCount, @NonNull RelativeLayout imageview,
      @NonNull TextView mkbkmainlogo) {
    this.rootView = rootView;
    this.dsback = dsback;
    this.dslinear = dslinear;
    this.dslistview = dslistview;
    this.dsresultCount = dsresultCount;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into parameters until
   * some container adds it.
   */
  @NonNull
  public static ActivityDriverstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the root is attached separately, so
   * the returned binding always wraps the layout root. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityDriverstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driverstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverstatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dsback;
      ImageView dsback = rootView.findViewById(id);
      if (dsback == null) {
        break missingId;
      }

      id = R.id.dslinear;
      LinearLayout dslinear = rootView.findViewById(id);
      if (dslinear == null) {
        break missingId;
      }

      id = R.id.dslistview;
      ListView dslistview = rootView.findViewById(id);
      if (dslistview == null) {
        break missingId;
      }

      // The resource id is dsresult_count; only the field name is camel-cased, so searches of the
      // layout file must use the underscore form.
      id = R.id.dsresult_count;
      TextView dsresultCount = rootView.findViewById(id);
      if (dsresultCount == null) {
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

      // rootView must be a RelativeLayout, the type getRoot returns; any other root type fails
      // this cast.
      return new ActivityDriverstatusBinding((RelativeLayout) rootView, dsback, dslinear,
          dslistview, dsresultCount, imageview, mkbkmainlogo);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
