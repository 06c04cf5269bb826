/*
 * Declares the data-binding base type for the item_vip_detail layout: seven final view fields,
 * including a ProgressBar, and static factories that inflate the layout or wrap an existing view.
 * All factories route through ViewDataBinding, which builds the concrete subclass, such as
 * ItemVipDetailBindingImpl, for R.layout.item_vip_detail. That subclass sets the fields through
 * the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelBack;

  @NonNull
  public final ProgressBar pbVip;

  @NonNull
  public final TextView tvLeveName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvVipCenter;

  @NonNull
  public final TextView tvVipMoney;

  /**
   * Views arrive in this fixed order. The subclass decides which array slot feeds each parameter.
   */
  protected ItemVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ImageView ivLevelBack, ProgressBar pbVip, TextView tvLeveName,
      TextView tvLevel, TextView tvVipCenter, TextView tvVipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivLevelBack = ivLevelBack;
    this.pbVip = pbVip;
    this.tvLeveName = tvLeveName;
    this.tvLevel = tvLevel;
    this.tvVipCenter = tvVipCenter;
    this.tvVipMoney = tvVipMoney;
  }

  @NonNull
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload with the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetailBinding>inflateInternal(inflater, R.layout.item_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemVipDetailBinding>inflateInternal(inflater, R.layout.item_vip_detail, null, false, component);
  }

  public static ItemVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. The cast assumes view came from
    // item_vip_detail.
    return (ItemVipDetailBinding)bind(component, view, R.layout.item_vip_detail);
  }
}
