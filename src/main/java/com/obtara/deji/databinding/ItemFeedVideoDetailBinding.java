/*
 * Binds the item_feed_video_detail layout: it keeps final references to the layout's views, such
 * as a shop entrance block, an expandable description, an author header and follow button, and
 * topic and circle labels. The included video layout is held as its own nested binding. It also
 * declares two bindable variables, a Feed and a FeedViewModel. Their setters are abstract, so a
 * subclass assigns mFeed and mModel and writes values into the views. The inflate and bind
 * overloads all reach ViewDataBinding with this layout id, and those without a component argument
 * pass the default one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.textview.ExpandTextView;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;

public abstract class ItemFeedVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopEntrance;

  @NonNull
  public final CheckedTextView ctExpand;

  @NonNull
  public final ConstraintLayout feedVideoContent;

  @NonNull
  public final TextView feedVideoContentAddress;

  @NonNull
  public final TextView feedVideoContentCircle;

  @NonNull
  public final ExpandTextView feedVideoContentDesc;

  @NonNull
  public final ImageView feedVideoContentIdentification;

  @NonNull
  public final TextView feedVideoContentName;

  @NonNull
  public final HeaderView feedVideoContentPortrait;

  @NonNull
  public final FollowButton feedVideoContentStatus;

  @NonNull
  public final TextView feedVideoContentTime;

  @NonNull
  public final TextView feedVideoContentTopic;

  @NonNull
  public final ConstraintLayout feedVideoContentUnion;

  @NonNull
  public final ConstraintLayout feedVideoInfoContainer;

  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final NiceImageView ivShopCover;

  @NonNull
  public final LinearLayoutCompat llTopicCircle;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  /**
   * A nested binding for the included video layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutVideoBinding videoContainer;

  /**
   * Null until a subclass's setFeed assigns it, and getFeed returns it unchanged.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Null until a subclass's setModel assigns it, and getModel returns it unchanged.
   */
  @Bindable
  protected FeedViewModel mModel;

  /**
   * Parameters are positional and follow the field order, so swapping two of the same type, such
   * as the TextView name and time labels, would still compile but wire the wrong views.
   */
  protected ItemFeedVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShopEntrance, CheckedTextView ctExpand, ConstraintLayout feedVideoContent,
      TextView feedVideoContentAddress, TextView feedVideoContentCircle,
      ExpandTextView feedVideoContentDesc, ImageView feedVideoContentIdentification,
      TextView feedVideoContentName, HeaderView feedVideoContentPortrait,
      FollowButton feedVideoContentStatus, TextView feedVideoContentTime,
      TextView feedVideoContentTopic, ConstraintLayout feedVideoContentUnion,
      ConstraintLayout feedVideoInfoContainer, ImageView ivSeeMore, NiceImageView ivShopCover,
      LinearLayoutCompat llTopicCircle, TextView tvShopAddress, TextView tvShopName,
      LayoutVideoBinding videoContainer) {
    // Java requires the super call first, and the local field count passes through unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopEntrance = clShopEntrance;
    this.ctExpand = ctExpand;
    this.feedVideoContent = feedVideoContent;
    this.feedVideoContentAddress = feedVideoContentAddress;
    this.feedVideoContentCircle = feedVideoContentCircle;
    this.feedVideoContentDesc = feedVideoContentDesc;
    this.feedVideoContentIdentification = feedVideoContentIdentification;
    this.feedVideoContentName = feedVideoContentName;
    this.feedVideoContentPortrait = feedVideoContentPortrait;
    this.feedVideoContentStatus = feedVideoContentStatus;
    this.feedVideoContentTime = feedVideoContentTime;
    this.feedVideoContentTopic = feedVideoContentTopic;
    this.feedVideoContentUnion = feedVideoContentUnion;
    this.feedVideoInfoContainer = feedVideoInfoContainer;
    this.ivSeeMore = ivSeeMore;
    this.ivShopCover = ivShopCover;
    this.llTopicCircle = llTopicCircle;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.videoContainer = videoContainer;
  }

  /**
   * getFeed reflects the value only if the implementation stores it in mFeed.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * getModel reflects the value only if the implementation stores it in mModel.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout id appears in only one inflate path for
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFeedVideoDetailBinding>inflateInternal(inflater, R.layout.item_feed_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's XML layout parameters are not applied, and the view stays detached
    // until a caller adds it.
    return ViewDataBinding.<ItemFeedVideoDetailBinding>inflateInternal(inflater, R.layout.item_feed_video_detail, null, false, component);
  }

  public static ItemFeedVideoDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ItemFeedVideoDetailBinding)bind(component, view, R.layout.item_feed_video_detail);
  }
}
