/*
 * Gives typed access to ivProductImg, tvPrice and tvProductName in the item_cms_product_mamo
 * layout and builds instances through the data binding library. The two non-deprecated inflate
 * overloads forward with DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.item_cms_product_mamo; bind does the same for an
 * already inflated view.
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

public abstract class ItemCmsProductMamoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameter order is ImageView, then price TextView, then name TextView; callers must pass views
   * in that order because both TextViews share a type.
   */
  protected ItemCmsProductMamoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProductImg, TextView tvPrice, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemCmsProductMamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsProductMamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsProductMamoBinding>inflateInternal(inflater, R.layout.item_cms_product_mamo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsProductMamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsProductMamoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsProductMamoBinding>inflateInternal(inflater, R.layout.item_cms_product_mamo, null, false, component);
  }

  public static ItemCmsProductMamoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsProductMamoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsProductMamoBinding)bind(component, view, R.layout.item_cms_product_mamo);
  }
}
