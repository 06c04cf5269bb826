/*
 * Exposes seven views of the item_image_media layout, with static ways to inflate that layout or
 * to bind to a view already inflated from it. Among them are a selection container, a video-time
 * frame and label, the media image, a plain View field named pickerMasker, a StateChangeImageView
 * and a selection-number label. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_image_media. A concrete subclass looks up the views and
 * passes them through the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemImageMediaBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so each field keeps the view found when the binding was created.
   */
  @NonNull
  public final ConstraintLayout clSelectRoot;

  @NonNull
  public final FrameLayout flVideoTime;

  @NonNull
  public final ImageView ivMedia;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View pickerMasker;

  /**
   * Its type comes from the project's own stateview package, so the layout must declare that exact
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final StateChangeImageView sciSelectImg;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * The parameter order fixes the order in which the subclass must pass its looked-up views.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected ItemImageMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSelectRoot, FrameLayout flVideoTime, ImageView ivMedia, View pickerMasker, StateChangeImageView sciSelectImg, TextView tvSelectNum, TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectRoot = clSelectRoot;
    this.flVideoTime = flVideoTime;
    this.ivMedia = ivMedia;
    this.pickerMasker = pickerMasker;
    this.sciSelectImg = sciSelectImg;
    this.tvSelectNum = tvSelectNum;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * root may be null. A non-null root with attachToRoot false only provides layout params.
   */
  @NonNull
  public static ItemImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaBinding>inflateInternal(inflater, R.layout.item_image_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the four-argument overload with null and
   * false.
   */
  @NonNull
  public static ItemImageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaBinding>inflateInternal(inflater, R.layout.item_image_media, null, false, component);
  }

  /**
   * view must be the root of an item_image_media layout. The binding found is cast to this type.
   */
  public static ItemImageMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageMediaBinding)bind(component, view, R.layout.item_image_media);
  }
}
