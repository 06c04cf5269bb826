package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;

/**
 * Abstract binding for item_space_h with one view, itemSpace. ItemSpaceHBindingImpl supplies the
 * binding logic.
 */
public abstract class ItemSpaceHBinding extends ViewDataBinding {
  @NonNull
  public final View itemSpace;

  /**
   * _localFieldCount goes to the base class. ItemSpaceHBindingImpl passes 0, so no fields are
   * observed.
   */
  protected ItemSpaceHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpace = itemSpace;
  }

  @NonNull
  public static ItemSpaceHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. 
   * @deprecated use {@link # inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_space_h, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSpaceHBinding>inflateInternal(inflater, R.layout.item_space_h, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. 
   * @deprecated use {@link # inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and never attached.
    return ViewDataBinding.<ItemSpaceHBinding>inflateInternal(inflater, R.layout.item_space_h, null, false, component);
  }

  @NonNull
  public static ItemSpaceHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a view to a corresponding layout. 
   * @deprecated use {@link # bind(View)}.
   */
  @Deprecated
  public static ItemSpaceHBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as item_space_h and casts the result to this binding type.
    return (ItemSpaceHBinding)bind(component, view, R.layout.item_space_h);
  }
}
