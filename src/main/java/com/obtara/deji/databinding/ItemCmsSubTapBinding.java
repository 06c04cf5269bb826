/*
 * Gives typed access to the rvTabList RecyclerView in the item_cms_sub_tap layout. Inflating or
 * binding always goes through ViewDataBinding with R.layout.item_cms_sub_tap, and the library
 * returns the matching subclass. The plain overloads add DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemCmsSubTapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabList;

  /**
   * The subclass passes rvTabList after mapping the tree; it is stored once and is final.
   */
  protected ItemCmsSubTapBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabList = rvTabList;
  }

  @NonNull
  public static ItemCmsSubTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, which calls inflateInternal with the given parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsSubTapBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsSubTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsSubTapBinding>inflateInternal(inflater, R.layout.item_cms_sub_tap, null, false, component);
  }

  public static ItemCmsSubTapBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsSubTapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cms_sub_tap.
    return (ItemCmsSubTapBinding)bind(component, view, R.layout.item_cms_sub_tap);
  }
}
