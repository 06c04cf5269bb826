/*
 * Gives typed access to the views of the item_image_media_title layout, a cover image and two text
 * views, and builds an instance either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding, which looks up the
 * concrete binding class registered for the layout id. The shorter overloads only add the default
 * component.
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

public abstract class ItemImageMediaTitleBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each binding stays tied to the
   * single view tree it was created for.
   */
  @NonNull
  public final ImageView ivFolderCover;

  @NonNull
  public final TextView tvFolderCount;

  @NonNull
  public final TextView tvFolderTitle;

  protected ItemImageMediaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFolderCover, TextView tvFolderCount, TextView tvFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFolderCover = ivFolderCover;
    this.tvFolderCount = tvFolderCount;
    this.tvFolderTitle = tvFolderTitle;
  }

  @NonNull
  public static ItemImageMediaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, nothing is attached and no parent layout parameters apply. When
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageMediaTitleBinding>inflateInternal(inflater, R.layout.item_image_media_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageMediaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageMediaTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemImageMediaTitleBinding>inflateInternal(inflater, R.layout.item_image_media_title, null, false, component);
  }

  public static ItemImageMediaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageMediaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_image_media_title for the lookup to produce this type, since
    // the result is cast straight to it.
    return (ItemImageMediaTitleBinding)bind(component, view, R.layout.item_image_media_title);
  }
}
