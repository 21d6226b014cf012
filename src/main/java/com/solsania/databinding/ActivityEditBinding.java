/*
 * Binds the activity_edit layout, a ConstraintLayout holding input fields, two ConstraintLayout
 * Groups, image views and text views, to final typed fields. inflate creates the tree from that
 * layout and delegates to bind. bind resolves each of twenty-five ids in a fixed order. It either
 * builds the holder through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Callers then use getRoot as content and reach children through the
 * public fields, with no further lookups.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIncLogged;

  @NonNull
  public final EditText etIncName;

  @NonNull
  public final EditText etIncVeh;

  @NonNull
  public final EditText etIncident;

  /**
   * Typed as TextView although its name starts with et; the view with this id must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView etInsDate;

  @NonNull
  public final EditText etInsName;

  /**
   * Also a TextView, like etInsDate, unlike the EditText fields around it.
   */
  @NonNull
  public final TextView etInsTime;

  @NonNull
  public final EditText etInstruction;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so toggling either group shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group glIncidents;

  @NonNull
  public final Group glInstruction;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Unlike imageView3 to imageView10, this field is a RelativeLayout; its id differs from theirs
   * only by letter case.
   */
  @NonNull
  public final RelativeLayout imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIncBack;

  @NonNull
  public final TextView tvIncSave;

  @NonNull
  public final TextView tvInsBack;

  @NonNull
  public final TextView tvInsSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the call in bind. Many parameters share a type, so swapping two of the
   * same type would still compile and bind the wrong views.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIncLogged,
      @NonNull EditText etIncName, @NonNull EditText etIncVeh, @NonNull EditText etIncident,
      @NonNull TextView etInsDate, @NonNull EditText etInsName, @NonNull TextView etInsTime,
      @NonNull EditText etInstruction, @NonNull Group glIncidents, @NonNull Group glInstruction,
      @NonNull ImageView imageView10, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull RelativeLayout imageview, @NonNull ImageView ivBack, @NonNull TextView tvIncBack,
      @NonNull TextView tvIncSave, @NonNull TextView tvInsBack, @NonNull TextView tvInsSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIncLogged = etIncLogged;
    this.etIncName = etIncName;
    this.etIncVeh = etIncVeh;
    this.etIncident = etIncident;
    this.etInsDate = etInsDate;
    this.etInsName = etInsName;
    this.etInsTime = etInsTime;
    this.etInstruction = etInstruction;
    this.glIncidents = glIncidents;
    this.glInstruction = glInstruction;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.tvIncBack = tvIncBack;
    this.tvIncSave = tvIncSave;
    this.tvInsBack = tvInsBack;
    this.tvInsSave = tvInsSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes no parent, so the returned root has no container and no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only informs layout parameters, and addView attaches
   * afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing: if et_inc_name and
   * tv_title are both absent, et_inc_name is named because it is searched first.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; only a full run of all
    // twenty-five lookups reaches the return.
    missingId: {
      // Ids are snake_case resource names while fields are camel case, so et_inc_logged fills
      // etIncLogged.
      id = R.id.et_inc_logged;
      EditText etIncLogged = rootView.findViewById(id);
      if (etIncLogged == null) {
        break missingId;
      }

      id = R.id.et_inc_name;
      EditText etIncName = rootView.findViewById(id);
      if (etIncName == null) {
        break missingId;
      }

      id = R.id.et_inc_veh;
      EditText etIncVeh = rootView.findViewById(id);
      if (etIncVeh == null) {
        break missingId;
      }

      id = R.id.et_incident;
      EditText etIncident = rootView.findViewById(id);
      if (etIncident == null) {
        break missingId;
      }

      id = R.id.et_ins_date;
      TextView etInsDate = rootView.findViewById(id);
      if (etInsDate == null) {
        break missingId;
      }

      id = R.id.et_ins_name;
      EditText etInsName = rootView.findViewById(id);
      if (etInsName == null) {
        break missingId;
      }

      id = R.id.et_ins_time;
      TextView etInsTime = rootView.findViewById(id);
      if (etInsTime == null) {
        break missingId;
      }

      id = R.id.et_instruction;
      EditText etInstruction = rootView.findViewById(id);
      if (etInstruction == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views, since a Group is itself a View in the tree.
      id = R.id.gl_incidents;
      Group glIncidents = rootView.findViewById(id);
      if (glIncidents == null) {
        break missingId;
      }

      id = R.id.gl_instruction;
      Group glInstruction = rootView.findViewById(id);
      if (glInstruction == null) {
        break missingId;
      }

      // Ids are checked in sorted text order here, so imageView10 comes before imageView3 and
      // imageview after imageView9.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageview;
      RelativeLayout imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_inc_back;
      TextView tvIncBack = rootView.findViewById(id);
      if (tvIncBack == null) {
        break missingId;
      }

      id = R.id.tv_inc_save;
      TextView tvIncSave = rootView.findViewById(id);
      if (tvIncSave == null) {
        break missingId;
      }

      id = R.id.tv_ins_back;
      TextView tvInsBack = rootView.findViewById(id);
      if (tvInsBack == null) {
        break missingId;
      }

      id = R.id.tv_ins_save;
      TextView tvInsSave = rootView.findViewById(id);
      if (tvInsSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to pass this cast; getRoot then returns it with that
      // type.
      return new ActivityEditBinding((ConstraintLayout) rootView, etIncLogged, etIncName, etIncVeh,
          etIncident, etInsDate, etInsName, etInsTime, etInstruction, glIncidents, glInstruction,
          imageView10, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
          imageView9, imageview, ivBack, tvIncBack, tvIncSave, tvInsBack, tvInsSave, tvTitle);
    }
    // id holds the last lookup attempted, the one that returned null; getResourceName turns it
    // into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
