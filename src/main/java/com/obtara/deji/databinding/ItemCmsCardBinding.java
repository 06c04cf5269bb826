/*
 * Gives typed access to the three views of item_cms_card: the ImageView ivLatestCover and the
 * TextViews tvLatestName and tvLatestTime. Callers get an instance from the static inflate or bind
 * methods, which go through ViewDataBinding so the concrete subclass for this layout fills the
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one.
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

public abstract class ItemCmsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLatestCover;

  @NonNull
  public final TextView tvLatestName;

  @NonNull
  public final TextView tvLatestTime;

  /**
   * _localFieldCount counts the observable fields the subclass watches; ItemCmsCardBindingImpl
   * passes 0.
   */
  protected ItemCmsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLatestCover, TextView tvLatestName, TextView tvLatestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLatestCover = ivLatestCover;
    this.tvLatestName = tvLatestName;
    this.tvLatestTime = tvLatestTime;
  }

  @NonNull
  public static ItemCmsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ItemCmsCardBinding>inflateInternal(inflater, R.layout.item_cms_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the card's root view is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<ItemCmsCardBinding>inflateInternal(inflater, R.layout.item_cms_card, null, false, component);
  }

  public static ItemCmsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and the item_cms_card id, and the result is
    // cast to this type.
    return (ItemCmsCardBinding)bind(component, view, R.layout.item_cms_card);
  }
}
