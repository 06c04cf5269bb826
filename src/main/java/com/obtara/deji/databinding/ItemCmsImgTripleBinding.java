/*
 * Base binding type for the item_cms_img_triple layout, holding its LinearLayout as llTripleBg.
 * Callers either inflate a new tree through the inflate overloads or wrap an existing root with
 * bind. Every path uses the layout id and casts the library's result to this type.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCmsImgTripleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTripleBg;

  protected ItemCmsImgTripleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTripleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the LinearLayout supplied by the subclass stays the one this binding
    // refers to.
    this.llTripleBg = llTripleBg;
  }

  @NonNull
  public static ItemCmsImgTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImgTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsImgTripleBinding>inflateInternal(inflater, R.layout.item_cms_img_triple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsImgTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImgTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemCmsImgTripleBinding>inflateInternal(inflater, R.layout.item_cms_img_triple, null, false, component);
  }

  public static ItemCmsImgTripleBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsImgTripleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsImgTripleBinding)bind(component, view, R.layout.item_cms_img_triple);
  }
}
