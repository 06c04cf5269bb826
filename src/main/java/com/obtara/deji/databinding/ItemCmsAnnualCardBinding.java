/*
 * Declares a single typed field, the cmsImg ImageView, and the static factories that create this
 * binding through the data binding library for R.layout.item_cms_annual_card. The constructor only
 * stores the view; ItemCmsAnnualCardBindingImpl passes it in. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads use
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemCmsAnnualCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cmsImg;

  protected ItemCmsAnnualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cmsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsImg = cmsImg;
  }

  @NonNull
  public static ItemCmsAnnualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one; attachToRoot goes
    // to the library unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsAnnualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsAnnualCardBinding>inflateInternal(inflater, R.layout.item_cms_annual_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsAnnualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsAnnualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemCmsAnnualCardBinding>inflateInternal(inflater, R.layout.item_cms_annual_card, null, false, component);
  }

  public static ItemCmsAnnualCardBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsAnnualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding over an existing view; the cast assumes the
    // result is this type.
    return (ItemCmsAnnualCardBinding)bind(component, view, R.layout.item_cms_annual_card);
  }
}
