/*
 * Holds typed references to the refresh image and the package count text view of the
 * item_package_size layout. Its static factories inflate the layout or bind an existing view
 * through ViewDataBinding. Each factory fixes the layout id, so the returned object is the
 * subclass registered for that layout, cast to this type.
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

public abstract class ItemPackageSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvPackageCount;

  /**
   * Both views come from the subclass's lookup, and the local field count the subclass passes is
   * zero.
   */
  protected ItemPackageSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, TextView tvPackageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.tvPackageCount = tvPackageCount;
  }

  @NonNull
  public static ItemPackageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageSizeBinding>inflateInternal(inflater, R.layout.item_package_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent to resolve layout parameters against.
    return ViewDataBinding.<ItemPackageSizeBinding>inflateInternal(inflater, R.layout.item_package_size, null, false, component);
  }

  @NonNull
  public static ItemPackageSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_package_size; the cast assumes that layout.
    return (ItemPackageSizeBinding)bind(component, view, R.layout.item_package_size);
  }
}
