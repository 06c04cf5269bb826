/*
 * Typed binding for the item_circle_loading_view_holder layout. It has no view fields, so callers
 * reach the content only through getRoot. The inflate methods create the layout with this binding,
 * optionally into a parent, and bind wraps a view already inflated from it. The overloads without
 * a component use DataBindingUtil's default, and each ends in ViewDataBinding's shared inflate or
 * bind.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.R;

public abstract class ItemCircleLoadingViewHolderBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the field count go to the parent; there are no views to
   * store.
   */
  protected ItemCircleLoadingViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCircleLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same layout.
    return ViewDataBinding.<ItemCircleLoadingViewHolderBinding>inflateInternal(inflater, R.layout.item_circle_loading_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout params are not applied until it is added to
    // one.
    return ViewDataBinding.<ItemCircleLoadingViewHolderBinding>inflateInternal(inflater, R.layout.item_circle_loading_view_holder, null, false, component);
  }

  public static ItemCircleLoadingViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleLoadingViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemCircleLoadingViewHolderBinding)bind(component, view, R.layout.item_circle_loading_view_holder);
  }
}
