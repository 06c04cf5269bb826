/*
 * Holds typed references to all 31 views that the activity_user_center binding tracks, among them
 * app-bar, toolbar, tab and pager widgets and custom header, follow-button and social-info views.
 * Every field is final and set once by the protected constructor, which takes the views by
 * position; ActivityUserCenterBindingImpl supplies them from its binding array. Static inflate and
 * bind factories resolve the default component from DataBindingUtil and forward to deprecated
 * overloads. Those overloads pass R.layout.activity_user_center to ViewDataBinding so it returns
 * the matching subclass.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.UserSocialInfoSimpleView;
import com.obtara.deji.widget.followbutton.PureFollowButton;
import com.obtara.deji.widget.header.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flHeaderImageContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundAlpha;

  @NonNull
  public final ImageView ivBarBack;

  /**
   * A DragAndAdsorptionView, filled from the last slot, 30, of the subclass's array.
   */
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final ImageView ivDresserSmall;

  /**
   * Typed HeaderView rather than ImageView despite the prefix; ivTitleHead below has the same
   * type.
   */
  @NonNull
  public final HeaderView ivHeadImage;

  @NonNull
  public final HeaderView ivTitleHead;

  @NonNull
  public final LinearLayout llCircleBaseInfo;

  @NonNull
  public final LinearLayout llUserTag;

  /**
   * Filled from slot 0 of the subclass's binding array; the subclass clears its tag after mapping.
   */
  @NonNull
  public final RelativeLayout rlContext;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * A ConstraintLayout despite the rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A PureFollowButton, not a TextView; the subclass clips it to radius 16 on the first binding
   * pass.
   */
  @NonNull
  public final PureFollowButton tvSubscribeStatus;

  /**
   * The second PureFollowButton, clipped to radius 13 by the subclass.
   */
  @NonNull
  public final PureFollowButton tvToolBarSubscribeStatus;

  @NonNull
  public final TextView tvToolBarcircleName;

  @NonNull
  public final UserSocialInfoSimpleView userSocialInfo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This TextView and xMineLocation each get radius 9 clipping in the subclass's executeBindings.
   */
  @NonNull
  public final TextView xMineConstellation;

  @NonNull
  public final TextView xMineLocation;

  @NonNull
  public final TextView xMineOfficial;

  @NonNull
  public final TextView xMineSign;

  @NonNull
  public final ConstraintLayout xMineUserInfo;

  @NonNull
  public final FakeBoldTextView xMineUserName;

  /**
   * Arguments are matched by position, so their order must stay in step with the subclass's super
   * call, which passes slots in this same order. A swap between two arguments of the same type,
   * such as the two HeaderViews or the two PureFollowButtons, would still compile but put each
   * view in the other's field.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apbAppbar, CoordinatorLayout clMain, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flHeaderImageContainer, ImageView ivBack, ImageView ivBackground,
      ImageView ivBackgroundAlpha, ImageView ivBarBack, DragAndAdsorptionView ivDragView,
      ImageView ivDresser, ImageView ivDresserSmall, HeaderView ivHeadImage, HeaderView ivTitleHead,
      LinearLayout llCircleBaseInfo, LinearLayout llUserTag, RelativeLayout rlContext,
      RelativeLayout rlHead, ConstraintLayout rlUserInfo, SlidingTabLayout tablayout,
      Toolbar toolbar, PureFollowButton tvSubscribeStatus, PureFollowButton tvToolBarSubscribeStatus,
      TextView tvToolBarcircleName, UserSocialInfoSimpleView userSocialInfo, ViewPager viewpager,
      TextView xMineConstellation, TextView xMineLocation, TextView xMineOfficial,
      TextView xMineSign, ConstraintLayout xMineUserInfo, FakeBoldTextView xMineUserName) {
    // The subclass passes 0 here, as the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.clMain = clMain;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flHeaderImageContainer = flHeaderImageContainer;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBackgroundAlpha = ivBackgroundAlpha;
    this.ivBarBack = ivBarBack;
    this.ivDragView = ivDragView;
    this.ivDresser = ivDresser;
    this.ivDresserSmall = ivDresserSmall;
    this.ivHeadImage = ivHeadImage;
    this.ivTitleHead = ivTitleHead;
    this.llCircleBaseInfo = llCircleBaseInfo;
    this.llUserTag = llUserTag;
    this.rlContext = rlContext;
    this.rlHead = rlHead;
    this.rlUserInfo = rlUserInfo;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvSubscribeStatus = tvSubscribeStatus;
    this.tvToolBarSubscribeStatus = tvToolBarSubscribeStatus;
    this.tvToolBarcircleName = tvToolBarcircleName;
    this.userSocialInfo = userSocialInfo;
    this.viewpager = viewpager;
    this.xMineConstellation = xMineConstellation;
    this.xMineLocation = xMineLocation;
    this.xMineOfficial = xMineOfficial;
    this.xMineSign = xMineSign;
    this.xMineUserInfo = xMineUserInfo;
    this.xMineUserName = xMineUserName;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the cast narrows the base-class result to this
    // type.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
