/*
 * Binds the ticket info layout into one object of final fields. Its FrameLayout root holds a web
 * view, a ticket image, a divider line and several price and hall text views. Both inflate
 * overloads inflate without attaching, add the result to the parent only when asked, and pass it
 * to bind. bind resolves every child in declaration order and throws a NullPointerException
 * carrying the resource name of the first id it cannot find.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;
import com.obtara.deji.widget.h5view.Html5Webview;

public final class DialogTicketInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Html5Webview h5View;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final Line line;

  /**
   * Holds the same object as rootView. bind assigns it from the root view itself rather than from
   * an id lookup, so the root is public here while rootView stays private behind getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBuyIt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUp;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final FakeBoldTextView tvTicketExhibition;

  @NonNull
  public final TextView tvTicketHall;

  private DialogTicketInfoBinding(@NonNull FrameLayout rootView, @NonNull Html5Webview h5View,
      @NonNull ImageView ivTicket, @NonNull Line line, @NonNull FrameLayout root,
      @NonNull TextView textView4, @NonNull TextView tvBuyIt, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUp, @NonNull TextView tvPriceYear,
      @NonNull FakeBoldTextView tvTicketExhibition, @NonNull TextView tvTicketHall) {
    this.rootView = rootView;
    this.h5View = h5View;
    this.ivTicket = ivTicket;
    this.line = line;
    this.root = root;
    this.textView4 = textView4;
    this.tvBuyIt = tvBuyIt;
    this.tvPrice = tvPrice;
    this.tvPriceUp = tvPriceUp;
    this.tvPriceYear = tvPriceYear;
    this.tvTicketExhibition = tvTicketExhibition;
    this.tvTicketHall = tvTicketHall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own XML layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while still
    // returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h5View;
      Html5Webview h5View = ViewBindings.findChildViewById(rootView, id);
      if (h5View == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.line;
      Line line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so it has no missing-id check. A root of
      // another type throws ClassCastException here instead of the NullPointerException below.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvBuyIt;
      TextView tvBuyIt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyIt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUp;
      TextView tvPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUp == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvTicketExhibition;
      FakeBoldTextView tvTicketExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketExhibition == null) {
        break missingId;
      }

      id = R.id.tvTicketHall;
      TextView tvTicketHall = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHall == null) {
        break missingId;
      }

      return new DialogTicketInfoBinding((FrameLayout) rootView, h5View, ivTicket, line, root,
          textView4, tvBuyIt, tvPrice, tvPriceUp, tvPriceYear, tvTicketExhibition, tvTicketHall);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was absent. For example, if tvPrice is the first null lookup, the message reports
    // tvPrice's name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
