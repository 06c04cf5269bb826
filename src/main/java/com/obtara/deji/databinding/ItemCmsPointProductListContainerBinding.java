/*
 * Base binding type for the item_cms_point_product_list_container layout, holding its RecyclerView
 * as rvContainerList. The inflate overloads build a new tree from the layout id, and the bind
 * overloads wrap an existing root. Each result comes from ViewDataBinding and is cast to this
 * type.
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

public abstract class ItemCmsPointProductListContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainerList;

  /**
   * The RecyclerView comes from a subclass that found it in the tree; because the field is final,
   * it cannot be replaced afterwards.
   */
  protected ItemCmsPointProductListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContainerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainerList = rvContainerList;
  }

  @NonNull
  public static ItemCmsPointProductListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPointProductListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsPointProductListContainerBinding>inflateInternal(inflater, R.layout.item_cms_point_product_list_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsPointProductListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPointProductListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCmsPointProductListContainerBinding>inflateInternal(inflater, R.layout.item_cms_point_product_list_container, null, false, component);
  }

  public static ItemCmsPointProductListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsPointProductListContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view with the given component and casts the result to this type.
    return (ItemCmsPointProductListContainerBinding)bind(component, view, R.layout.item_cms_point_product_list_container);
  }
}
