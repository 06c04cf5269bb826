/*
 * Provides the abstract binding for R.layout.fragment_square_main and exposes thirteen views as
 * final fields. These are an app bar, a ComposeView title, a NestedViewPagerCoordinatorLayout, a
 * constraint Group, three ImageViews, two RecyclerViews, two SmartRefreshLayouts, a FrameLayout
 * and a ViewPager2. The protected constructor receives them already cast by the subclass and only
 * stores them, so each field is set once and marked @NonNull. Static inflate and bind methods pass
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. They supply
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.obtara.deji.pages.square.NestedViewPagerCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Group;

public abstract class FragmentSquareMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final ComposeView composeTitle;

  @NonNull
  public final NestedViewPagerCoordinatorLayout coordinatorLayout;

  /**
   * Setting this Group's visibility applies to every view it references in the layout, so they can
   * be shown or hidden together.
   */
  @NonNull
  public final Group groupRobot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQiu;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * There are two distinct SmartRefreshLayout fields, smartRefreshLayout and srlRefreshLayout,
   * filled from slots 10 and 11 of the subclass's array; check which one a change is meant for.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final FrameLayout viewState;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameter order is fixed by the subclass's casts from the bindings array. The ImageView,
   * RecyclerView and SmartRefreshLayout parameters come in groups of the same type, so reordering
   * any of them would compile yet swap views.
   */
  protected FragmentSquareMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout apbAppbar, ComposeView composeTitle, NestedViewPagerCoordinatorLayout coordinatorLayout, Group groupRobot, ImageView ivBg, ImageView ivQiu, ImageView ivRobot, RecyclerView rvCms, RecyclerView rvTab, SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout srlRefreshLayout, FrameLayout viewState, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.composeTitle = composeTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.groupRobot = groupRobot;
    this.ivBg = ivBg;
    this.ivQiu = ivQiu;
    this.ivRobot = ivRobot;
    this.rvCms = rvCms;
    this.rvTab = rvTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlRefreshLayout = srlRefreshLayout;
    this.viewState = viewState;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise passes the caller's parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless form below, both keyed on
    // R.layout.fragment_square_main.
    return ViewDataBinding.<FragmentSquareMainBinding>inflateInternal(inflater, R.layout.fragment_square_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<FragmentSquareMainBinding>inflateInternal(inflater, R.layout.fragment_square_main, null, false, component);
  }

  public static FragmentSquareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_square_main; the cast gives callers the typed fields above.
    return (FragmentSquareMainBinding)bind(component, view, R.layout.fragment_square_main);
  }
}
