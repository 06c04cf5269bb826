/*
 * Typed binding for the item_empty_view_holder layout. It exposes an image, a LinearLayout, a
 * RelativeLayout and two text views as final fields set once in the constructor. inflate creates
 * the layout with this binding, optionally into a parent, and bind wraps a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component, and all of
 * them end in ViewDataBinding's shared inflate or bind.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.R;

public abstract class ItemEmptyViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNodate;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvNoDataDesc;

  @NonNull
  public final TextView tvRefresh;

  /**
   * The five views arrive already found, in the same order as the fields, and are stored as given.
   */
  protected ItemEmptyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, LinearLayout llNodate, RelativeLayout rlEmpty, TextView tvNoDataDesc, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.llNodate = llNodate;
    this.rlEmpty = rlEmpty;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewHolderBinding>inflateInternal(inflater, R.layout.item_empty_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout params are not applied until it is added to
    // one.
    return ViewDataBinding.<ItemEmptyViewHolderBinding>inflateInternal(inflater, R.layout.item_empty_view_holder, null, false, component);
  }

  public static ItemEmptyViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the result to be of this type.
    return (ItemEmptyViewHolderBinding)bind(component, view, R.layout.item_empty_view_holder);
  }
}
