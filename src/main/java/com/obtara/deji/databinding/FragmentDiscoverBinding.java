/*
 * Gives typed access to the fragment_discover layout: a RecyclerView, a CoordinatorLayout, a
 * LinearLayout, an ImageView, a TouchViewPager, and the nested binding of the included bottom
 * banner layout. The subclass constructor resolves these from the inflated tree and passes them to
 * this constructor, which stores them in final fields for the life of the binding. The inflate
 * overloads all reach inflateInternal with fragment_discover, and bind reads an existing view tree
 * of that layout. The overloads without a component use DataBindingUtil's default.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.widget.TouchViewPager;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRecycleview;

  @NonNull
  public final CoordinatorLayout clListContainer;

  @NonNull
  public final LinearLayout designBottomSheet;

  /**
   * Not a view but the child binding of the included layout; its own fields reach the banner's
   * views.
   */
  @NonNull
  public final FragmentDiscoverBottomInternalBannerBinding discoverBottomInternalBanner;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TouchViewPager vpBodyContainer;

  /**
   * _localFieldCount is the number of observed slots the base class allocates; the subclass passes
   * 1 so the included binding can be watched.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomRecycleview, CoordinatorLayout clListContainer, LinearLayout designBottomSheet, FragmentDiscoverBottomInternalBannerBinding discoverBottomInternalBanner, ImageView ivDrag, TouchViewPager vpBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecycleview = bottomRecycleview;
    this.clListContainer = clListContainer;
    this.designBottomSheet = designBottomSheet;
    this.discoverBottomInternalBanner = discoverBottomInternalBanner;
    this.ivDrag = ivDrag;
    this.vpBodyContainer = vpBodyContainer;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
