package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.obtara.deji.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View apply;

  @NonNull
  public final View bottomRecycleview;

  @NonNull
  public final ConstraintLayout clListContainer;

  @NonNull
  public final View designBottomSheet;

  @NonNull
  public final View discoverBottomInternalBanner;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ViewPager vpBodyContainer;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, View apply, View bottomRecycleview, ConstraintLayout clListContainer, View designBottomSheet, View discoverBottomInternalBanner, ImageView ivDrag, ViewPager vpBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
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
