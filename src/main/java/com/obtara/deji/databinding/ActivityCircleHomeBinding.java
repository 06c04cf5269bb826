/*
 * Declares the views of the activity_circle_home layout for data binding. These include an
 * AppBarLayout with a CollapsingToolbarLayout and Toolbar, a SlidingTabLayout, a ViewPager and a
 * nested IncludeBannerBinding. Instances come only from the static inflate and bind methods, which
 * pass R.layout.activity_circle_home to ViewDataBinding. That base class creates the concrete
 * subclass that fills these fields. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract, so every instance is a subclass chosen by the data binding library for this layout id.
 */
public abstract class ActivityCircleHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A binding, not a view; reach its views through its own fields or its getRoot().
   */
  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundAlpha;

  @NonNull
  public final NiceImageView ivCircleHotImage;

  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final NiceImageView ivOwnerHeadImage;

  @NonNull
  public final RecyclerView ivTagsRecyclerview;

  @NonNull
  public final NiceImageView ivTitleHead;

  @NonNull
  public final LinearLayout llCircleBaseInfo;

  @NonNull
  public final LinearLayout llServiceSelf;

  @NonNull
  public final RelativeLayout rlContext;

  @NonNull
  public final RelativeLayout rlErrorView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSlideRoot;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvDisplayUserNum;

  @NonNull
  public final TextView tvErrorView;

  /**
   * Typed FollowButton even though its name starts like the TextView fields; tvToolBarjoinStatus
   * is a second view of the same type.
   */
  @NonNull
  public final FollowButton tvJoinStatus;

  @NonNull
  public final TextView tvOwnerNickName;

  @NonNull
  public final TextView tvOwnerNickNameTxt;

  @NonNull
  public final TextView tvToolBarcircleName;

  @NonNull
  public final FollowButton tvToolBarjoinStatus;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass views in exactly
   * that order. Many share a type (eight TextViews, six RelativeLayouts, six ImageViews), so a
   * swapped pair still compiles but binds the wrong view.
   */
  protected ActivityCircleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apbAppbar, CoordinatorLayout clMain,
      CollapsingToolbarLayout collapsingToolbarLayout, IncludeBannerBinding includeBanner,
      ImageView ivBack, ImageView ivBackground, ImageView ivBackgroundAlpha,
      NiceImageView ivCircleHotImage, DragAndAdsorptionView ivDragView, ImageView ivFinish,
      ImageView ivMore, ImageView ivNextIcon, NiceImageView ivOwnerHeadImage,
      RecyclerView ivTagsRecyclerview, NiceImageView ivTitleHead, LinearLayout llCircleBaseInfo,
      LinearLayout llServiceSelf, RelativeLayout rlContext, RelativeLayout rlErrorView,
      RelativeLayout rlHead, RelativeLayout rlSlideRoot, RelativeLayout rlTab,
      RelativeLayout rlUserInfo, SlidingTabLayout tablayout, Toolbar toolbar,
      TextView tvAnnouncementContent, TextView tvCircleDesc, TextView tvCircleName,
      TextView tvDisplayUserNum, TextView tvErrorView, FollowButton tvJoinStatus,
      TextView tvOwnerNickName, TextView tvOwnerNickNameTxt, TextView tvToolBarcircleName,
      FollowButton tvToolBarjoinStatus, ViewPager viewpager) {
    // _localFieldCount sets how many observable slots the base class tracks for the subclass's
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.clMain = clMain;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeBanner = includeBanner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBackgroundAlpha = ivBackgroundAlpha;
    this.ivCircleHotImage = ivCircleHotImage;
    this.ivDragView = ivDragView;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.ivNextIcon = ivNextIcon;
    this.ivOwnerHeadImage = ivOwnerHeadImage;
    this.ivTagsRecyclerview = ivTagsRecyclerview;
    this.ivTitleHead = ivTitleHead;
    this.llCircleBaseInfo = llCircleBaseInfo;
    this.llServiceSelf = llServiceSelf;
    this.rlContext = rlContext;
    this.rlErrorView = rlErrorView;
    this.rlHead = rlHead;
    this.rlSlideRoot = rlSlideRoot;
    this.rlTab = rlTab;
    this.rlUserInfo = rlUserInfo;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.tvDisplayUserNum = tvDisplayUserNum;
    this.tvErrorView = tvErrorView;
    this.tvJoinStatus = tvJoinStatus;
    this.tvOwnerNickName = tvOwnerNickName;
    this.tvOwnerNickNameTxt = tvOwnerNickNameTxt;
    this.tvToolBarcircleName = tvToolBarcircleName;
    this.tvToolBarjoinStatus = tvToolBarjoinStatus;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through to inflateInternal; with attachToRoot true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityCircleHomeBinding>inflateInternal(inflater, R.layout.activity_circle_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityCircleHomeBinding>inflateInternal(inflater, R.layout.activity_circle_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCircleHomeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind works from the layout id and returns a general ViewDataBinding, hence the
    // cast.
    return (ActivityCircleHomeBinding)bind(bindingComponent, view, R.layout.activity_circle_home);
  }
}
