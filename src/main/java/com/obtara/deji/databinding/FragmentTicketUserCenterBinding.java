/*
 * Base binding type for the ticket user-center layout, giving typed, non-null references to the
 * layout's views plus the nested title binding. A concrete subclass locates the views and passes
 * them to the protected constructor, which only stores them in public final fields that callers
 * use instead of findViewById. Static factories either inflate fragment_ticket_user_center or
 * attach to an already inflated root. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionViewTicket;
import com.obtara.deji.R;
import com.obtara.deji.mall.widget.AnnualCardBanner;
import com.obtara.deji.widget.header.HeaderView;

public abstract class FragmentTicketUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AnnualCardBanner annualBanner;

  /**
   * Receives the head image and its frame from the subclass's binding pass.
   */
  @NonNull
  public final HeaderView hvHeader;

  /**
   * Binding of the included title layout, not a View; the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutExhibitionTitleBinding includeTitle;

  @NonNull
  public final DragAndAdsorptionViewTicket ivDragView;

  @NonNull
  public final LinearLayout llGiftCoupon;

  @NonNull
  public final LinearLayout llGiftGoods;

  @NonNull
  public final TextView tvAnnualCardReservation;

  @NonNull
  public final TextView tvCardHistory;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvForTicket;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvLockerEntrance;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyPromotion;

  @NonNull
  public final TextView tvMyTicket;

  /**
   * Shows the user's nickname; the subclass writes it on each full refresh, so text set here
   * directly is replaced after the next invalidateAll.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSendCard;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUniversalTicket;

  /**
   * Only stores the arguments; since most are TextViews the compiler cannot catch a swapped order,
   * so the subclass's casts from the bindings array decide which view lands in which field.
   */
  protected FragmentTicketUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnualCardBanner annualBanner, HeaderView hvHeader, LayoutExhibitionTitleBinding includeTitle,
      DragAndAdsorptionViewTicket ivDragView, LinearLayout llGiftCoupon, LinearLayout llGiftGoods,
      TextView tvAnnualCardReservation, TextView tvCardHistory, TextView tvCouponCount,
      TextView tvForTicket, TextView tvGoodsCount, TextView tvLockerEntrance, TextView tvMyOrder,
      TextView tvMyPromotion, TextView tvMyTicket, TextView tvName, TextView tvRule,
      TextView tvSendCard, TextView tvService, TextView tvUniversalTicket) {
    // _localFieldCount sizes the base class's observer slots; the subclass passes 1 for the title
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBanner = annualBanner;
    this.hvHeader = hvHeader;
    this.includeTitle = includeTitle;
    this.ivDragView = ivDragView;
    this.llGiftCoupon = llGiftCoupon;
    this.llGiftGoods = llGiftGoods;
    this.tvAnnualCardReservation = tvAnnualCardReservation;
    this.tvCardHistory = tvCardHistory;
    this.tvCouponCount = tvCouponCount;
    this.tvForTicket = tvForTicket;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLockerEntrance = tvLockerEntrance;
    this.tvMyOrder = tvMyOrder;
    this.tvMyPromotion = tvMyPromotion;
    this.tvMyTicket = tvMyTicket;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvSendCard = tvSendCard;
    this.tvService = tvService;
    this.tvUniversalTicket = tvUniversalTicket;
  }

  @NonNull
  public static FragmentTicketUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ticket_user_center and returns the binding tied to its root view.
    return ViewDataBinding.<FragmentTicketUserCenterBinding>inflateInternal(inflater, R.layout.fragment_ticket_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached for the caller to add.
    return ViewDataBinding.<FragmentTicketUserCenterBinding>inflateInternal(inflater, R.layout.fragment_ticket_user_center, null, false, component);
  }

  public static FragmentTicketUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketUserCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_ticket_user_center; the cast relies on
    // the binding found for that layout id.
    return (FragmentTicketUserCenterBinding)bind(component, view, R.layout.fragment_ticket_user_center);
  }
}
