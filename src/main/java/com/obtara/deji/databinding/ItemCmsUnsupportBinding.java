/*
 * Gives typed access to the FrameLayout of item_cms_unsupport. ItemCmsUnsupportBindingImpl takes
 * it from the root slot, so flContainer is the layout's root view. Static factories inflate the
 * layout or attach to an existing view. They route through ViewDataBinding with that layout id and
 * the default component unless one is passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemCmsUnsupportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The subclass supplies flContainer; ItemCmsUnsupportBindingImpl passes zero observed fields.
   */
  protected ItemCmsUnsupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ItemCmsUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false only lends layout params; with true, the inflated FrameLayout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsUnsupportBinding>inflateInternal(inflater, R.layout.item_cms_unsupport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the FrameLayout is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ItemCmsUnsupportBinding>inflateInternal(inflater, R.layout.item_cms_unsupport, null, false, component);
  }

  public static ItemCmsUnsupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCmsUnsupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from item_cms_unsupport, the layout id that bind uses to
    // choose the binding.
    return (ItemCmsUnsupportBinding)bind(component, view, R.layout.item_cms_unsupport);
  }
}
