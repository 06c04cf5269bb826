/*
 * Holds typed references to three views of the fragment_home_sub_service_store layout: a
 * RecyclerView, a ComposeView and a SmartRefreshLayout. The static inflate and bind overloads all
 * end in a ViewDataBinding call keyed by R.layout.fragment_home_sub_service_store, filling in the
 * default component when none is given. FragmentHomeSubServiceStoreBindingImpl sets the final
 * fields once through the protected constructor.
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
import androidx.compose.ui.platform.ComposeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSubServiceStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ComposeView rvTitleList;

  /**
   * This SmartRefreshLayout comes from the com.scwang.smart.refresh.layout package, not the
   * com.scwang.smartrefresh.layout package that the gift order list binding uses, so the two
   * refresh views are different types.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutBottom;

  /**
   * The local field count passed here is 0, since the layout observes nothing.
   */
  protected FragmentHomeSubServiceStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, ComposeView rvTitleList, SmartRefreshLayout smartRefreshLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvTitleList = rvTitleList;
    this.smartRefreshLayoutBottom = smartRefreshLayoutBottom;
  }

  @NonNull
  public static FragmentHomeSubServiceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubServiceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSubServiceStoreBinding>inflateInternal(inflater, R.layout.fragment_home_sub_service_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSubServiceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubServiceStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: there is no parent and the root is not attached.
    return ViewDataBinding.<FragmentHomeSubServiceStoreBinding>inflateInternal(inflater, R.layout.fragment_home_sub_service_store, null, false, component);
  }

  public static FragmentHomeSubServiceStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSubServiceStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSubServiceStoreBinding)bind(component, view, R.layout.fragment_home_sub_service_store);
  }
}
