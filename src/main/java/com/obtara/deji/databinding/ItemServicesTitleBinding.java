/*
 * Gives typed access to the item_services_title layout, exposing a RecyclerView, rvContent, and a
 * TextView, tvTitle. The inflate overloads inflate R.layout.item_services_title and wrap it, while
 * bind wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the variant that takes one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemServicesTitleBinding extends ViewDataBinding {
  /**
   * Only exposed here: nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Non-null because the concrete constructor casts it from the mapped bindings array.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found by the concrete subclass, which passes 0 for _localFieldCount.
   */
  protected ItemServicesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so one overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemServicesTitleBinding>inflateInternal(inflater, R.layout.item_services_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ItemServicesTitleBinding>inflateInternal(inflater, R.layout.item_services_title, null, false, component);
  }

  public static ItemServicesTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicesTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_services_title hierarchy.
    return (ItemServicesTitleBinding)bind(component, view, R.layout.item_services_title);
  }
}
