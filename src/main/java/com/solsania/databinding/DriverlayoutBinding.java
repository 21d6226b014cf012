/*
 * Maps the driverlayout layout to typed fields: a CheckBox and three TextViews inside a
 * RelativeLayout root. inflate always goes through bind, which checks the four views in
 * declaration order and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class DriverlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox drivercheckbox;

  @NonNull
  public final TextView driverid;

  @NonNull
  public final TextView drivertxt1;

  @NonNull
  public final TextView label;

  private DriverlayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox drivercheckbox,
      @NonNull TextView driverid, @NonNull TextView drivertxt1, @NonNull TextView label) {
    this.rootView = rootView;
    this.drivercheckbox = drivercheckbox;
    this.driverid = driverid;
    this.drivertxt1 = drivertxt1;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the inflated root. When
    // attachToParent is true it is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.driverlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the lookup, so after a break id identifies the missing view.
    // If only label were absent, the first three lookups would pass and id would end as label's
    // ID.
    missingId: {
      id = R.id.drivercheckbox;
      CheckBox drivercheckbox = rootView.findViewById(R.id.drivercheckbox);
      if (drivercheckbox == null) {
        break missingId;
      }

      id = R.id.driverid;
      TextView driverid = rootView.findViewById(R.id.driverid);
      if (driverid == null) {
        break missingId;
      }

      id = R.id.drivertxt1;
      TextView drivertxt1 = rootView.findViewById(R.id.drivertxt1);
      if (drivertxt1 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException for any other root type.
      return new DriverlayoutBinding((RelativeLayout) rootView, drivercheckbox, driverid,
          drivertxt1, label);
    }
    // Converts the recorded ID to its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
