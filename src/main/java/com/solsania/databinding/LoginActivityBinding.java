/*
 * Gives typed access to the login_activity layout: a ConstraintLayout root and ten children, made
 * up of three EditTexts, four TextViews, an ImageView, a CheckBox and a plain View. inflate builds
 * the tree and passes it to bind, which finds every child by id before constructing. bind can also
 * be called on a root inflated elsewhere. Every public field is therefore non-null once an
 * instance exists.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText logineditofficename;

  @NonNull
  public final EditText logineditpasswordtxt;

  @NonNull
  public final EditText logineditusername;

  /**
   * bind stores the view found under R.id.loginimg here. That view must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView loginimg;

  @NonNull
  public final CheckBox loginrememberme;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTrial;

  /**
   * Typed as plain View, so any kind of view with this id will do; bind only checks that it is
   * present.
   */
  @NonNull
  public final View view;

  /**
   * The parameters are positional and follow the order of the lookups in bind. Several share a
   * type (three EditText, four TextView), so swapping two arguments would still compile but wire
   * the wrong widgets.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText logineditofficename, @NonNull EditText logineditpasswordtxt,
      @NonNull EditText logineditusername, @NonNull TextView loginimg,
      @NonNull CheckBox loginrememberme, @NonNull TextView textView, @NonNull TextView tvReset,
      @NonNull TextView tvTrial, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.logineditofficename = logineditofficename;
    this.logineditpasswordtxt = logineditpasswordtxt;
    this.logineditusername = logineditusername;
    this.loginimg = loginimg;
    this.loginrememberme = loginrememberme;
    this.textView = textView;
    this.tvReset = tvReset;
    this.tvTrial = tvTrial;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a break at any step leaves id naming the missing view.
      // Lookups stop at the first absent one.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logineditofficename;
      EditText logineditofficename = rootView.findViewById(id);
      if (logineditofficename == null) {
        break missingId;
      }

      id = R.id.logineditpasswordtxt;
      EditText logineditpasswordtxt = rootView.findViewById(id);
      if (logineditpasswordtxt == null) {
        break missingId;
      }

      id = R.id.logineditusername;
      EditText logineditusername = rootView.findViewById(id);
      if (logineditusername == null) {
        break missingId;
      }

      id = R.id.loginimg;
      TextView loginimg = rootView.findViewById(id);
      if (loginimg == null) {
        break missingId;
      }

      id = R.id.loginrememberme;
      CheckBox loginrememberme = rootView.findViewById(id);
      if (loginrememberme == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = rootView.findViewById(id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all children are present.
      return new LoginActivityBinding((ConstraintLayout) rootView, imageView, logineditofficename,
          logineditpasswordtxt, logineditusername, loginimg, loginrememberme, textView, tvReset,
          tvTrial, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
