/*
 * Declares the binding type for the layout_refresh_recyclerview_with_data layout and exposes its
 * RecyclerViewWithData as rvList. All the static inflate and bind methods go through
 * ViewDataBinding, passing the default DataBindingComponent when none is given. They return this
 * abstract type, whose concrete subclass fills the field through the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData;
import com.obtara.deji.mall.R;

public abstract class LayoutRefreshRecyclerviewWithDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewWithData rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; rvList is the
   * view found in the inflated tree.
   */
  protected LayoutRefreshRecyclerviewWithDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewWithData rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutRefreshRecyclerviewWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecyclerviewWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshRecyclerviewWithDataBinding>inflateInternal(inflater, R.layout.layout_refresh_recyclerview_with_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewWithDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecyclerviewWithDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new view detached, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<LayoutRefreshRecyclerviewWithDataBinding>inflateInternal(inflater, R.layout.layout_refresh_recyclerview_with_data, null, false, component);
  }

  public static LayoutRefreshRecyclerviewWithDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRecyclerviewWithDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base class result to this type.
    return (LayoutRefreshRecyclerviewWithDataBinding)bind(component, view, R.layout.layout_refresh_recyclerview_with_data);
  }
}
