/*
 * Data-binding base for the item_pop_select_all_type layout. It exposes a single TextView, tvType,
 * and its static factories route every inflate or bind call through ViewDataBinding. Without a
 * component argument they use DataBindingUtil's default component. The concrete subclass that
 * ViewDataBinding creates carries the binding state.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

/**
 * Abstract because ViewDataBinding.inflateInternal and bind create the concrete subclass
 * registered for this layout; this type only fixes the field set.
 */
public abstract class ItemPopSelectAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  protected ItemPopSelectAllTypeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPopSelectAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component so that both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopSelectAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopSelectAllTypeBinding>inflateInternal(inflater, R.layout.item_pop_select_all_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopSelectAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopSelectAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent and attachToRoot false, so the caller must add the root
    // to a container itself.
    return ViewDataBinding.<ItemPopSelectAllTypeBinding>inflateInternal(inflater, R.layout.item_pop_select_all_type, null, false, component);
  }

  public static ItemPopSelectAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopSelectAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast depends on that layout
    // mapping to a subclass of this type.
    return (ItemPopSelectAllTypeBinding)bind(component, view, R.layout.item_pop_select_all_type);
  }
}
