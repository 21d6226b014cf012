/*
 * Holds typed references to the nine views of the deletandresp_message layout: two buttons, a
 * message box, a menu image, text fields and two nested layouts. The constructor is private, so an
 * instance comes only from bind, either directly on an existing tree or through an inflate
 * overload that inflates the layout and then calls bind. bind checks every view before building
 * anything, so a returned binding never has a null field, and its root must be a RelativeLayout.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class DeletandrespMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button drdelet;

  @NonNull
  public final LinearLayout drlen;

  @NonNull
  public final ImageView drmenu;

  @NonNull
  public final EditText drmsgbox;

  @NonNull
  public final Button drresponse;

  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final TextView mkbkmainlogo;

  @NonNull
  public final TextView sdmsgdrivertxt;

  @NonNull
  public final TextView sdmsgfrom;

  private DeletandrespMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button drdelet,
      @NonNull LinearLayout drlen, @NonNull ImageView drmenu, @NonNull EditText drmsgbox,
      @NonNull Button drresponse, @NonNull RelativeLayout imageview, @NonNull TextView mkbkmainlogo,
      @NonNull TextView sdmsgdrivertxt, @NonNull TextView sdmsgfrom) {
    this.rootView = rootView;
    this.drdelet = drdelet;
    this.drlen = drlen;
    this.drmenu = drmenu;
    this.drmsgbox = drmsgbox;
    this.drresponse = drresponse;
    this.imageview = imageview;
    this.mkbkmainlogo = mkbkmainlogo;
    this.sdmsgdrivertxt = sdmsgdrivertxt;
    this.sdmsgfrom = sdmsgfrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletandrespMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletandrespMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because LayoutInflater returns the parent, not the new
    // view, when it attaches. Adding the view by hand afterwards keeps root pointing at the
    // inflated tree, while a non-null parent still supplies layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deletandresp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletandrespMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if drdelet and drlen exist but drmenu does not, the block exits with id equal to
    // drmenu's ID and the later lookups never run.
    missingId: {
      id = R.id.drdelet;
      Button drdelet = rootView.findViewById(R.id.drdelet);
      if (drdelet == null) {
        break missingId;
      }

      id = R.id.drlen;
      LinearLayout drlen = rootView.findViewById(R.id.drlen);
      if (drlen == null) {
        break missingId;
      }

      id = R.id.drmenu;
      ImageView drmenu = rootView.findViewById(R.id.drmenu);
      if (drmenu == null) {
        break missingId;
      }

      id = R.id.drmsgbox;
      EditText drmsgbox = rootView.findViewById(R.id.drmsgbox);
      if (drmsgbox == null) {
        break missingId;
      }

      id = R.id.drresponse;
      Button drresponse = rootView.findViewById(R.id.drresponse);
      if (drresponse == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.mkbkmainlogo;
      TextView mkbkmainlogo = rootView.findViewById(R.id.mkbkmainlogo);
      if (mkbkmainlogo == null) {
        break missingId;
      }

      id = R.id.sdmsgdrivertxt;
      TextView sdmsgdrivertxt = rootView.findViewById(R.id.sdmsgdrivertxt);
      if (sdmsgdrivertxt == null) {
        break missingId;
      }

      id = R.id.sdmsgfrom;
      TextView sdmsgfrom = rootView.findViewById(R.id.sdmsgfrom);
      if (sdmsgfrom == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DeletandrespMessageBinding((RelativeLayout) rootView, drdelet, drlen, drmenu,
          drmsgbox, drresponse, imageview, mkbkmainlogo, sdmsgdrivertxt, sdmsgfrom);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
