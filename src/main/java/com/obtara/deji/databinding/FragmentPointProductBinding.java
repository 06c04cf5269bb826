/*
 * Exposes the nine id-bearing views of the fragment_point_product layout as final, non-null
 * fields. They are two ImageViews, a LinearLayout, a SmartRefreshLayout, a RecyclerView and four
 * TextViews. The inflate and bind factories fetch the default component where none is given and
 * pass R.layout.fragment_point_product to ViewDataBinding, which creates the layout-specific
 * subclass that fills these fields once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The root view has no public field here; callers reach it through the base class's getRoot().
 */
public abstract class FragmentPointProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSortIcon;

  @NonNull
  public final ImageView ivTabBottomLine1;

  @NonNull
  public final RecyclerView lRVRecyclerView;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoMoreDate;

  @NonNull
  public final TextView tvSortCommend;

  @NonNull
  public final TextView tvSortPoint;

  /**
   * The subclass must follow this alphabetical parameter order. With four TextViews and two
   * ImageViews sharing types, a swap would still compile.
   */
  protected FragmentPointProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSortIcon, ImageView ivTabBottomLine1, RecyclerView lRVRecyclerView,
      LinearLayout llSort, SmartRefreshLayout smartRefreshLayout, TextView tvNoData,
      TextView tvNoMoreDate, TextView tvSortCommend, TextView tvSortPoint) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortIcon = ivSortIcon;
    this.ivTabBottomLine1 = ivTabBottomLine1;
    this.lRVRecyclerView = lRVRecyclerView;
    this.llSort = llSort;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoData = tvNoData;
    this.tvNoMoreDate = tvNoMoreDate;
    this.tvSortCommend = tvSortCommend;
    this.tvSortPoint = tvSortPoint;
  }

  @NonNull
  public static FragmentPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root only for layout params unless attachToRoot is true, and then adds the inflated
    // view to it.
    return ViewDataBinding.<FragmentPointProductBinding>inflateInternal(inflater, R.layout.fragment_point_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left detached with no container layout params; the caller attaches it.
    return ViewDataBinding.<FragmentPointProductBinding>inflateInternal(inflater, R.layout.fragment_point_product, null, false, component);
  }

  public static FragmentPointProductBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPointProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_point_product.
    return (FragmentPointProductBinding)bind(component, view, R.layout.fragment_point_product);
  }
}
