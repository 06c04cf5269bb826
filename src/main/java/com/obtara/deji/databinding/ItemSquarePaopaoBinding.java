/*
 * Provides a typed binding base for R.layout.item_square_paopao with no view fields. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and bind reaches the
 * library's bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemSquarePaopaoBinding extends ViewDataBinding {
  /**
   * The count is passed to ViewDataBinding unchanged, and the Impl passes 0.
   */
  protected ItemSquarePaopaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSquarePaopaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquarePaopaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is forwarded as is. With attachToRoot true, root must be
    // a real parent to attach to.
    return ViewDataBinding.<ItemSquarePaopaoBinding>inflateInternal(inflater, R.layout.item_square_paopao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquarePaopaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquarePaopaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<ItemSquarePaopaoBinding>inflateInternal(inflater, R.layout.item_square_paopao, null, false, component);
  }

  public static ItemSquarePaopaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquarePaopaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from R.layout.item_square_paopao.
    return (ItemSquarePaopaoBinding)bind(component, view, R.layout.item_square_paopao);
  }
}
