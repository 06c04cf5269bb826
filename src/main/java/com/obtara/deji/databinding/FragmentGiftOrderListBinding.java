/*
 * Holds typed references to the four id'd views of the fragment_gift_order_list layout and builds
 * them through static inflate and bind factories. Each overload ends in a ViewDataBinding call
 * keyed by R.layout.fragment_gift_order_list, using the default component when the caller gives
 * none. FragmentGiftOrderListBindingImpl fills the final fields once through the protected
 * constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGiftOrderListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to use any wider widget API.
   */
  @NonNull
  public final View fabScollToTop;

  @NonNull
  public final LRecyclerView lRVRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow the field order. The subclass passes a local field count of 0 because
   * nothing in this layout is observed.
   */
  protected FragmentGiftOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, View fabScollToTop, LRecyclerView lRVRecyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabScollToTop = fabScollToTop;
    this.lRVRecyclerView = lRVRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentGiftOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftOrderListBinding>inflateInternal(inflater, R.layout.fragment_gift_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGiftOrderListBinding>inflateInternal(inflater, R.layout.fragment_gift_order_list, null, false, component);
  }

  public static FragmentGiftOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftOrderListBinding)bind(component, view, R.layout.fragment_gift_order_list);
  }
}
