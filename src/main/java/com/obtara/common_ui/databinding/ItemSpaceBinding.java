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
 * Abstract binding for item_space, exposing its single view. ItemSpaceBindingImpl supplies the
 * binding logic.
 */
public abstract class ItemSpaceBinding extends ViewDataBinding {
  @NonNull
  public final View itemSpace;

  /**
   * _localFieldCount is handed to the base class. ItemSpaceBindingImpl passes 0.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpace = itemSpace;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. 
   * @deprecated use {@link # inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_space selects the layout to inflate; attachToRoot is honoured against root.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. 
   * @deprecated use {@link # inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, null, false, component);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a view to a corresponding layout. 
   * @deprecated use {@link # bind(View)}.
   */
  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view is bound as; the result is cast to
    // this type.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }
}
