/*
 * Declares the binding type for view_annual_card_banner, exposing an inner FrameLayout, an
 * ImageView and two TextViews as public final fields. Instances come from inflating the layout or
 * from binding an already inflated view. Each path goes through ViewDataBinding and returns this
 * abstract type, filled by a concrete subclass through the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ViewAnnualCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnnualBanner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAnnualCardAction;

  @NonNull
  public final TextView tvAnnualCardTip;

  /**
   * The views are assigned by position, so flAnnualBanner, ivMore, tvAnnualCardAction and
   * tvAnnualCardTip must arrive in this order.
   */
  protected ViewAnnualCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAnnualBanner, ImageView ivMore, TextView tvAnnualCardAction, TextView tvAnnualCardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnnualBanner = flAnnualBanner;
    this.ivMore = ivMore;
    this.tvAnnualCardAction = tvAnnualCardAction;
    this.tvAnnualCardTip = tvAnnualCardTip;
  }

  @NonNull
  public static ViewAnnualCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is fetched on each call and passed to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnnualCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnnualCardBannerBinding>inflateInternal(inflater, R.layout.view_annual_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnnualCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnnualCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached from any parent; the caller attaches the returned root itself.
    return ViewDataBinding.<ViewAnnualCardBannerBinding>inflateInternal(inflater, R.layout.view_annual_card_banner, null, false, component);
  }

  public static ViewAnnualCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnnualCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view should be the root of view_annual_card_banner.
    return (ViewAnnualCardBannerBinding)bind(component, view, R.layout.view_annual_card_banner);
  }
}
