/*
 * Gives typed access to the item_search_result_service layout, whose only exposed member is the
 * binding for the included item_search_simple layout. The inflate overloads inflate the layout
 * resource and wrap the result, while bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component on to the variant that
 * takes one. A concrete subclass finds the views and hands them to the protected constructor.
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
import com.obtara.deji.databinding.ItemSearchSimpleBinding;

public abstract class ItemSearchResultServiceBinding extends ViewDataBinding {
  /**
   * Binding for the included item_search_simple copy; the icon, name and dresser views are reached
   * through it, not directly on this class.
   */
  @NonNull
  public final ItemSearchSimpleBinding itemSearchSimple;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the concrete subclass passes 1 so it can watch the included binding.
   */
  protected ItemSearchResultServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemSearchSimpleBinding itemSearchSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchSimple = itemSearchSimple;
  }

  @NonNull
  public static ItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, so a globally set component also
    // applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<ItemSearchResultServiceBinding>inflateInternal(inflater, R.layout.item_search_result_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemSearchResultServiceBinding>inflateInternal(inflater, R.layout.item_search_result_service, null, false, component);
  }

  public static ItemSearchResultServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_result_service hierarchy.
    return (ItemSearchResultServiceBinding)bind(component, view, R.layout.item_search_result_service);
  }
}
