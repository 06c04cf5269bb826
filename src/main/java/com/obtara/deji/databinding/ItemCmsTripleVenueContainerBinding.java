/*
 * Holds the three ItemCmsTripleVenueBinding instances that item_cms_triple_venue_container
 * includes. Callers reach each venue's views through includeVenueF, includeVenueS and
 * includeVenueT. Static factories inflate the container layout or attach to an existing view of
 * it. Each factory routes through ViewDataBinding with the container's layout id and the default
 * component unless one is supplied.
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

public abstract class ItemCmsTripleVenueContainerBinding extends ViewDataBinding {
  @NonNull
  public final ItemCmsTripleVenueBinding includeVenueF;

  @NonNull
  public final ItemCmsTripleVenueBinding includeVenueS;

  @NonNull
  public final ItemCmsTripleVenueBinding includeVenueT;

  /**
   * The nested bindings arrive already built. ItemCmsTripleVenueContainerBindingImpl passes 3 as
   * _localFieldCount, so each include is observed as a field.
   */
  protected ItemCmsTripleVenueContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCmsTripleVenueBinding includeVenueF,
      ItemCmsTripleVenueBinding includeVenueS, ItemCmsTripleVenueBinding includeVenueT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVenueF = includeVenueF;
    this.includeVenueS = includeVenueS;
    this.includeVenueT = includeVenueT;
  }

  @NonNull
  public static ItemCmsTripleVenueContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the container's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsTripleVenueContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsTripleVenueContainerBinding>inflateInternal(inflater, R.layout.item_cms_triple_venue_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsTripleVenueContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsTripleVenueContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the container root detached and without parent layout
    // params.
    return ViewDataBinding.<ItemCmsTripleVenueContainerBinding>inflateInternal(inflater, R.layout.item_cms_triple_venue_container, null, false, component);
  }

  public static ItemCmsTripleVenueContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCmsTripleVenueContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from item_cms_triple_venue_container, the layout id that
    // bind uses to choose the binding.
    return (ItemCmsTripleVenueContainerBinding)bind(component, view, R.layout.item_cms_triple_venue_container);
  }
}
