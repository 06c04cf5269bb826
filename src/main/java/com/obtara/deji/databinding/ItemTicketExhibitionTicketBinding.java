/*
 * Holds references to the fourteen named views of the item_ticket_exhibition_ticket layout: title,
 * time, label, buy text, gifts container, a barrier, a price container with three price texts,
 * booking and count texts, and a Line divider. It has no bindable variables, so callers set text
 * and visibility on these fields directly. Instances come from the static inflate overloads or
 * bind. These all resolve through ViewDataBinding with the same layout resource, and the short
 * forms forward to the component-taking ones with the default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

public abstract class ItemTicketExhibitionTicketBinding extends ViewDataBinding {

  /**
   * Constraint helper that positions against the outermost edge of the views it references. It
   * draws nothing itself.
   */
  public final Barrier barrierLeft;

  public final FrameLayout flGiftsContainer;

  /**
   * A ConstraintLayout nested under the FrameLayout root, which the subclass keeps privately.
   */
  public final ConstraintLayout flTicketRoot;

  public final Line line;

  public final LinearLayout llPriceContainer;

  public final FakeBoldTextView tvBooking;

  public final TextView tvBuy;

  public final TextView tvLabel;

  public final TextView tvNum;

  public final FakeBoldTextView tvPrice;

  public final TextView tvPriceUp;

  public final TextView tvPriceYear;

  public final TextView tvTime;

  public final FakeBoldTextView tvTitle;

  /**
   * Each argument is stored as given. The subclass supplies them from its mapped views array, so
   * the order here must match its casts.
   */
  protected ItemTicketExhibitionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLeft, FrameLayout flGiftsContainer,
      ConstraintLayout flTicketRoot, Line line, LinearLayout llPriceContainer,
      FakeBoldTextView tvBooking, TextView tvBuy, TextView tvLabel, TextView tvNum,
      FakeBoldTextView tvPrice, TextView tvPriceUp, TextView tvPriceYear, TextView tvTime,
      FakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.flGiftsContainer = flGiftsContainer;
    this.flTicketRoot = flTicketRoot;
    this.line = line;
    this.llPriceContainer = llPriceContainer;
    this.tvBooking = tvBooking;
    this.tvBuy = tvBuy;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceUp = tvPriceUp;
    this.tvPriceYear = tvPriceYear;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the list container as root with attachToRoot false, so the root's layout params are built
   * from it without adding the view.
   */
  @NonNull
  public static ItemTicketExhibitionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketExhibitionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketExhibitionTicketBinding>inflateInternal(inflater, R.layout.item_ticket_exhibition_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketExhibitionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketExhibitionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketExhibitionTicketBinding>inflateInternal(inflater, R.layout.item_ticket_exhibition_ticket, null, false, component);
  }

  public static ItemTicketExhibitionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The cast assumes the view was inflated from
   * this same layout.
   */
  @Deprecated
  public static ItemTicketExhibitionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketExhibitionTicketBinding)bind(component, view, R.layout.item_ticket_exhibition_ticket);
  }
}
