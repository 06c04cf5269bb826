/*
 * Exposes the smartRefreshLayout view of layout_refresh_recyclerview, typed as SmartRefreshLayout,
 * through a binding. The inflate overloads create the tree, with or without a parent, and bind
 * adopts an existing one. The overloads without a component argument fill in DataBindingUtil's
 * default component before delegating, and every path reaches ViewDataBinding with this layout's
 * id.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutRefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Keeps the single view as given and passes the local field count straight to the base class.
   */
  protected LayoutRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, when non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_refresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_refresh_recyclerview, null, false, component);
  }

  public static LayoutRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's result to this type after matching the view against this layout's
    // id.
    return (LayoutRefreshRecyclerviewBinding)bind(component, view, R.layout.layout_refresh_recyclerview);
  }
}
