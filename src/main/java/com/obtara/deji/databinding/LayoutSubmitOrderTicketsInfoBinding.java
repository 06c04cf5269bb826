/*
 * Declares the 20 views of the tickets-info layout as final public fields and offers static
 * factories that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout_submit_order_tickets_info resource, and each
 * bind overload ends in ViewDataBinding.bind with the same resource. The overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass finds the views and supplies
 * them, already typed, through the protected constructor, which only stores them.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubmitOrderTicketsInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView acboCard;
    /**
     * Root container of the layout; the other views are found inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTicketInfo;
    @NonNull
    public final android.widget.FrameLayout flAnnualCardBuy;
    @NonNull
    public final android.widget.FrameLayout flGiftsContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMainPicture;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSeeMore;
    @NonNull
    public final com.obtara.deji.widget.Line lineFreeTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTicketPurchaseNotice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnnualFreeTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessHours;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessHoursTitle;
    @NonNull
    public final android.widget.TextView tvCareFreeTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final com.obtara.deji.widget.FakeBoldTextView tvPriceLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceLeftTitle;
    @NonNull
    public final com.obtara.deji.pages.discover.booking.widget.CenterLineTextview tvPriceRight;
    @NonNull
    public final com.obtara.deji.pages.discover.booking.widget.UnlineTextview tvTicketPurchaseNotice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvValidate;
    /**
     * A plain View rather than a TextView, so only View methods apply to it.
     */
    @NonNull
    public final android.view.View view12;
  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is left unattached.
   */
  @NonNull
  public static LayoutSubmitOrderTicketsInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated overload that takes the component as a plain Object and passes it to
   * inflateInternal together with the layout resource ID.
   */
  @NonNull
  @Deprecated
  public static LayoutSubmitOrderTicketsInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutSubmitOrderTicketsInfoBinding>inflateInternal(inflater, com.obtara.deji.R.layout.layout_submit_order_tickets_info, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the new root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutSubmitOrderTicketsInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSubmitOrderTicketsInfoBinding inflate(@NonNull final android.view.LayoutInflater inflater,
      @Nullable final Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutSubmitOrderTicketsInfoBinding>inflateInternal(inflater, com.obtara.deji.R.layout.layout_submit_order_tickets_info, null, false, component);
  }
  /**
   * Binds an existing view of this layout with the default component; the deprecated overload
   * below does the lookup and the cast.
   */
  @NonNull
  public static LayoutSubmitOrderTicketsInfoBinding bind(@NonNull final android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSubmitOrderTicketsInfoBinding bind(@NonNull final android.view.View view,
      @Nullable final Object component) {
    // The layout resource ID selects which binding ViewDataBinding.bind builds, and the cast
    // narrows its result to this type.
    return (LayoutSubmitOrderTicketsInfoBinding)bind(component, view, com.obtara.deji.R.layout.layout_submit_order_tickets_info);
  }
  /**
   * Called by the concrete subclass. _localFieldCount is the number of observable fields to track
   * and is passed up, and every view argument is stored as given.
   */
  protected LayoutSubmitOrderTicketsInfoBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final android.widget.ImageView acboCard,
      final androidx.constraintlayout.widget.ConstraintLayout clTicketInfo,
      final android.widget.FrameLayout flAnnualCardBuy,
      final android.widget.FrameLayout flGiftsContainer,
      final androidx.appcompat.widget.AppCompatImageView ivMainPicture,
      final androidx.appcompat.widget.AppCompatImageView ivSeeMore,
      final com.obtara.deji.widget.Line lineFreeTop,
      final androidx.constraintlayout.widget.ConstraintLayout llTicketPurchaseNotice,
      final androidx.appcompat.widget.AppCompatTextView tvAnnualFreeTip,
      final androidx.appcompat.widget.AppCompatTextView tvBusinessHours,
      final androidx.appcompat.widget.AppCompatTextView tvBusinessHoursTitle,
      final android.widget.TextView tvCareFreeTip,
      final androidx.appcompat.widget.AppCompatTextView tvLabel,
      final com.obtara.deji.widget.FakeBoldTextView tvPriceLeft,
      final androidx.appcompat.widget.AppCompatTextView tvPriceLeftTitle,
      final com.obtara.deji.pages.discover.booking.widget.CenterLineTextview tvPriceRight,
      final com.obtara.deji.pages.discover.booking.widget.UnlineTextview tvTicketPurchaseNotice,
      final androidx.appcompat.widget.AppCompatTextView tvTitle,
      final androidx.appcompat.widget.AppCompatTextView tvValidate, final android.view.View view12) {
    // Java requires super to come first, so the root and local field count reach the superclass
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acboCard = acboCard;
    this.clTicketInfo = clTicketInfo;
    this.flAnnualCardBuy = flAnnualCardBuy;
    this.flGiftsContainer = flGiftsContainer;
    this.ivMainPicture = ivMainPicture;
    this.ivSeeMore = ivSeeMore;
    this.lineFreeTop = lineFreeTop;
    this.llTicketPurchaseNotice = llTicketPurchaseNotice;
    this.tvAnnualFreeTip = tvAnnualFreeTip;
    this.tvBusinessHours = tvBusinessHours;
    this.tvBusinessHoursTitle = tvBusinessHoursTitle;
    this.tvCareFreeTip = tvCareFreeTip;
    this.tvLabel = tvLabel;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceLeftTitle = tvPriceLeftTitle;
    this.tvPriceRight = tvPriceRight;
    this.tvTicketPurchaseNotice = tvTicketPurchaseNotice;
    this.tvTitle = tvTitle;
    this.tvValidate = tvValidate;
    this.view12 = view12;
  }
}
