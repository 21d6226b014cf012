/*
 * Binds the item_instructions layout to typed fields: five image views and four text views under a
 * ConstraintLayout root. inflate builds the layout and bind resolves every child by ID, so a row's
 * views are looked up once and then read through the public final fields. bind checks the IDs in
 * declaration order and throws on the first one it cannot find. In that case no instance is
 * returned, so every field of a returned binding holds a view.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ItemInstructionsBinding implements ViewBinding {
  /**
   * The root view is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInsName;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance is built by bind after all nine lookups have
   * succeeded.
   */
  private ItemInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelected, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull TextView tvDate, @NonNull TextView tvInsName,
      @NonNull TextView tvInstruction, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.tvDate = tvDate;
    this.tvInsName = tvInsName;
    this.tvInstruction = tvInstruction;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the result is a detached tree whose
    // root has no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root; the parent still
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_instructions, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so that bind always receives the
      // layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup attempted; breaking out of this block leaves it
    // pointing at the first child that could not be found.
    missingId: {
      id = R.id.ic_selected;
      ImageView icSelected = rootView.findViewById(id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      // imageView16 is checked between imageView15 and tv_date, so if both imageView16 and tv_date
      // are missing, only imageView16 is named in the exception.
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ins_name;
      TextView tvInsName = rootView.findViewById(id);
      if (tvInsName == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the root of
      // item_instructions to be a ConstraintLayout.
      return new ItemInstructionsBinding((ConstraintLayout) rootView, icSelected, imageView12,
          imageView13, imageView15, imageView16, tvDate, tvInsName, tvInstruction, tvTime);
    }
    // The numeric ID is resolved to its resource name, so the message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
