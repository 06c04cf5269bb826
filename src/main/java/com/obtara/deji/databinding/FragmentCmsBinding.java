/*
 * Holds typed, final references to the three views of R.layout.fragment_cms, plus the static
 * factories that create them. The inflate overloads fill in whatever the caller leaves out, using
 * DataBindingUtil's default component. Each ends in ViewDataBinding.inflateInternal with this
 * layout id, while bind wraps an existing tree instead. A concrete subclass passes the located
 * views to the protected constructor, which is where the fields are set.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCmsBg;

  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observed-field tracking.
   */
  protected FragmentCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCmsBg, RecyclerView rvCms, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmsBg = ivCmsBg;
    this.rvCms = rvCms;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cms into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, null, false, component);
  }

  public static FragmentCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by layout id, so view must be the root of fragment_cms for the
    // cast to hold.
    return (FragmentCmsBinding)bind(component, view, R.layout.fragment_cms);
  }
}
