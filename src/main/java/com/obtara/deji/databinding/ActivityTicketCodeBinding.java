/*
 * Declares the typed view holder for the activity_ticket_code layout. It has one public final
 * reference for each named view, plus the included recommend-title layout held as its own nested
 * binding. A subclass fills every field once in the constructor, after it has walked the inflated
 * view tree, so the references stay fixed for the binding's lifetime. Callers get an instance in
 * one of two ways: the static inflate overloads inflate the layout, and the bind overloads wrap a
 * root that was already inflated. Both routes use the default binding component from
 * DataBindingUtil unless one is passed explicitly.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.shadow.ShadowView;
import com.obtara.deji.R;
import com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding;
import com.obtara.deji.pages.discover.booking.widget.UnlineTextview;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.NoScrollViewPager;

/**
 * Abstract because it only stores references; the subclass decides which mapped view goes into
 * which field and supplies the rebinding logic that ViewDataBinding requires.
 */
public abstract class ActivityTicketCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCodeContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSwitchLeft;

  @NonNull
  public final AppCompatImageView ivSwitchRight;

  /**
   * Not a view but the binding of the included layout, so that layout's views are reached through
   * this object's own fields, and its rebinding is driven through this binding.
   */
  @NonNull
  public final LayoutRecommendTitleBinding layoutRecommendTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvQrcode;

  @NonNull
  public final RecyclerView rvTicketTab;

  @NonNull
  public final ShadowView shadow;

  @NonNull
  public final FakeBoldTextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBookComplete;

  @NonNull
  public final FakeBoldTextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDateTitle;

  @NonNull
  public final FakeBoldTextView tvCertificateName;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final UnlineTextview tvClickSee;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvGiveAway;

  @NonNull
  public final AppCompatTextView tvQrTitleTip;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final FakeBoldTextView tvTicketId;

  @NonNull
  public final FakeBoldTextView tvTicketIdTitle;

  @NonNull
  public final FakeBoldTextView tvTicketName;

  @NonNull
  public final TextView tvTicketNameTitle;

  @NonNull
  public final TextView tvTipDate;

  @NonNull
  public final TextView tvTipHeadset;

  @NonNull
  public final FakeBoldTextView tvTouristName;

  @NonNull
  public final TextView tvTouristTitle;

  @NonNull
  public final FakeBoldTextView tvVenueName;

  @NonNull
  public final TextView tvVenueNameTitle;

  @NonNull
  public final NoScrollViewPager vpRecommendContainer;

  /**
   * Parameters are positional and must match the order in which the subclass casts its mapped
   * views. Swapping two parameters of the same type, such as two TextViews, would still compile
   * but would wire the wrong view into a field. _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivityTicketCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCodeContainer, ConstraintLayout clTitleContainer,
      AppCompatImageView ivBg, AppCompatImageView ivSwitchLeft, AppCompatImageView ivSwitchRight,
      LayoutRecommendTitleBinding layoutRecommendTitle, LinearLayout llTab, NestedScrollView nsv,
      RecyclerView rvQrcode, RecyclerView rvTicketTab, ShadowView shadow,
      FakeBoldTextView tvAddress, TextView tvAddressTitle, TextView tvBookComplete,
      FakeBoldTextView tvBookingDate, TextView tvBookingDateTitle,
      FakeBoldTextView tvCertificateName, TextView tvCertificateTitle, UnlineTextview tvClickSee,
      AppCompatTextView tvComplete, AppCompatTextView tvGiveAway, AppCompatTextView tvQrTitleTip,
      TextView tvSeeMore, FakeBoldTextView tvTicketId, FakeBoldTextView tvTicketIdTitle,
      FakeBoldTextView tvTicketName, TextView tvTicketNameTitle, TextView tvTipDate,
      TextView tvTipHeadset, FakeBoldTextView tvTouristName, TextView tvTouristTitle,
      FakeBoldTextView tvVenueName, TextView tvVenueNameTitle, NoScrollViewPager vpRecommendContainer) {
    // The base stores the root view and binding component and sizes its per-field observer storage
    // from _localFieldCount; Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCodeContainer = clCodeContainer;
    this.clTitleContainer = clTitleContainer;
    this.ivBg = ivBg;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
    this.layoutRecommendTitle = layoutRecommendTitle;
    this.llTab = llTab;
    this.nsv = nsv;
    this.rvQrcode = rvQrcode;
    this.rvTicketTab = rvTicketTab;
    this.shadow = shadow;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBookComplete = tvBookComplete;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDateTitle = tvBookingDateTitle;
    this.tvCertificateName = tvCertificateName;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvClickSee = tvClickSee;
    this.tvComplete = tvComplete;
    this.tvGiveAway = tvGiveAway;
    this.tvQrTitleTip = tvQrTitleTip;
    this.tvSeeMore = tvSeeMore;
    this.tvTicketId = tvTicketId;
    this.tvTicketIdTitle = tvTicketIdTitle;
    this.tvTicketName = tvTicketName;
    this.tvTicketNameTitle = tvTicketNameTitle;
    this.tvTipDate = tvTipDate;
    this.tvTipHeadset = tvTipHeadset;
    this.tvTouristName = tvTouristName;
    this.tvTouristTitle = tvTouristTitle;
    this.tvVenueName = tvVenueName;
    this.tvVenueNameTitle = tvVenueNameTitle;
    this.vpRecommendContainer = vpRecommendContainer;
  }

  /**
   * Inflates with no parent, using whatever default component is currently set through
   * DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, and its layout_
    // attributes are not resolved against any container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTicketCodeBinding>inflateInternal(inflater, R.layout.activity_ticket_code, null, false, component);
  }

  @NonNull
  public static ActivityTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attachToParent decides whether the
    // root is also added to it; the returned binding is the same either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is kept by the binding so that any binding adapters it provides are used for
    // this layout.
    return ViewDataBinding.<ActivityTicketCodeBinding>inflateInternal(inflater, R.layout.activity_ticket_code, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from activity_ticket_code, such as an activity's content root,
   * without inflating it again.
   */
  public static ActivityTicketCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for the given layout id; the cast holds because
    // the id passed is this layout's own.
    return (ActivityTicketCodeBinding)bind(component, view, R.layout.activity_ticket_code);
  }
}
