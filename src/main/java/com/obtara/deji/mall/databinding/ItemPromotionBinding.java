/*
 * Gives typed access to the ten views of the item_promotion layout: a ConstraintLayout container,
 * three image views and six text views. Instances are created through the inflate overloads, or
 * through bind on a root that is already inflated. Each path reaches a ViewDataBinding helper that
 * builds the concrete subclass, and that subclass passes the mapped views into the constructor in
 * a fixed argument order.
 */
package com.obtara.deji.mall.databinding;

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
import com.obtara.deji.mall.R;

public abstract class ItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView tvPromotionLook;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPlaces;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionSign;

  @NonNull
  public final TextView tvPromotionTime;

  /**
   * The ten view arguments must arrive in exactly this order; arguments of the same type, such as
   * the six TextViews, could be swapped without a compile error and would then point fields at the
   * wrong views.
   */
  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItemContainer, ImageView ivPromotion, ImageView ivStatus1, ImageView ivStatus2, TextView tvPromotionLook, TextView tvPromotionName, TextView tvPromotionPlaces, TextView tvPromotionPrice, TextView tvPromotionSign, TextView tvPromotionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContainer = clItemContainer;
    this.ivPromotion = ivPromotion;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.tvPromotionLook = tvPromotionLook;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPlaces = tvPromotionPlaces;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionSign = tvPromotionSign;
    // Every field is final and assigned once here, so the references cannot change after
    // construction.
    this.tvPromotionTime = tvPromotionTime;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the returned view is not
    // yet its child.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, which suits callers such as list adapters that attach the item view
    // themselves.
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_promotion layout; the looked-up binding is
    // cast to this type.
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
