/*
 * Base binding type for the item_cms_img_single layout, exposing its one ImageView as cmsImg. The
 * inflate overloads differ only in how they handle the parent and the component. The short forms
 * fill in DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones, which
 * call ViewDataBinding.inflateInternal with the layout id.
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

public abstract class ItemCmsImgSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cmsImg;

  protected ItemCmsImgSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cmsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; subclasses pass the ImageView they found in the inflated tree.
    this.cmsImg = cmsImg;
  }

  @NonNull
  public static ItemCmsImgSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImgSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null there is no parent to
    // take layout params from.
    return ViewDataBinding.<ItemCmsImgSingleBinding>inflateInternal(inflater, R.layout.item_cms_img_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsImgSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImgSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsImgSingleBinding>inflateInternal(inflater, R.layout.item_cms_img_single, null, false, component);
  }

  public static ItemCmsImgSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsImgSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return (ItemCmsImgSingleBinding)bind(component, view, R.layout.item_cms_img_single);
  }
}
