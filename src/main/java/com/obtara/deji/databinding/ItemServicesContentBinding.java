/*
 * Gives typed access to the item_services_content layout, exposing one TextView, tvContent. The
 * inflate overloads inflate R.layout.item_services_content and wrap it, and bind wraps a view that
 * is already inflated. Overloads without a component use DataBindingUtil's default component and
 * delegate to the component-taking variant.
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

public abstract class ItemServicesContentBinding extends ViewDataBinding {
  /**
   * Non-null because the concrete constructor casts it directly from the mapped bindings array.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Receives tvContent from the concrete subclass, which passes 0 for _localFieldCount.
   */
  protected ItemServicesContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemServicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so a single overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemServicesContentBinding>inflateInternal(inflater, R.layout.item_services_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemServicesContentBinding>inflateInternal(inflater, R.layout.item_services_content, null, false, component);
  }

  public static ItemServicesContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_services_content hierarchy.
    return (ItemServicesContentBinding)bind(component, view, R.layout.item_services_content);
  }
}
