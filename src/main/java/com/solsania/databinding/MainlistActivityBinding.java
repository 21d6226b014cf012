/*
 * Gives typed references to twenty-two children of the mainlist_activity layout under its
 * LinearLayout root: thirteen Buttons, two RecyclerViews, four TextViews, a ListView, an ImageView
 * and a RadioButton. inflate creates the view tree and delegates to bind. bind finds every child
 * by id in a fixed order and constructs the object only when every lookup succeeds. bind can also
 * wrap a root inflated elsewhere. The object holds nothing beyond these final references, so once
 * built they never change.
 */
package com.solsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsania.R;

public final class MainlistActivityBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBids;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Typed Button, so the view found under R.id.cli must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button cli;

  @NonNull
  public final Button mainlistautodispatch;

  @NonNull
  public final Button mainlistcancelleddeletedjobs;

  @NonNull
  public final Button mainlistcompletedjobs;

  @NonNull
  public final Button mainlistdriverstatus;

  @NonNull
  public final Button mainlistlivebooking;

  @NonNull
  public final Button mainlistlogout;

  @NonNull
  public final Button mainlistmakebooking;

  @NonNull
  public final Button mainlistmapdrivers;

  @NonNull
  public final Button mainlistmessagelist;

  /**
   * Typed ListView, unlike rrAcceptedbookings and rrNewbookings, so it takes a ListAdapter rather
   * than a RecyclerView.Adapter.
   */
  @NonNull
  public final ListView mainlistoperatedid;

  @NonNull
  public final Button mainlistreportsinvoice;

  @NonNull
  public final ImageView mainliststatus;

  @NonNull
  public final RadioButton radioButton1;

  /**
   * The field name drops the underscore of its id, since it is looked up with
   * R.id.rr_acceptedbookings. Renaming the id in the layout means changing the lookup in bind, not
   * just this field.
   */
  @NonNull
  public final RecyclerView rrAcceptedbookings;

  @NonNull
  public final RecyclerView rrNewbookings;

  @NonNull
  public final TextView tvAcceptedjobs;

  @NonNull
  public final TextView tvCurrentdate;

  @NonNull
  public final TextView tvNewjobs;

  @NonNull
  public final TextView tvTotaljobs;

  /**
   * Twenty-three positional parameters, thirteen of them Button. The call in bind must list them
   * in exactly this order, because swapping two Buttons still compiles and silently wires each
   * field to the other view.
   */
  private MainlistActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBids,
      @NonNull Button btnSendMessage, @NonNull Button cli, @NonNull Button mainlistautodispatch,
      @NonNull Button mainlistcancelleddeletedjobs, @NonNull Button mainlistcompletedjobs,
      @NonNull Button mainlistdriverstatus, @NonNull Button mainlistlivebooking,
      @NonNull Button mainlistlogout, @NonNull Button mainlistmakebooking,
      @NonNull Button mainlistmapdrivers, @NonNull Button mainlistmessagelist,
      @NonNull ListView mainlistoperatedid, @NonNull Button mainlistreportsinvoice,
      @NonNull ImageView mainliststatus, @NonNull RadioButton radioButton1,
      @NonNull RecyclerView rrAcceptedbookings, @NonNull RecyclerView rrNewbookings,
      @NonNull TextView tvAcceptedjobs, @NonNull TextView tvCurrentdate,
      @NonNull TextView tvNewjobs, @NonNull TextView tvTotaljobs) {
    this.rootView = rootView;
    this.btnBids = btnBids;
    this.btnSendMessage = btnSendMessage;
    this.cli = cli;
    this.mainlistautodispatch = mainlistautodispatch;
    this.mainlistcancelleddeletedjobs = mainlistcancelleddeletedjobs;
    this.mainlistcompletedjobs = mainlistcompletedjobs;
    this.mainlistdriverstatus = mainlistdriverstatus;
    this.mainlistlivebooking = mainlistlivebooking;
    this.mainlistlogout = mainlistlogout;
    this.mainlistmakebooking = mainlistmakebooking;
    this.mainlistmapdrivers = mainlistmapdrivers;
    this.mainlistmessagelist = mainlistmessagelist;
    this.mainlistoperatedid = mainlistoperatedid;
    this.mainlistreportsinvoice = mainlistreportsinvoice;
    this.mainliststatus = mainliststatus;
    this.radioButton1 = radioButton1;
    this.rrAcceptedbookings = rrAcceptedbookings;
    this.rrNewbookings = rrNewbookings;
    this.tvAcceptedjobs = tvAcceptedjobs;
    this.tvCurrentdate = tvCurrentdate;
    this.tvNewjobs = tvNewjobs;
    this.tvTotaljobs = tvTotaljobs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the root pick up layout params. Attaching
    // is then done with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mainlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainlistActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the missing view in the exception.
    int id;
    missingId: {
      // Lookups follow constructor order and stop at the first null. With btnBids present but
      // btnSendMessage absent, control leaves the block with id equal to R.id.btnSendMessage, and
      // no later lookups run.
      id = R.id.btnBids;
      Button btnBids = rootView.findViewById(id);
      if (btnBids == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.cli;
      Button cli = rootView.findViewById(id);
      if (cli == null) {
        break missingId;
      }

      id = R.id.mainlistautodispatch;
      Button mainlistautodispatch = rootView.findViewById(id);
      if (mainlistautodispatch == null) {
        break missingId;
      }

      id = R.id.mainlistcancelleddeletedjobs;
      Button mainlistcancelleddeletedjobs = rootView.findViewById(id);
      if (mainlistcancelleddeletedjobs == null) {
        break missingId;
      }

      id = R.id.mainlistcompletedjobs;
      Button mainlistcompletedjobs = rootView.findViewById(id);
      if (mainlistcompletedjobs == null) {
        break missingId;
      }

      id = R.id.mainlistdriverstatus;
      Button mainlistdriverstatus = rootView.findViewById(id);
      if (mainlistdriverstatus == null) {
        break missingId;
      }

      id = R.id.mainlistlivebooking;
      Button mainlistlivebooking = rootView.findViewById(id);
      if (mainlistlivebooking == null) {
        break missingId;
      }

      id = R.id.mainlistlogout;
      Button mainlistlogout = rootView.findViewById(id);
      if (mainlistlogout == null) {
        break missingId;
      }

      id = R.id.mainlistmakebooking;
      Button mainlistmakebooking = rootView.findViewById(id);
      if (mainlistmakebooking == null) {
        break missingId;
      }

      id = R.id.mainlistmapdrivers;
      Button mainlistmapdrivers = rootView.findViewById(id);
      if (mainlistmapdrivers == null) {
        break missingId;
      }

      id = R.id.mainlistmessagelist;
      Button mainlistmessagelist = rootView.findViewById(id);
      if (mainlistmessagelist == null) {
        break missingId;
      }

      // The only ListView lookup. If the view under this id has another type, this line throws
      // ClassCastException rather than the NullPointerException below.
      id = R.id.mainlistoperatedid;
      ListView mainlistoperatedid = rootView.findViewById(id);
      if (mainlistoperatedid == null) {
        break missingId;
      }

      id = R.id.mainlistreportsinvoice;
      Button mainlistreportsinvoice = rootView.findViewById(id);
      if (mainlistreportsinvoice == null) {
        break missingId;
      }

      id = R.id.mainliststatus;
      ImageView mainliststatus = rootView.findViewById(id);
      if (mainliststatus == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rr_acceptedbookings;
      RecyclerView rrAcceptedbookings = rootView.findViewById(id);
      if (rrAcceptedbookings == null) {
        break missingId;
      }

      id = R.id.rr_newbookings;
      RecyclerView rrNewbookings = rootView.findViewById(id);
      if (rrNewbookings == null) {
        break missingId;
      }

      id = R.id.tv_acceptedjobs;
      TextView tvAcceptedjobs = rootView.findViewById(id);
      if (tvAcceptedjobs == null) {
        break missingId;
      }

      id = R.id.tv_currentdate;
      TextView tvCurrentdate = rootView.findViewById(id);
      if (tvCurrentdate == null) {
        break missingId;
      }

      id = R.id.tv_newjobs;
      TextView tvNewjobs = rootView.findViewById(id);
      if (tvNewjobs == null) {
        break missingId;
      }

      id = R.id.tv_totaljobs;
      TextView tvTotaljobs = rootView.findViewById(id);
      if (tvTotaljobs == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast requires the root
      // itself to be a LinearLayout.
      return new MainlistActivityBinding((LinearLayout) rootView, btnBids, btnSendMessage, cli,
          mainlistautodispatch, mainlistcancelleddeletedjobs, mainlistcompletedjobs,
          mainlistdriverstatus, mainlistlivebooking, mainlistlogout, mainlistmakebooking,
          mainlistmapdrivers, mainlistmessagelist, mainlistoperatedid, mainlistreportsinvoice,
          mainliststatus, radioButton1, rrAcceptedbookings, rrNewbookings, tvAcceptedjobs,
          tvCurrentdate, tvNewjobs, tvTotaljobs);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the thrown NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
