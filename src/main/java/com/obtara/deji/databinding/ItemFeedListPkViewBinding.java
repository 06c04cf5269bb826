package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel;

/**
 * Base type for the item_feed_list_pk_view layout. It exposes the layout's views as non-null
 * fields and holds two bindable variables, a Feed and a FeedPKViewModel, whose setters a subclass
 * implements.
 */
public abstract class ItemFeedListPkViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final CardView clPkImg;

  @NonNull
  public final FrameLayout cvFeedLeft;

  @NonNull
  public final FrameLayout cvFeedRight;

  @NonNull
  public final LottieAnimationView lvFeedTag;

  @NonNull
  public final TextView pkFeedCircleDetail;

  @NonNull
  public final TextView pkFeedDesc;

  @NonNull
  public final NiceImageView pkFeedLeft;

  @NonNull
  public final TextView pkFeedLeftDesc;

  @NonNull
  public final TextView pkFeedParticipateLeft;

  @NonNull
  public final TextView pkFeedParticipateRight;

  @NonNull
  public final ImageView pkFeedResultIcon;

  @NonNull
  public final TextView pkFeedResultLeft;

  @NonNull
  public final ImageView pkFeedResultLeftBg;

  @NonNull
  public final TextView pkFeedResultRight;

  @NonNull
  public final ImageView pkFeedResultRightBg;

  @NonNull
  public final NiceImageView pkFeedRight;

  @NonNull
  public final TextView pkFeedRightDesc;

  @NonNull
  public final ConstraintLayout pkFeedSquare;

  @NonNull
  public final TextView pkFeedTitle;

  @NonNull
  public final TextView pkFeedTopicDetail;

  @NonNull
  public final ImageView pkImg;

  @NonNull
  public final CardView pkLeftCard;

  @NonNull
  public final CardView pkRightCard;

  /**
   * Written by the subclass's setFeed; getFeed returns only what was stored there.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Written by the subclass's setModel; either variable may be null.
   */
  @Bindable
  protected FeedPKViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored in the same order as they are declared.
   */
  protected ItemFeedListPkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesc, ConstraintLayout clImg, CardView clPkImg, FrameLayout cvFeedLeft,
      FrameLayout cvFeedRight, LottieAnimationView lvFeedTag, TextView pkFeedCircleDetail,
      TextView pkFeedDesc, NiceImageView pkFeedLeft, TextView pkFeedLeftDesc,
      TextView pkFeedParticipateLeft, TextView pkFeedParticipateRight, ImageView pkFeedResultIcon,
      TextView pkFeedResultLeft, ImageView pkFeedResultLeftBg, TextView pkFeedResultRight,
      ImageView pkFeedResultRightBg, NiceImageView pkFeedRight, TextView pkFeedRightDesc,
      ConstraintLayout pkFeedSquare, TextView pkFeedTitle, TextView pkFeedTopicDetail,
      ImageView pkImg, CardView pkLeftCard, CardView pkRightCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesc = clDesc;
    this.clImg = clImg;
    this.clPkImg = clPkImg;
    this.cvFeedLeft = cvFeedLeft;
    this.cvFeedRight = cvFeedRight;
    this.lvFeedTag = lvFeedTag;
    this.pkFeedCircleDetail = pkFeedCircleDetail;
    this.pkFeedDesc = pkFeedDesc;
    this.pkFeedLeft = pkFeedLeft;
    this.pkFeedLeftDesc = pkFeedLeftDesc;
    this.pkFeedParticipateLeft = pkFeedParticipateLeft;
    this.pkFeedParticipateRight = pkFeedParticipateRight;
    this.pkFeedResultIcon = pkFeedResultIcon;
    this.pkFeedResultLeft = pkFeedResultLeft;
    this.pkFeedResultLeftBg = pkFeedResultLeftBg;
    this.pkFeedResultRight = pkFeedResultRight;
    this.pkFeedResultRightBg = pkFeedResultRightBg;
    this.pkFeedRight = pkFeedRight;
    this.pkFeedRightDesc = pkFeedRightDesc;
    this.pkFeedSquare = pkFeedSquare;
    this.pkFeedTitle = pkFeedTitle;
    this.pkFeedTopicDetail = pkFeedTopicDetail;
    this.pkImg = pkImg;
    this.pkLeftCard = pkLeftCard;
    this.pkRightCard = pkRightCard;
  }

  /**
   * Abstract so the concrete subclass decides how a new feed is stored and rebound.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setModel(@Nullable FeedPKViewModel model);

  @Nullable
  public FeedPKViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot works as it does in LayoutInflater.
   */
  @NonNull
  public static ItemFeedListPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedListPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feed_list_pk_view and returns its binding; component may be null.
    return ViewDataBinding.<ItemFeedListPkViewBinding>inflateInternal(inflater, R.layout.item_feed_list_pk_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedListPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedListPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and no parent layout params are applied.
    return ViewDataBinding.<ItemFeedListPkViewBinding>inflateInternal(inflater, R.layout.item_feed_list_pk_view, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_feed_list_pk_view.
   */
  public static ItemFeedListPkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @Deprecated
  public static ItemFeedListPkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it must come from the matching layout.
    return (ItemFeedListPkViewBinding)bind(component, view, R.layout.item_feed_list_pk_view);
  }
}
