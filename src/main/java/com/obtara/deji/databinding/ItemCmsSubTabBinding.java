/*
 * Gives typed access to the rvTab RecyclerView and vpTab ViewPager2 in the item_cms_sub_tab
 * layout. The static inflate and bind methods pass R.layout.item_cms_sub_tab to the base
 * ViewDataBinding, which chooses the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;
import com.obtara.deji.R;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ItemCmsSubTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager2 vpTab;

  /**
   * The two views arrive in this order from the subclass, rvTab first and vpTab second.
   */
  protected ItemCmsSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTab, ViewPager2 vpTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.vpTab = vpTab;
  }

  @NonNull
  public static ItemCmsSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsSubTabBinding>inflateInternal(inflater, R.layout.item_cms_sub_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ItemCmsSubTabBinding>inflateInternal(inflater, R.layout.item_cms_sub_tab, null, false, component);
  }

  public static ItemCmsSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsSubTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsSubTabBinding)bind(component, view, R.layout.item_cms_sub_tab);
  }
}
