/*
 * Declares the data-binding base type for the item_vip_card layout: ten final view fields plus
 * static factories that either inflate the layout or wrap an existing view. Every factory ends in
 * ViewDataBinding, which creates the concrete subclass for R.layout.item_vip_card, such as
 * ItemVipCardBindingImpl, and that subclass fills these fields through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * forms are only needed to supply a specific component.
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

public abstract class ItemVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelBack;

  @NonNull
  public final ProgressBar proVip;

  @NonNull
  public final TextView tvLeveName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvVipCenter;

  @NonNull
  public final TextView tvVipCur;

  @NonNull
  public final TextView tvVipCustom;

  @NonNull
  public final TextView tvVipNeedCustom;

  @NonNull
  public final TextView tvVipNext;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ImageView ivLevelBack, ProgressBar proVip, TextView tvLeveName,
      TextView tvLevel, TextView tvVipCenter, TextView tvVipCur, TextView tvVipCustom,
      TextView tvVipNeedCustom, TextView tvVipNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivLevelBack = ivLevelBack;
    this.proVip = proVip;
    this.tvLeveName = tvLeveName;
    this.tvLevel = tvLevel;
    this.tvVipCenter = tvVipCenter;
    this.tvVipCur = tvVipCur;
    this.tvVipCustom = tvVipCustom;
    this.tvVipNeedCustom = tvVipNeedCustom;
    this.tvVipNext = tvVipNext;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil holds,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, null, false, component);
  }

  public static ItemVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast assumes view
    // was inflated from item_vip_card.
    return (ItemVipCardBinding)bind(component, view, R.layout.item_vip_card);
  }
}
