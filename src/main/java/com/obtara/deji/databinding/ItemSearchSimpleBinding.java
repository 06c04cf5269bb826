/*
 * Gives typed access to the item_search_simple layout, exposing an ImageView, a HeaderView and a
 * TextView found in it. The inflate overloads inflate R.layout.item_search_simple and wrap it,
 * while bind wraps an existing view of that layout. Overloads without a component fall back to
 * DataBindingUtil's default component. ItemSearchResultServiceBinding holds an instance of this
 * class for its included copy of the layout.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.header.HeaderView;

public abstract class ItemSearchSimpleBinding extends ViewDataBinding {
  /**
   * Non-null because the concrete constructor casts it straight from the mapped bindings array.
   */
  @NonNull
  public final ImageView ivDresser;

  /**
   * Typed as the app's HeaderView, not an ImageView, despite the iv prefix.
   */
  @NonNull
  public final HeaderView ivServiceIcon;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Receives the three views already found by the concrete subclass, which passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ItemSearchSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDresser, HeaderView ivServiceIcon, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDresser = ivDresser;
    this.ivServiceIcon = ivServiceIcon;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ItemSearchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSearchSimpleBinding>inflateInternal(inflater, R.layout.item_search_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemSearchSimpleBinding>inflateInternal(inflater, R.layout.item_search_simple, null, false, component);
  }

  public static ItemSearchSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_simple hierarchy.
    return (ItemSearchSimpleBinding)bind(component, view, R.layout.item_search_simple);
  }
}
