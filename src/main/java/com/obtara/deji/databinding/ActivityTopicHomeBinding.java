/*
 * Holds typed references to the views of the activity_topic_home layout, so callers reach them
 * without findViewById, and gives static entry points that either inflate that layout or attach to
 * a view already inflated from it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which take the
 * component explicitly. Every field is final and set once by the constructor, which
 * ActivityTopicHomeBindingImpl calls with the views it pulls out of the inflated hierarchy.
 * includeBanner is a nested binding rather than a view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract, so a binding comes from a subclass constructor; ActivityTopicHomeBindingImpl in this
 * document fills every field from its slot array.
 */
public abstract class ActivityTopicHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding for the included banner layout, with its own dirty state;
   * ActivityTopicHomeBindingImpl registers it with setContainedBinding and passes invalidation,
   * lifecycle owner and rebinds on to it.
   */
  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final RecyclerView ivTagsRecyclerview;

  @NonNull
  public final LinearLayout llServiceSelf;

  /**
   * ActivityTopicHomeBindingImpl fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlContext;

  @NonNull
  public final RelativeLayout rlErrorView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSlideRoot;

  /**
   * Filled from slot 1, the container that holds the banner include.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorView;

  @NonNull
  public final TextView tvFeedNum;

  @NonNull
  public final TextView tvOrder;

  /**
   * Typed as FollowButton, not TextView, so callers get that widget's own API.
   */
  @NonNull
  public final FollowButton tvSubscribeStatus;

  @NonNull
  public final TextView tvToolBarcircleName;

  @NonNull
  public final FollowButton tvToolBarjoinStatus;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observable local fields to track;
   * ActivityTopicHomeBindingImpl passes 1, for includeBanner. The arguments are stored as given
   * with no checks, so the caller must pass views in exactly this parameter order.
   */
  protected ActivityTopicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apbAppbar, CollapsingToolbarLayout collapsingToolbarLayout,
      IncludeBannerBinding includeBanner, ImageView ivBack, ImageView ivBackground,
      DragAndAdsorptionView ivDragView, ImageView ivFinish, ImageView ivMore, ImageView ivNextIcon,
      RecyclerView ivTagsRecyclerview, LinearLayout llServiceSelf, RelativeLayout rlContext,
      RelativeLayout rlErrorView, RelativeLayout rlHead, RelativeLayout rlSlideRoot,
      RelativeLayout rlTab, RelativeLayout rlUserInfo, SlidingTabLayout tablayout, Toolbar toolbar,
      TextView tvErrorView, TextView tvFeedNum, TextView tvOrder, FollowButton tvSubscribeStatus,
      TextView tvToolBarcircleName, FollowButton tvToolBarjoinStatus, TextView tvTopicDesc,
      TextView tvTopicName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeBanner = includeBanner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivDragView = ivDragView;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.ivNextIcon = ivNextIcon;
    this.ivTagsRecyclerview = ivTagsRecyclerview;
    this.llServiceSelf = llServiceSelf;
    this.rlContext = rlContext;
    this.rlErrorView = rlErrorView;
    this.rlHead = rlHead;
    this.rlSlideRoot = rlSlideRoot;
    this.rlTab = rlTab;
    this.rlUserInfo = rlUserInfo;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvErrorView = tvErrorView;
    this.tvFeedNum = tvFeedNum;
    this.tvOrder = tvOrder;
    this.tvSubscribeStatus = tvSubscribeStatus;
    this.tvToolBarcircleName = tvToolBarcircleName;
    this.tvToolBarjoinStatus = tvToolBarjoinStatus;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
    this.viewpager = viewpager;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_topic_home and returns the binding created for
    // it; component may be null.
    return ViewDataBinding.<ActivityTopicHomeBinding>inflateInternal(inflater, R.layout.activity_topic_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree with no parent layout params; the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityTopicHomeBinding>inflateInternal(inflater, R.layout.activity_topic_home, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_topic_home, such as one set through
   * setContentView.
   */
  public static ActivityTopicHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast back to
    // this type.
    return (ActivityTopicHomeBinding)bind(component, view, R.layout.activity_topic_home);
  }
}
