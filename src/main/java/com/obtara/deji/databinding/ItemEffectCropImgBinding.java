/*
 * Holds typed references to eight views of the item_effect_crop_img layout, among them a
 * CropImageView from the com.obtara.imageprocess package and two RecyclerViews, and offers static
 * factories to inflate the layout or bind to an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which give
 * R.layout.item_effect_crop_img to the library so it builds the matching binding. The public view
 * fields are final and are assigned once in the constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.imageprocess.picker.widget.cropimage.CropImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemEffectCropImgBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView civCrop;

  @NonNull
  public final ImageView givEff;

  @NonNull
  public final ImageView ivEffectClose;

  @NonNull
  public final ImageView ivEffectPickUp;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvEffect;

  /**
   * A subclass supplies the eight views already found and cast, in this parameter order; the base
   * class receives only the component, root and local field count.
   */
  protected ItemEffectCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView civCrop, ImageView givEff, ImageView ivEffectClose, ImageView ivEffectPickUp, RecyclerView rvCrop, RecyclerView rvEffect, TextView tvCrop, TextView tvEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civCrop = civCrop;
    this.givEff = givEff;
    this.ivEffectClose = ivEffectClose;
    this.ivEffectPickUp = ivEffectPickUp;
    this.rvCrop = rvCrop;
    this.rvEffect = rvEffect;
    this.tvCrop = tvCrop;
    this.tvEffect = tvEffect;
  }

  /**
   * LayoutInflater rules apply: root provides layout parameters, and the tree is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemEffectCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEffectCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEffectCropImgBinding>inflateInternal(inflater, R.layout.item_effect_crop_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEffectCropImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemEffectCropImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEffectCropImgBinding>inflateInternal(inflater, R.layout.item_effect_crop_img, null, false, component);
  }

  public static ItemEffectCropImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from item_effect_crop_img, since that id selects the binding the
   * library creates.
   */
  @Deprecated
  public static ItemEffectCropImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEffectCropImgBinding)bind(component, view, R.layout.item_effect_crop_img);
  }
}
