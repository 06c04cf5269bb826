/*
 * Binding type for the item_mamo_next_tip layout, which maps no views by id, so callers work only
 * with the root view. Creation goes through ViewDataBinding either by inflating the layout or by
 * wrapping an already inflated view. The overloads without a component supply the default.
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

public abstract class ItemMamoNextTipBinding extends ViewDataBinding {
  /**
   * No view parameters are needed because the layout maps none by id.
   */
  protected ItemMamoNextTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMamoNextTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMamoNextTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Otherwise root at most provides
    // layout parameters.
    return ViewDataBinding.<ItemMamoNextTipBinding>inflateInternal(inflater, R.layout.item_mamo_next_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMamoNextTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMamoNextTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is unattached.
    return ViewDataBinding.<ItemMamoNextTipBinding>inflateInternal(inflater, R.layout.item_mamo_next_tip, null, false, component);
  }

  public static ItemMamoNextTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMamoNextTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_mamo_next_tip. The returned binding is cast to this
    // type.
    return (ItemMamoNextTipBinding)bind(component, view, R.layout.item_mamo_next_tip);
  }
}
