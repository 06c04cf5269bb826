package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.RecyclerViewAtViewPager2;
import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Base type for the item_feed_recommend_circle layout. It exposes the title image, the
 * recommendation list and the "more" text, and has no bindable variables.
 */
public abstract class ItemFeedRecommendCircleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRecommendTxt;

  @NonNull
  public final RecyclerViewAtViewPager2 rvRecommend;

  @NonNull
  public final FakeBoldTextView tvMoreCircle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views are
   * stored in declaration order.
   */
  protected ItemFeedRecommendCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecommendTxt, RecyclerViewAtViewPager2 rvRecommend,
      FakeBoldTextView tvMoreCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendTxt = ivRecommendTxt;
    this.rvRecommend = rvRecommend;
    this.tvMoreCircle = tvMoreCircle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot works as it does in LayoutInflater.
   */
  @NonNull
  public static ItemFeedRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFeedRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feed_recommend_circle; component may be null.
    return ViewDataBinding.<ItemFeedRecommendCircleBinding>inflateInternal(inflater, R.layout.item_feed_recommend_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFeedRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and no parent layout params are applied.
    return ViewDataBinding.<ItemFeedRecommendCircleBinding>inflateInternal(inflater, R.layout.item_feed_recommend_circle, null, false, component);
  }

  public static ItemFeedRecommendCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @Deprecated
  public static ItemFeedRecommendCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the matching layout.
    return (ItemFeedRecommendCircleBinding)bind(component, view, R.layout.item_feed_recommend_circle);
  }
}
