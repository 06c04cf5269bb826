/*
 * Typed access to activity_point_exchange through six final fields: ivBack, ivCart, tablayout,
 * tvCartNumber, tvTitle and viewpager. The constructor is the only place they are set. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_point_exchange, and those lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;

public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses must pass the views in this exact parameter order, since they are assigned by
   * position.
   */
  protected ActivityPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCart, SlidingTabLayout tablayout, TextView tvCartNumber, TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.tablayout = tablayout;
    this.tvCartNumber = tvCartNumber;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, layout params come from root but the view is
    // not added to it.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, null, false, component);
  }

  public static ActivityPointExchangeBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_point_exchange tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so it must be this layout's binding type.
    return (ActivityPointExchangeBinding)bind(component, view, R.layout.activity_point_exchange);
  }
}
