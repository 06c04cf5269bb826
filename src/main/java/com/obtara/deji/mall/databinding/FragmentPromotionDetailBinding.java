/*
 * Exposes the views of the fragment_promotion_detail layout as typed final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The constructor receives each view from a subclass, and every factory ends in ViewDataBinding,
 * which builds that subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. The appbar is
 * held as its own nested binding, not as a view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.h5view.Html5Webview;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return the
 * concrete subclass.
 */
public abstract class FragmentPromotionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBottomQuotaTight;

  /**
   * Binding of the included appbar layout rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final FragmentPromotionDetailAppbarBinding layoutAppbar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvBottomPrice;

  /**
   * Each numbered subtitle pairs with the Html5Webview field of the same number below, giving five
   * subtitle and web content sections.
   */
  @NonNull
  public final FakeBoldTextView tvContent1Subtitle;

  @NonNull
  public final FakeBoldTextView tvContent2Subtitle;

  @NonNull
  public final FakeBoldTextView tvContent3Subtitle;

  @NonNull
  public final FakeBoldTextView tvContent4Subtitle;

  @NonNull
  public final FakeBoldTextView tvContent5Subtitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final Html5Webview vContent1;

  @NonNull
  public final Html5Webview vContent2;

  @NonNull
  public final Html5Webview vContent3;

  @NonNull
  public final Html5Webview vContent4;

  @NonNull
  public final Html5Webview vContent5;

  /**
   * The subclass supplies every view already looked up in the inflated tree, in this parameter
   * order; _localFieldCount tells the base class how many observed local fields to track.
   */
  protected FragmentPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout flBottom, ImageView ivBottomQuotaTight,
      FragmentPromotionDetailAppbarBinding layoutAppbar, NestedScrollView nsv,
      TextView tvBottomPrice, FakeBoldTextView tvContent1Subtitle,
      FakeBoldTextView tvContent2Subtitle, FakeBoldTextView tvContent3Subtitle,
      FakeBoldTextView tvContent4Subtitle, FakeBoldTextView tvContent5Subtitle, TextView tvPay,
      Html5Webview vContent1, Html5Webview vContent2, Html5Webview vContent3,
      Html5Webview vContent4, Html5Webview vContent5) {
    // The base class must be set up with the root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.flBottom = flBottom;
    this.ivBottomQuotaTight = ivBottomQuotaTight;
    this.layoutAppbar = layoutAppbar;
    this.nsv = nsv;
    this.tvBottomPrice = tvBottomPrice;
    this.tvContent1Subtitle = tvContent1Subtitle;
    this.tvContent2Subtitle = tvContent2Subtitle;
    this.tvContent3Subtitle = tvContent3Subtitle;
    this.tvContent4Subtitle = tvContent4Subtitle;
    this.tvContent5Subtitle = tvContent5Subtitle;
    this.tvPay = tvPay;
    this.vContent1 = vContent1;
    this.vContent2 = vContent2;
    this.vContent3 = vContent3;
    this.vContent4 = vContent4;
    this.vContent5 = vContent5;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_promotion_detail into root (attaching it only
    // when attachToRoot is true) and returns the binding built for that layout.
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stands alone and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, null, false, component);
  }

  public static FragmentPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPromotionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the layout id
    // selecting this binding class.
    return (FragmentPromotionDetailBinding)bind(component, view, R.layout.fragment_promotion_detail);
  }
}
