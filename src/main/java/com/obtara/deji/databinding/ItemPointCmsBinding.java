/*
 * Data-binding base for item_point_cms, holding an ImageView, a LinearLayout and two TextViews
 * that a subclass passes in. All its static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_point_cms. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), and the data-binding library decides which subclass, such
 * as ItemPointCmsBindingImpl, to create.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemPointCmsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is passed on to ViewDataBinding. ItemPointCmsBindingImpl passes 0, so no
   * observable fields are tracked.
   */
  protected ItemPointCmsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llItem, TextView tvJifen, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPointCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointCmsBinding>inflateInternal(inflater, R.layout.item_point_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the row is created detached and has no layout parameters from a container.
    return ViewDataBinding.<ItemPointCmsBinding>inflateInternal(inflater, R.layout.item_point_cms, null, false, component);
  }

  public static ItemPointCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout, so the view must be the root
    // of an inflated item_point_cms.
    return (ItemPointCmsBinding)bind(component, view, R.layout.item_point_cms);
  }
}
