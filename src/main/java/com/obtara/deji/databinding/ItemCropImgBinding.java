/*
 * Exposes the ivCrop ImageView and tvCropName TextView of the item_crop_img layout and provides
 * static inflate and bind factories for it. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass
 * R.layout.item_crop_img to the library. Both view references are final and are assigned once, in
 * the constructor.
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

public abstract class ItemCropImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final TextView tvCropName;

  /**
   * Subclasses pass views they have already looked up and cast; the base class is given only the
   * component, root and local field count.
   */
  protected ItemCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCrop, TextView tvCropName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrop = ivCrop;
    this.tvCropName = tvCropName;
  }

  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library chooses the implementation from the layout id, so this id must stay that of
   * item_crop_img.
   */
  @NonNull
  @Deprecated
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCropImgBinding>inflateInternal(inflater, R.layout.item_crop_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCropImgBinding>inflateInternal(inflater, R.layout.item_crop_img, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one; view should have been inflated from
   * item_crop_img.
   */
  public static ItemCropImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCropImgBinding)bind(component, view, R.layout.item_crop_img);
  }
}
