/*
 * Gives typed access to the tvDesc TextView in the item_cms_sub_tap_bt layout and creates bindings
 * for it. inflate builds a new view tree from R.layout.item_cms_sub_tap_bt and bind wraps an
 * existing one; both go through the base ViewDataBinding, which picks the concrete subclass for
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCmsSubTapBtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * tvDesc comes from the subclass after the tree is mapped and is never reassigned.
   */
  protected ItemCmsSubTapBtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemCmsSubTapBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTapBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsSubTapBtBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap_bt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsSubTapBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTapBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a tree not attached to any container.
    return ViewDataBinding.<ItemCmsSubTapBtBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap_bt, null, false, component);
  }

  public static ItemCmsSubTapBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsSubTapBtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cms_sub_tap_bt.
    return (ItemCmsSubTapBtBinding)bind(component, view, R.layout.item_cms_sub_tap_bt);
  }
}
