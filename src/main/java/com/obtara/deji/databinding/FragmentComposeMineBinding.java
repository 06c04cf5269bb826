/*
 * Holds typed references to the views of the fragment_compose_mine layout and offers static
 * factories that build or attach such a binding. The abstract class only stores what its
 * constructor receives; FragmentComposeMineBindingImpl resolves those views from the inflated tree
 * and passes them up. Each factory without a component argument forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind. includeMineAssets is the binding of an included layout
 * rather than a view, and that layout's views are reached through it.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class FragmentComposeMineBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeTitle;

  /**
   * A binding object, not a view; the subclass registers it as a contained binding, so it rebinds
   * together with this one.
   */
  @NonNull
  public final LayoutMineAssets2Binding includeMineAssets;

  @NonNull
  public final RecyclerView rvCmsContent;

  @NonNull
  public final TextView rvMineVipCenterTxt;

  @NonNull
  public final ImageView rvMineVipLevelIconImg;

  @NonNull
  public final TextView rvMineVipLevelTitleTxt;

  @NonNull
  public final TextView rvMineVipLevelTxt;

  @NonNull
  public final TextView rvMineVipNextLevelDecTxt;

  @NonNull
  public final TextView rvMineVipNextLevelTxt;

  @NonNull
  public final ProgressBar rvMineVipProgress;

  @NonNull
  public final ImageView rvVipBannerBg;

  @NonNull
  public final ConstraintLayout rvVipBannerClayout;

  @NonNull
  public final NestedScrollView sv;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed local fields; the
   * subclass passes 1, for includeMineAssets. Every view argument is stored as is, with no null
   * check.
   */
  protected FragmentComposeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTitle, LayoutMineAssets2Binding includeMineAssets,
      RecyclerView rvCmsContent, TextView rvMineVipCenterTxt, ImageView rvMineVipLevelIconImg,
      TextView rvMineVipLevelTitleTxt, TextView rvMineVipLevelTxt, TextView rvMineVipNextLevelDecTxt,
      TextView rvMineVipNextLevelTxt, ProgressBar rvMineVipProgress, ImageView rvVipBannerBg,
      ConstraintLayout rvVipBannerClayout, NestedScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTitle = composeTitle;
    this.includeMineAssets = includeMineAssets;
    this.rvCmsContent = rvCmsContent;
    this.rvMineVipCenterTxt = rvMineVipCenterTxt;
    this.rvMineVipLevelIconImg = rvMineVipLevelIconImg;
    this.rvMineVipLevelTitleTxt = rvMineVipLevelTitleTxt;
    this.rvMineVipLevelTxt = rvMineVipLevelTxt;
    this.rvMineVipNextLevelDecTxt = rvMineVipNextLevelDecTxt;
    this.rvMineVipNextLevelTxt = rvMineVipNextLevelTxt;
    this.rvMineVipProgress = rvMineVipProgress;
    this.rvVipBannerBg = rvVipBannerBg;
    this.rvVipBannerClayout = rvVipBannerClayout;
    this.sv = sv;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true the inflated root is added to root, when
   * false root only supplies layout params.
   */
  @NonNull
  public static FragmentComposeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComposeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_compose_mine through the data binding library and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentComposeMineBinding>inflateInternal(inflater, R.layout.fragment_compose_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComposeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComposeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, and the layout's
    // root-level layout params are not applied.
    return ViewDataBinding.<FragmentComposeMineBinding>inflateInternal(inflater, R.layout.fragment_compose_mine, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_compose_mine instead of inflating a new one.
   */
  @NonNull
  public static FragmentComposeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComposeMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComposeMineBinding)bind(component, view, R.layout.fragment_compose_mine);
  }
}
