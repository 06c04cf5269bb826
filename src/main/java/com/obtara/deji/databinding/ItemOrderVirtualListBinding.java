/*
 * Holds typed references to the eight named views of the item_order_virtual_list layout: one
 * image, one ConstraintLayout and six text views. Its static factories inflate the layout or
 * attach to an existing view through ViewDataBinding, which returns the concrete subclass
 * registered for that layout id. The overloads without a component use DataBindingUtil's default
 * component, and the overloads that take a component are deprecated.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemOrderVirtualListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final ConstraintLayout searchResultContentFirst;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodDetail;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPoint;

  @NonNull
  public final TextView tvGoodTime;

  @NonNull
  public final TextView view4;

  /**
   * Called by the subclass with views it has already located. The fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  protected ItemOrderVirtualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodImg, ConstraintLayout searchResultContentFirst, TextView tvGoodCount,
      TextView tvGoodDetail, TextView tvGoodName, TextView tvGoodPoint, TextView tvGoodTime,
      TextView view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodImg = ivGoodImg;
    this.searchResultContentFirst = searchResultContentFirst;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodDetail = tvGoodDetail;
    this.tvGoodName = tvGoodName;
    this.tvGoodPoint = tvGoodPoint;
    this.tvGoodTime = tvGoodTime;
    this.view4 = view4;
  }

  @NonNull
  public static ItemOrderVirtualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, if
    // given, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderVirtualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderVirtualListBinding>inflateInternal(inflater, R.layout.item_order_virtual_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderVirtualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderVirtualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root receives no parent-derived layout parameters.
    return ViewDataBinding.<ItemOrderVirtualListBinding>inflateInternal(inflater, R.layout.item_order_virtual_list, null, false, component);
  }

  @NonNull
  public static ItemOrderVirtualListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderVirtualListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_order_virtual_list; the layout id decides which
    // binding class is created.
    return (ItemOrderVirtualListBinding)bind(component, view, R.layout.item_order_virtual_list);
  }
}
