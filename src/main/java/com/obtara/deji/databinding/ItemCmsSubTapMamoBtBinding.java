/*
 * Gives typed access to the ImageView and FakeBoldTextView of the item_cms_sub_tap_mamo_bt layout.
 * Static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class ItemCmsSubTapMamoBtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final FakeBoldTextView tvDesc;

  /**
   * The subclass locates both views before calling this. _localFieldCount tells ViewDataBinding
   * how many observed fields to track, and ItemCmsSubTapMamoBtBindingImpl passes zero.
   */
  protected ItemCmsSubTapMamoBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSelect, FakeBoldTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemCmsSubTapMamoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view stays detached, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsSubTapMamoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsSubTapMamoBtBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap_mamo_bt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsSubTapMamoBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsSubTapMamoBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the new
    // root view.
    return ViewDataBinding.<ItemCmsSubTapMamoBtBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap_mamo_bt, null, false, component);
  }

  public static ItemCmsSubTapMamoBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCmsSubTapMamoBtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_cms_sub_tap_mamo_bt, since bind chooses the
    // binding by that layout id.
    return (ItemCmsSubTapMamoBtBinding)bind(component, view, R.layout.item_cms_sub_tap_mamo_bt);
  }
}
