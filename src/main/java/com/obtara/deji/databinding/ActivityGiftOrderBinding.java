/*
 * Exposes the views of activity_gift_order (a toolbar, title text, cart icon and count text, and a
 * PagerSlideView inside a LinearLayout root) and the static ways to get them. Each inflate and
 * bind overload resolves through the data binding library with R.layout.activity_gift_order, and
 * ActivityGiftOrderBindingImpl finds the views and passes them to the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.PagerSlideView;

/**
 * Abstract, so only a subclass that has found the views can create one; each field is final and
 * set once.
 */
public abstract class ActivityGiftOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCart;

  /**
   * Root of the layout, filled from slot 0 by ActivityGiftOrderBindingImpl.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PagerSlideView pagerSlideView;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityGiftOrderBindingImpl
   * passes 0.
   */
  protected ActivityGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCart, LinearLayout llContent, PagerSlideView pagerSlideView,
      RelativeLayout rlCart, Toolbar toolbar, TextView tvCartNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.llContent = llContent;
    this.pagerSlideView = pagerSlideView;
    this.rlCart = rlCart;
    this.toolbar = toolbar;
    this.tvCartNumber = tvCartNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityGiftOrderBinding>inflateInternal(inflater, R.layout.activity_gift_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityGiftOrderBinding>inflateInternal(inflater, R.layout.activity_gift_order, null, false, component);
  }

  public static ActivityGiftOrderBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.activity_gift_order.
    return (ActivityGiftOrderBinding)bind(component, view, R.layout.activity_gift_order);
  }
}
