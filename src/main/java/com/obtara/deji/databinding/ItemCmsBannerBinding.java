/*
 * Gives typed access to the views of the item_cms_banner layout: a plain View apply, a Banner
 * bannerGallery and two ImageViews toLeft and toRight. Callers get an instance through the static
 * inflate or bind methods. These go through ViewDataBinding, which builds the concrete subclass
 * for this layout and fills the four fields from the view tree. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent(), so all paths end in one of two library
 * calls.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.youth.banner.Banner;
import android.widget.ImageView;

public abstract class ItemCmsBannerBinding extends ViewDataBinding {
  @NonNull
  public final View apply;

  @NonNull
  public final Banner bannerGallery;

  @NonNull
  public final ImageView toLeft;

  @NonNull
  public final ImageView toRight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemCmsBannerBindingImpl passes 0 because the layout has none.
   */
  protected ItemCmsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View apply, Banner bannerGallery, ImageView toLeft, ImageView toRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.bannerGallery = bannerGallery;
    this.toLeft = toLeft;
    this.toRight = toRight;
  }

  @NonNull
  public static ItemCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemCmsBannerBinding>inflateInternal(inflater, R.layout.item_cms_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemCmsBannerBinding>inflateInternal(inflater, R.layout.item_cms_banner, null, false, component);
  }

  public static ItemCmsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout id, and the result is cast to this
    // type.
    return (ItemCmsBannerBinding)bind(component, view, R.layout.item_cms_banner);
  }
}
