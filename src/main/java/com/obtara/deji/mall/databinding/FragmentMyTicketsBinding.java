/*
 * Holds typed references to the tab strip, text view and pager of the fragment_my_tickets layout,
 * plus static factories that inflate that layout or attach to an existing view inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id. That call
 * produces the concrete subclass, which fills the three final fields through the protected
 * constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.mall.R;

public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Stores the three views in the positional order the subclass supplies them; _localFieldCount
   * sizes the parent's observer slots.
   */
  protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabStatus, TextView tvTips, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStatus = tabStatus;
    this.tvTips = tvTips;
    this.vpContainer = vpContainer;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static FragmentMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyTicketsBinding)bind(component, view, R.layout.fragment_my_tickets);
  }
}
