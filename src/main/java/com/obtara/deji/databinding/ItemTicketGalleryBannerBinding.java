/*
 * Holds the two views of the item_ticket_gallery_banner layout: a Banner and a CircleIndicator
 * from the same library. The static inflate and bind overloads create or attach the binding
 * through ViewDataBinding using that layout resource, and the short forms forward to the
 * component-taking ones with the default component. The binding itself wires nothing between the
 * two views.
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
import com.youth.banner.indicator.CircleIndicator;

public abstract class ItemTicketGalleryBannerBinding extends ViewDataBinding {

  /**
   * Marked non-null: both fields are final and assigned once in the constructor.
   */
  @NonNull
  public final Banner bannerGallery;

  @NonNull
  public final CircleIndicator circleIndicator;

  protected ItemTicketGalleryBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerGallery, CircleIndicator circleIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGallery = bannerGallery;
    this.circleIndicator = circleIndicator;
  }

  /**
   * With attachToRoot false, the root gets layout params from the given parent but is not added to
   * it.
   */
  @NonNull
  public static ItemTicketGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGalleryBannerBinding>inflateInternal(inflater, R.layout.item_ticket_gallery_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGalleryBannerBinding>inflateInternal(inflater, R.layout.item_ticket_gallery_banner, null, false, component);
  }

  /**
   * For a view already inflated from item_ticket_gallery_banner. The result is cast to this type.
   */
  public static ItemTicketGalleryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGalleryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketGalleryBannerBinding)bind(component, view, R.layout.item_ticket_gallery_banner);
  }
}
