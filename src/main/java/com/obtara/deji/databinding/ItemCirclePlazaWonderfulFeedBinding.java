/*
 * Declares six typed view fields for the item_circle_plaza_wonderful_feed layout (a header, three
 * images and two text views) and the static factories that create it through the data binding
 * library. Fields are assigned only in the protected constructor, which
 * ItemCirclePlazaWonderfulFeedBindingImpl calls with the views it has found. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.obtara.common_ui.widget.imageview.CircleImageView;
import com.obtara.deji.R;
import com.obtara.deji.widget.header.HeaderView;

public abstract class ItemCirclePlazaWonderfulFeedBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView hvHeader;

  @NonNull
  public final CircleImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final CircleImageView iv3;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final TextView tvName;

  /**
   * The root view is not among these fields; _root goes to ViewDataBinding, and the subclass keeps
   * its own typed copy.
   */
  protected ItemCirclePlazaWonderfulFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView hvHeader, CircleImageView iv1, ImageView iv2,
      CircleImageView iv3, TextView tvMoreCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvHeader = hvHeader;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvMoreCount = tvMoreCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCirclePlazaWonderfulFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePlazaWonderfulFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the library's inflation attach the item, so no separate
    // addView is needed.
    return ViewDataBinding.<ItemCirclePlazaWonderfulFeedBinding>inflateInternal(inflater, R.layout.item_circle_plaza_wonderful_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCirclePlazaWonderfulFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePlazaWonderfulFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attachment; the caller adds the returned root where
    // needed.
    return ViewDataBinding.<ItemCirclePlazaWonderfulFeedBinding>inflateInternal(inflater, R.layout.item_circle_plaza_wonderful_feed, null, false, component);
  }

  public static ItemCirclePlazaWonderfulFeedBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCirclePlazaWonderfulFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library creates for an existing view; the cast
    // assumes the result is this type.
    return (ItemCirclePlazaWonderfulFeedBinding)bind(component, view, R.layout.item_circle_plaza_wonderful_feed);
  }
}
