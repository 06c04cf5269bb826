/*
 * Declares the binding type for popup_window_list, whose only named view is the RecyclerView
 * rvSelects. The four inflate overloads and the two bind methods route through ViewDataBinding,
 * which substitutes the default DataBindingComponent when a caller gives none.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.mall.R;

public abstract class PopupWindowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelects;

  /**
   * Stores the RecyclerView located by the subclass; the field count goes to ViewDataBinding
   * unchanged.
   */
  protected PopupWindowListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSelects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelects = rvSelects;
  }

  @NonNull
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowListBinding>inflateInternal(inflater, R.layout.popup_window_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater cannot build layout parameters for the new root, so the
    // caller sets them when attaching it.
    return ViewDataBinding.<PopupWindowListBinding>inflateInternal(inflater, R.layout.popup_window_list, null, false, component);
  }

  public static PopupWindowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from popup_window_list, cast from the base class
    // result.
    return (PopupWindowListBinding)bind(component, view, R.layout.popup_window_list);
  }
}
