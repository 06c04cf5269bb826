/*
 * Holds typed references to the four id'd views of the fragment_home_store layout (a
 * ConstraintLayout, a ViewPager, a ComposeView and a plain View) and offers static inflate and
 * bind factories. Every overload resolves to a ViewDataBinding call keyed by
 * R.layout.fragment_home_store, with the default component when none is passed. The fields are
 * final and are set once by the protected constructor, which FragmentHomeStoreBindingImpl calls.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ViewPager pager;

  /**
   * This view is a ComposeView, so its content comes from Compose, not from a RecyclerView
   * adapter.
   */
  @NonNull
  public final ComposeView rvTab;

  @NonNull
  public final View topbg;

  protected FragmentHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ViewPager pager, ComposeView rvTab, View topbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.pager = pager;
    this.rvTab = rvTab;
    this.topbg = topbg;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root comes back detached.
    return ViewDataBinding.<FragmentHomeStoreBinding>inflateInternal(inflater, R.layout.fragment_home_store, null, false, component);
  }

  public static FragmentHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding builds for this layout id to this type.
    return (FragmentHomeStoreBinding)bind(component, view, R.layout.fragment_home_store);
  }
}
