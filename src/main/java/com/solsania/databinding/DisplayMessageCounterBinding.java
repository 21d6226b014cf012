/*
 * Binds the display_message_counter layout to typed fields: three buttons, a ListView and a
 * total-count TextView under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up all five views in a fixed order and fails with a NullPointerException naming the first ID it
 * cannot find.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class DisplayMessageCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearList;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtTotlamsg;

  private DisplayMessageCounterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearList, @NonNull Button btnDisable, @NonNull Button btnEnable,
      @NonNull ListView listView, @NonNull TextView txtTotlamsg) {
    this.rootView = rootView;
    this.btnClearList = btnClearList;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.listView = listView;
    this.txtTotlamsg = txtTotlamsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMessageCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMessageCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the inflated root rather than the parent. The
    // addView below does the attaching and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.display_message_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMessageCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips every later lookup. id then still holds the ID of
    // the view that came back null, for example btnEnable's ID if both earlier buttons were found.
    missingId: {
      id = R.id.btnClearList;
      Button btnClearList = rootView.findViewById(R.id.btnClearList);
      if (btnClearList == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      Button btnDisable = rootView.findViewById(R.id.btnDisable);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = rootView.findViewById(R.id.btnEnable);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtTotlamsg;
      TextView txtTotlamsg = rootView.findViewById(R.id.txtTotlamsg);
      if (txtTotlamsg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the tree is rooted in another view type.
      return new DisplayMessageCounterBinding((LinearLayout) rootView, btnClearList, btnDisable,
          btnEnable, listView, txtTotlamsg);
    }
    // Runs only after a break, and turns the last recorded ID into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
