/*
 * Declares the three child views of item_cms_average, two ImageViews and a LinearLayout. Its
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.item_cms_average, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCmsAverageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCover;

  /**
   * ivBg and ivVip are both ImageViews, so passing them in the other order would compile and bind
   * each field to the wrong view; the order matches slots 1 to 3 in ItemCmsAverageBindingImpl.
   */
  protected ItemCmsAverageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivVip, LinearLayout llCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.llCover = llCover;
  }

  @NonNull
  public static ItemCmsAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the returned root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsAverageBinding>inflateInternal(inflater, R.layout.item_cms_average, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsAverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsAverageBinding>inflateInternal(inflater, R.layout.item_cms_average, null, false, component);
  }

  public static ItemCmsAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsAverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_cms_average layout.
    return (ItemCmsAverageBinding)bind(component, view, R.layout.item_cms_average);
  }
}
