/*
 * Exposes one ConstraintLayout, clTakePhoto, of the item_image_media_take layout, with static ways
 * to inflate that layout or to bind to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_image_media_take. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * looks up the container and passes it to the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemImageMediaTakeBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so it keeps pointing at the container found when the binding was
   * made.
   */
  @NonNull
  public final ConstraintLayout clTakePhoto;

  /**
   * _localFieldCount is the number of observable fields tracked. clTakePhoto arrives already
   * looked up.
   */
  protected ItemImageMediaTakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTakePhoto = clTakePhoto;
  }

  /**
   * A null root is allowed. A non-null root with attachToRoot false only shapes layout params.
   */
  @NonNull
  public static ItemImageMediaTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaTakeBinding>inflateInternal(inflater, R.layout.item_image_media_take, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemImageMediaTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaTakeBinding>inflateInternal(inflater, R.layout.item_image_media_take, null, false, component);
  }

  /**
   * view must be the root of an item_image_media_take layout. The binding found is cast to this
   * type.
   */
  public static ItemImageMediaTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMediaTakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageMediaTakeBinding)bind(component, view, R.layout.item_image_media_take);
  }
}
