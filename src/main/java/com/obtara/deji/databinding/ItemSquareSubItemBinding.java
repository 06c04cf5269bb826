/*
 * Exposes the views of the item_square_sub_item layout as typed fields, together with a
 * FeedViewModel variable, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_square_sub_item, which produces the concrete subclass. That subclass fills the
 * fields through the protected constructor and implements setModel, so callers inflate or bind
 * first and then set the model.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.deji.R;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

public abstract class ItemSquareSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopicCircle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopicCircle;

  /**
   * Binding object of the included layout_video layout, with its own views and pending work,
   * rather than a plain View.
   */
  @NonNull
  public final LayoutVideoBinding videoContainer;

  /**
   * Holds the last value passed to setModel; it stays null until a model is set, so getModel may
   * return null.
   */
  @Bindable
  protected FeedViewModel mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. Each view argument must
   * already be located in the inflated hierarchy, because the fields are final and declared
   * non-null.
   */
  protected ItemSquareSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, ConstraintLayout clVideo,
      ImageView ivHeader, ImageView ivImg, ImageView ivLike, ImageView ivStatus,
      ImageView ivTopicCircle, LottieAnimationView lottieAnimationView, TextView tvContent,
      TextView tvLike, TextView tvName, TextView tvTopicCircle, LayoutVideoBinding videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.clVideo = clVideo;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.ivTopicCircle = ivTopicCircle;
    this.lottieAnimationView = lottieAnimationView;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTopicCircle = tvTopicCircle;
    this.videoContainer = videoContainer;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted; it clears the like text and removes the like click listeners on the next pass.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is true the inflated
   * item is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSquareSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes a specific component; the three-argument inflate funnels into it.
   */
  @NonNull
  @Deprecated
  public static ItemSquareSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSubItemBinding>inflateInternal(inflater, R.layout.item_square_sub_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view in a hierarchy itself.
   */
  @NonNull
  public static ItemSquareSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSubItemBinding>inflateInternal(inflater, R.layout.item_square_sub_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_square_sub_item. The view must be the root of that
   * layout for the cast in the two-argument bind to hold.
   */
  public static ItemSquareSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareSubItemBinding)bind(component, view, R.layout.item_square_sub_item);
  }
}
