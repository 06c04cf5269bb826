/*
 * Exposes two image views, ivClose and ivSelect, of the item_image_media_select layout, with
 * static ways to inflate that layout or to bind to a view already inflated from it. All overloads
 * go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_image_media_select. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the two views through the protected
 * constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemImageMediaSelectBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the view found at binding
   * time.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  /**
   * ivClose and ivSelect must be passed in this order. _localFieldCount is how many observable
   * fields are tracked.
   */
  protected ItemImageMediaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
  }

  /**
   * root may be null. When present but not attached, it only supplies layout params.
   */
  @NonNull
  public static ItemImageMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaSelectBinding>inflateInternal(inflater, R.layout.item_image_media_select, root, attachToRoot, component);
  }

  /**
   * Same as a null root and attachToRoot false.
   */
  @NonNull
  public static ItemImageMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaSelectBinding>inflateInternal(inflater, R.layout.item_image_media_select, null, false, component);
  }

  /**
   * Expects the root of an item_image_media_select layout. The result is cast to this type.
   */
  public static ItemImageMediaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMediaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageMediaSelectBinding)bind(component, view, R.layout.item_image_media_select);
  }
}
