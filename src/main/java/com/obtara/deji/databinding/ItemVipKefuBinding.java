/*
 * Declares the data-binding base type for the item_vip_kefu layout. It exposes five final fields:
 * a Guideline, two ImageViews and two TextViews. Its static factories either inflate
 * R.layout.item_vip_kefu or wrap an existing view, and all of them go through ViewDataBinding.
 * ViewDataBinding creates the concrete subclass and sets the fields via the protected constructor.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemVipKefuBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvKeFuName;

  @NonNull
  public final TextView tvLevel;

  /**
   * Subclasses supply the views in this order, with _localFieldCount giving how many observable
   * fields they track.
   */
  protected ItemVipKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView ivLevel, ImageView ivPhone, TextView tvKeFuName,
      TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.ivLevel = ivLevel;
    this.ivPhone = ivPhone;
    this.tvKeFuName = tvKeFuName;
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static ItemVipKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipKefuBinding>inflateInternal(inflater, R.layout.item_vip_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is left detached for the caller to add.
    return ViewDataBinding.<ItemVipKefuBinding>inflateInternal(inflater, R.layout.item_vip_kefu, null, false, component);
  }

  public static ItemVipKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create. The cast assumes view was inflated from
    // item_vip_kefu.
    return (ItemVipKefuBinding)bind(component, view, R.layout.item_vip_kefu);
  }
}
