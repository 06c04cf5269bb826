/*
 * Provides a typed binding base for R.layout.item_shadow_top with no view fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in the
 * library's bind. Overloads without a component argument supply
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

public abstract class ItemShadowTopBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding, and ItemShadowTopBindingImpl passes
   * 0.
   */
  protected ItemShadowTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShadowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShadowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because there is then nothing to attach
    // to.
    return ViewDataBinding.<ItemShadowTopBinding>inflateInternal(inflater, R.layout.item_shadow_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShadowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShadowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is returned without being added anywhere.
    return ViewDataBinding.<ItemShadowTopBinding>inflateInternal(inflater, R.layout.item_shadow_top, null, false, component);
  }

  public static ItemShadowTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShadowTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_shadow_top.
    return (ItemShadowTopBinding)bind(component, view, R.layout.item_shadow_top);
  }
}
