/*
 * Gives typed access to three views of item_cms_horizontal_img: the RecyclerView rvList and two
 * plain Views, vIndicator and vIndicatorBg. Callers get an instance from the static inflate or
 * bind methods. These go through ViewDataBinding, which creates the concrete subclass for this
 * layout and fills the fields from the view tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward, so all paths meet in two library calls.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemCmsHorizontalImgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vIndicatorBg;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. vIndicator and
   * vIndicatorBg share the View type, so their argument order alone decides which field gets which
   * view.
   */
  protected ItemCmsHorizontalImgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, View vIndicator, View vIndicatorBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.vIndicator = vIndicator;
    this.vIndicatorBg = vIndicatorBg;
  }

  @NonNull
  public static ItemCmsHorizontalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsHorizontalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated tree a child of root; false uses root only to build
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ItemCmsHorizontalImgBinding>inflateInternal(inflater, R.layout.item_cms_horizontal_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsHorizontalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsHorizontalImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is left detached with no parent layout
    // parameters.
    return ViewDataBinding.<ItemCmsHorizontalImgBinding>inflateInternal(inflater, R.layout.item_cms_horizontal_img, null, false, component);
  }

  public static ItemCmsHorizontalImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsHorizontalImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and the item_cms_horizontal_img id, and the
    // result is cast to this type.
    return (ItemCmsHorizontalImgBinding)bind(component, view, R.layout.item_cms_horizontal_img);
  }
}
