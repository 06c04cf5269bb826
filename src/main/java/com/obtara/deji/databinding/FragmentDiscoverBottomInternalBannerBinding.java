package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class FragmentDiscoverBottomInternalBannerBinding extends ViewDataBinding {
  protected FragmentDiscoverBottomInternalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBottomInternalBannerBinding>inflateInternal(inflater, R.layout.fragment_discover_bottom_internal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBottomInternalBannerBinding>inflateInternal(inflater, R.layout.fragment_discover_bottom_internal_banner, null, false, component);
  }

  public static FragmentDiscoverBottomInternalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBottomInternalBannerBinding)bind(component, view, R.layout.fragment_discover_bottom_internal_banner);
  }
}
