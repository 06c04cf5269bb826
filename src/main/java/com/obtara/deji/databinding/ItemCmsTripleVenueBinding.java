/*
 * Gives typed access to four views of the item_cms_triple_venue layout: a background ImageView, a
 * plain View named line, a UserHeaderStack and the visitorNum TextView. Static factories inflate
 * the layout or attach to an already inflated view. All of them route through ViewDataBinding with
 * that layout id and the default component unless one is passed.
 * ItemCmsTripleVenueContainerBinding reuses this type three times, once per include.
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
import com.obtara.deji.pages.discover.widget.UserHeaderStack;

public abstract class ItemCmsTripleVenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtBg;

  @NonNull
  public final View line;

  @NonNull
  public final UserHeaderStack userHeaderStack;

  @NonNull
  public final TextView visitorNum;

  /**
   * A subclass passes the views it found in the layout; ItemCmsTripleVenueBindingImpl supplies
   * zero observed fields.
   */
  protected ItemCmsTripleVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArtBg, View line, UserHeaderStack userHeaderStack, TextView visitorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtBg = ivArtBg;
    this.line = line;
    this.userHeaderStack = userHeaderStack;
    this.visitorNum = visitorNum;
  }

  @NonNull
  public static ItemCmsTripleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a root with attachToRoot false only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsTripleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsTripleVenueBinding>inflateInternal(inflater, R.layout.item_cms_triple_venue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsTripleVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCmsTripleVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent and no parent layout params.
    return ViewDataBinding.<ItemCmsTripleVenueBinding>inflateInternal(inflater, R.layout.item_cms_triple_venue, null, false, component);
  }

  public static ItemCmsTripleVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCmsTripleVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from item_cms_triple_venue, because bind looks
    // the binding up by that layout id.
    return (ItemCmsTripleVenueBinding)bind(component, view, R.layout.item_cms_triple_venue);
  }
}
