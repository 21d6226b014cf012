/*
 * Holds the list_passenger layout's RelativeLayout root and its textViewItem TextView. inflate
 * builds the tree and passes it to bind. The constructor is private, so an instance only comes
 * from bind, which first checks that the child exists; textViewItem is therefore never null.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class ListPassengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewItem;

  private ListPassengerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps it detached.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewItem;
      TextView textViewItem = rootView.findViewById(id);
      if (textViewItem == null) {
        break missingId;
      }

      return new ListPassengerBinding((RelativeLayout) rootView, textViewItem);
    }
    // Reached only through the break, so id names the lookup that failed, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
