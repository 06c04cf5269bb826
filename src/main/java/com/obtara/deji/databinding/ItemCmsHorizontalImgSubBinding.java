/*
 * Base binding type for the item_cms_horizontal_img_sub layout. It holds the layout's one
 * ImageView in a final field and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the object returned is cast to
 * this type.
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

public abstract class ItemCmsHorizontalImgSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Receives the ImageView the subclass located; because ivPic is final, it stays fixed for this
   * binding's lifetime.
   */
  protected ItemCmsHorizontalImgSubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemCmsHorizontalImgSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsHorizontalImgSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsHorizontalImgSubBinding>inflateInternal(inflater, R.layout.item_cms_horizontal_img_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsHorizontalImgSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsHorizontalImgSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ItemCmsHorizontalImgSubBinding>inflateInternal(inflater, R.layout.item_cms_horizontal_img_sub, null, false, component);
  }

  public static ItemCmsHorizontalImgSubBinding bind(@NonNull View view) {
    // Delegates with the default component, the same choice the inflate shortcuts make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsHorizontalImgSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsHorizontalImgSubBinding)bind(component, view, R.layout.item_cms_horizontal_img_sub);
  }
}
