/*
 * Gives typed access to the single Banner, bannerGallery, in item_cms_gallery_banner. Callers get
 * an instance from the static inflate or bind methods. These go through ViewDataBinding, which
 * builds the concrete subclass for the layout and sets the field. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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

public abstract class ItemCmsGalleryBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGallery;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemCmsGalleryBannerBindingImpl passes 0.
   */
  protected ItemCmsGalleryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGallery = bannerGallery;
  }

  @NonNull
  public static ItemCmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemCmsGalleryBannerBinding>inflateInternal(inflater, R.layout.item_cms_gallery_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsGalleryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemCmsGalleryBannerBinding>inflateInternal(inflater, R.layout.item_cms_gallery_banner, null, false, component);
  }

  public static ItemCmsGalleryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsGalleryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this view and the item_cms_gallery_banner id,
    // cast to this type.
    return (ItemCmsGalleryBannerBinding)bind(component, view, R.layout.item_cms_gallery_banner);
  }
}
