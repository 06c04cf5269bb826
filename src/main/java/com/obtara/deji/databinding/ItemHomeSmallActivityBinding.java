/*
 * Gives typed access to an image view and two text views of the item_home_small_activity layout.
 * It offers static ways to get a binding, either by inflating that layout or by attaching to a
 * view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_home_small_activity. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and hands
 * them to the protected constructor.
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

public abstract class ItemHomeSmallActivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the view found when the binding
   * was built.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already looked up.
   */
  protected ItemHomeSmallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. When it is given but attachToRoot is false, LayoutInflater uses it only to
   * build layout params for the new view.
   */
  @NonNull
  public static ItemHomeSmallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSmallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSmallActivityBinding>inflateInternal(inflater, R.layout.item_home_small_activity, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the inflated view has no parent.
   */
  @NonNull
  public static ItemHomeSmallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSmallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSmallActivityBinding>inflateInternal(inflater, R.layout.item_home_small_activity, null, false, component);
  }

  /**
   * Expects the root view of an item_home_small_activity layout that is already inflated. The
   * binding found is cast to this type.
   */
  public static ItemHomeSmallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSmallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSmallActivityBinding)bind(component, view, R.layout.item_home_small_activity);
  }
}
