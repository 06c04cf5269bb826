/*
 * Holds typed references to the cover image, name, time and buy views of the
 * item_recommend_exhibition_art layout, and offers the ways to obtain them. Each inflate overload
 * goes to ViewDataBinding.inflateInternal with that one layout id. bind wraps a view that already
 * exists. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and then forward to the overload that takes one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class ItemRecommendExhibitionArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtCover;

  /**
   * Declared as the project's FakeBoldTextView rather than a plain TextView, so the inflated view
   * must be that type for the subclass cast to succeed.
   */
  @NonNull
  public final FakeBoldTextView tvArtBuy;

  @NonNull
  public final FakeBoldTextView tvArtName;

  @NonNull
  public final TextView tvArtTime;

  /**
   * Stores views that the subclass has already located; the root RelativeLayout is not kept as a
   * field here.
   */
  protected ItemRecommendExhibitionArtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArtCover, FakeBoldTextView tvArtBuy,
      FakeBoldTextView tvArtName, TextView tvArtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtCover = ivArtCover;
    this.tvArtBuy = tvArtBuy;
    this.tvArtName = tvArtName;
    this.tvArtTime = tvArtTime;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ItemRecommendExhibitionArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendExhibitionArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendExhibitionArtBinding>inflateInternal(inflater, R.layout.item_recommend_exhibition_art, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendExhibitionArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the returned root detached.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendExhibitionArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendExhibitionArtBinding>inflateInternal(inflater, R.layout.item_recommend_exhibition_art, null, false, component);
  }

  public static ItemRecommendExhibitionArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendExhibitionArtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_recommend_exhibition_art.
    return (ItemRecommendExhibitionArtBinding)bind(component, view, R.layout.item_recommend_exhibition_art);
  }
}
