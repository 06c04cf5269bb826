/*
 * Gives typed access to the views of the dialog_promotion_code layout and builds that binding by
 * inflating the layout or by binding an existing view. Each factory method ends in inflateInternal
 * or bind with R.layout.dialog_promotion_code. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). DialogPromotionCodeBindingImpl passes in the close and
 * code images and the three text views, which then stay fixed for the binding's life.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class DialogPromotionCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPromotionName;

  /**
   * The five views arrive in constructor-argument order, which has to line up with the order in
   * which the subclass reads them from its bindings array.
   */
  protected DialogPromotionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCode, TextView tvCode, TextView tvNum, TextView tvPromotionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvCode = tvCode;
    this.tvNum = tvNum;
    this.tvPromotionName = tvPromotionName;
  }

  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered globally, so binding
    // adapters stay the same across the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root and the
    // binding still refers to the dialog's own root, not to root.
    return ViewDataBinding.<DialogPromotionCodeBinding>inflateInternal(inflater, R.layout.dialog_promotion_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve against
    // until the view is added somewhere.
    return ViewDataBinding.<DialogPromotionCodeBinding>inflateInternal(inflater, R.layout.dialog_promotion_code, null, false, component);
  }

  public static DialogPromotionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_promotion_code; the result is cast to this type without any
    // further check here.
    return (DialogPromotionCodeBinding)bind(component, view, R.layout.dialog_promotion_code);
  }
}
