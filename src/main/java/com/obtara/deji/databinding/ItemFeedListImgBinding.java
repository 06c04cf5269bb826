/*
 * Gives typed access to the item_feed_list_img feed card layout. Besides the plain views (a
 * ViewPager2 banner, video and banner containers, tag row, Lottie tag animation and text views),
 * it holds nested bindings for the user header, the interaction bar and the video container. Two
 * bindable slots, mFeed and mModel, carry a Feed and a FeedViewModel. A subclass writes them
 * through the abstract setters, and the getters read them back. The static inflate and bind
 * overloads all resolve to the base library calls with R.layout.item_feed_list_img, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemFeedListImgBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final FrameLayout cvBannerBg;

  @NonNull
  public final FrameLayout cvVideoBg;

  /**
   * A nested binding for an included layout, so its own views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final LayoutFeedItemDetailUserBinding feedListUser;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LottieAnimationView lvFeedTag;

  /**
   * The binding of the included interaction bar layout.
   */
  @NonNull
  public final LayoutFeedInteractiveOperationBarBinding pkFeedInteractiveOperation;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvBannerPosition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTopic;

  /**
   * The binding of the included video layout. It is separate from rlVideo and cvVideoBg, which are
   * views of this layout itself.
   */
  @NonNull
  public final LayoutVideoBinding videoContainer;

  /**
   * Stays null until setFeed runs, and getFeed returns this field as is.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Holds the view model given to setModel, and stays null until then.
   */
  @Bindable
  protected FeedViewModel mModel;

  /**
   * A subclass must pass all sixteen views and nested bindings, in the alphabetical order of the
   * fields. Each is stored once and never replaced.
   */
  protected ItemFeedListImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, LinearLayout card, FrameLayout cvBannerBg, FrameLayout cvVideoBg,
      LayoutFeedItemDetailUserBinding feedListUser, ImageView ivBannerIcon, LinearLayout llTag,
      LottieAnimationView lvFeedTag,
      LayoutFeedInteractiveOperationBarBinding pkFeedInteractiveOperation, RelativeLayout rlBanner,
      RelativeLayout rlVideo, TextView tvBannerPosition, TextView tvContent, TextView tvGroup,
      TextView tvTopic, LayoutVideoBinding videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.card = card;
    this.cvBannerBg = cvBannerBg;
    this.cvVideoBg = cvVideoBg;
    this.feedListUser = feedListUser;
    this.ivBannerIcon = ivBannerIcon;
    this.llTag = llTag;
    this.lvFeedTag = lvFeedTag;
    this.pkFeedInteractiveOperation = pkFeedInteractiveOperation;
    this.rlBanner = rlBanner;
    this.rlVideo = rlVideo;
    this.tvBannerPosition = tvBannerPosition;
    this.tvContent = tvContent;
    this.tvGroup = tvGroup;
    this.tvTopic = tvTopic;
    this.videoContainer = videoContainer;
  }

  /**
   * Abstract, so each concrete binding decides how a new feed updates mFeed and which views it
   * refreshes.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    // Returns the stored value without rebinding, which may be null.
    return mFeed;
  }

  /**
   * Also abstract: the subclass both stores the model and triggers any rebinding.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFeedListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root together with attachToRoot true leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedListImgBinding>inflateInternal(inflater, R.layout.item_feed_list_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedListImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root and supplies layout params.
    return ViewDataBinding.<ItemFeedListImgBinding>inflateInternal(inflater, R.layout.item_feed_list_img, null, false, component);
  }

  public static ItemFeedListImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedListImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_feed_list_img, because this layout id decides which
    // binding is created.
    return (ItemFeedListImgBinding)bind(component, view, R.layout.item_feed_list_img);
  }
}
