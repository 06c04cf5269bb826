/*
 * Gives typed access to the four views of item_cms_exhibition_big: two ImageViews, ivCover and
 * ivIcon, and two TextViews, tvName and tvTime. Callers get an instance from the static inflate or
 * bind methods, which hand off to ViewDataBinding to build the concrete subclass and fill the
 * fields. Overloads that omit the component use DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one.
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

public abstract class ItemCmsExhibitionBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemCmsExhibitionBigBindingImpl passes 0.
   */
  protected ItemCmsExhibitionBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivIcon, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCmsExhibitionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsExhibitionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
    // null root means none are applied.
    return ViewDataBinding.<ItemCmsExhibitionBigBinding>inflateInternal(inflater, R.layout.item_cms_exhibition_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsExhibitionBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsExhibitionBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated root is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemCmsExhibitionBigBinding>inflateInternal(inflater, R.layout.item_cms_exhibition_big, null, false, component);
  }

  public static ItemCmsExhibitionBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsExhibitionBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and the item_cms_exhibition_big id.
    return (ItemCmsExhibitionBigBinding)bind(component, view, R.layout.item_cms_exhibition_big);
  }
}
