/*
 * Binding holder for the item_tourist_type layout, whose root is a single DateTextview exposed as
 * dateView. The inflate and bind overloads pass R.layout.item_tourist_type to the data binding
 * runtime, which creates the matching concrete class. The overloads without a component use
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
import com.obtara.deji.pages.discover.booking.widget.DateTextview;

public abstract class ItemTouristTypeBinding extends ViewDataBinding {
  @NonNull
  public final DateTextview dateView;

  /**
   * The subclass passes in the root view itself as dateView, and it is stored once.
   */
  protected ItemTouristTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTextview dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
  }

  @NonNull
  public static ItemTouristTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTouristTypeBinding>inflateInternal(inflater, R.layout.item_tourist_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouristTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned
    // DateTextview in a container.
    return ViewDataBinding.<ItemTouristTypeBinding>inflateInternal(inflater, R.layout.item_tourist_type, null, false, component);
  }

  public static ItemTouristTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouristTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_tourist_type, because the runtime
    // chooses the class by layout id.
    return (ItemTouristTypeBinding)bind(component, view, R.layout.item_tourist_type);
  }
}
