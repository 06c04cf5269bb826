/*
 * Holds typed, final references to the views of R.layout.fragment_circle_grid, plus the static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The shorter overloads only fill in DataBindingUtil's default component. bind
 * instead wraps a view tree that is already inflated. The protected constructor is the one place
 * the fields are set, so a concrete subclass must locate each view and pass it in.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodate;

  @NonNull
  public final RecyclerView lRVRecyclerView;

  @NonNull
  public final LinearLayout llNodate;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGotoGroup;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are stored exactly as the subclass passes them.
   */
  protected FragmentCircleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodate, RecyclerView lRVRecyclerView, LinearLayout llNodate,
      NestedScrollView nsvScroll, SmartRefreshLayout smartRefreshLayout, TextView tvGotoGroup,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodate = ivNodate;
    this.lRVRecyclerView = lRVRecyclerView;
    this.llNodate = llNodate;
    this.nsvScroll = nsvScroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGotoGroup = tvGotoGroup;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for the inflated tree.
    return ViewDataBinding.<FragmentCircleGridBinding>inflateInternal(inflater, R.layout.fragment_circle_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new tree is not added to any container, so
    // the caller must attach it.
    return ViewDataBinding.<FragmentCircleGridBinding>inflateInternal(inflater, R.layout.fragment_circle_grid, null, false, component);
  }

  public static FragmentCircleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, so the cast depends on view
    // coming from fragment_circle_grid.
    return (FragmentCircleGridBinding)bind(component, view, R.layout.fragment_circle_grid);
  }
}
