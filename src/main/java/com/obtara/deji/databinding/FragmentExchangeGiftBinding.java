/*
 * Gives typed access to the fragment_exchange_gift layout: a RecyclerView, a SmartRefreshLayout
 * from the scwang library and a plain View, stored once in final fields by the subclass
 * constructor. The inflate overloads reach inflateInternal with fragment_exchange_gift, and the
 * bind overloads reach the base class bind with the same resource. The overloads lacking a
 * component argument supply DataBindingUtil's default one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExchangeGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCmsContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View topbg;

  /**
   * Receives the views already cast by the subclass; _localFieldCount is 0 there, as nothing is
   * observed.
   */
  protected FragmentExchangeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCmsContent, SmartRefreshLayout smartRefreshLayout, View topbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCmsContent = rvCmsContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbg = topbg;
  }

  @NonNull
  public static FragmentExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeGiftBinding>inflateInternal(inflater, R.layout.fragment_exchange_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentExchangeGiftBinding>inflateInternal(inflater, R.layout.fragment_exchange_gift, null, false, component);
  }

  public static FragmentExchangeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExchangeGiftBinding)bind(component, view, R.layout.fragment_exchange_gift);
  }
}
