/*
 * Exposes the tag text view of the item_mamo_tag layout. Bindings come from inflating that layout
 * or from binding a view already built from it. Each overload forwards the layout id to
 * ViewDataBinding, and the ones without a component use the default.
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

public abstract class ItemMamoTagBinding extends ViewDataBinding {
  /**
   * This is the only view reached by id. The rest of the layout is available through getRoot.
   */
  @NonNull
  public final TextView tvTag;

  protected ItemMamoTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemMamoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no attachment and no parent layout parameters. attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMamoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMamoTagBinding>inflateInternal(inflater, R.layout.item_mamo_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMamoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMamoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<ItemMamoTagBinding>inflateInternal(inflater, R.layout.item_mamo_tag, null, false, component);
  }

  public static ItemMamoTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMamoTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from item_mamo_tag for the cast to this type to hold.
    return (ItemMamoTagBinding)bind(component, view, R.layout.item_mamo_tag);
  }
}
