/*
 * Declares the binding class for the feed_detail_image_header layout. It holds final references to
 * fifteen views of that layout and a bindable FeedViewModel. The static inflate overloads inflate
 * the layout into a new binding. The bind overloads attach a binding to an already inflated view.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. A subclass supplies setModel and fills the view fields
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.deji.R;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

public abstract class FeedDetailImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final LottieAnimationView feedChoicenessStatus;

  @NonNull
  public final FrameLayout flVoteContainer;

  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final ImageView ivShopCover;

  @NonNull
  public final LinearLayout llFeedImageDetail;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvBannerPosition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTag;

  @NonNull
  public final TextView tvTopic;

  /**
   * This field is written by the subclass's setModel. It is returned unchanged by getModel and is
   * null until a model is set.
   */
  @Bindable
  protected FeedViewModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * slots the subclass may register. The view arguments are stored as they are, in the same order
   * as the fields.
   */
  protected FeedDetailImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, LottieAnimationView feedChoicenessStatus, FrameLayout flVoteContainer,
      ImageView ivSeeMore, ImageView ivShopCover, LinearLayout llFeedImageDetail,
      LinearLayout llTag, RelativeLayout rlBanner, TextView tvBannerPosition, TextView tvContent,
      TextView tvGroup, TextView tvShopAddress, TextView tvShopName, TextView tvShopTag,
      TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.feedChoicenessStatus = feedChoicenessStatus;
    this.flVoteContainer = flVoteContainer;
    this.ivSeeMore = ivSeeMore;
    this.ivShopCover = ivShopCover;
    this.llFeedImageDetail = llFeedImageDetail;
    this.llTag = llTag;
    this.rlBanner = rlBanner;
    this.tvBannerPosition = tvBannerPosition;
    this.tvContent = tvContent;
    this.tvGroup = tvGroup;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopTag = tvShopTag;
    this.tvTopic = tvTopic;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind so the views reflect it.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FeedDetailImageHeaderBinding>inflateInternal(inflater, R.layout.feed_detail_image_header, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<FeedDetailImageHeaderBinding>inflateInternal(inflater, R.layout.feed_detail_image_header, null, false, component);
  }

  @NonNull
  public static FeedDetailImageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailImageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, with the layout id identifying which
    // binding to build for the view.
    return (FeedDetailImageHeaderBinding)bind(component, view, R.layout.feed_detail_image_header);
  }
}
