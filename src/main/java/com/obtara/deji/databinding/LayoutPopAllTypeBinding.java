/*
 * Abstract binding for layout_pop_all_type that exposes its RecyclerView as rvList. The inflate
 * and bind factories create or attach a binding through ViewDataBinding, using either the default
 * component or one supplied by the caller. A concrete subclass performs the view lookup and passes
 * rvList into this constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class LayoutPopAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected LayoutPopAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutPopAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutPopAllTypeBinding>inflateInternal(inflater, R.layout.layout_pop_all_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking path, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is never attached.
    return ViewDataBinding.<LayoutPopAllTypeBinding>inflateInternal(inflater, R.layout.layout_pop_all_type, null, false, component);
  }

  public static LayoutPopAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that must come from layout_pop_all_type. The cast assumes the binding
    // found for that layout is of this type.
    return (LayoutPopAllTypeBinding)bind(component, view, R.layout.layout_pop_all_type);
  }
}
