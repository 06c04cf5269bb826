/*
 * Declares six child views of item_all_cicle_type, including a plain View named shadow, with
 * inflate and bind overloads that all route through ViewDataBinding using
 * R.layout.item_all_cicle_type. The concrete class for that layout supplies the views to the
 * protected constructor, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemAllCicleTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flDragRange;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvCicleTypeName;

  /**
   * Parameters follow slots 1 to 6 in ItemAllCicleTypeBindingImpl. flContent and flDragRange are
   * both FrameLayouts, so exchanging them would not fail any cast and each field would hold the
   * other view.
   */
  protected ItemAllCicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, FrameLayout flDragRange, ImageView ivIndicator, RelativeLayout rlContent, View shadow, TextView tvCicleTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flDragRange = flDragRange;
    this.ivIndicator = ivIndicator;
    this.rlContent = rlContent;
    this.shadow = shadow;
    this.tvCicleTypeName = tvCicleTypeName;
  }

  @NonNull
  public static ItemAllCicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCicleTypeBinding>inflateInternal(inflater, R.layout.item_all_cicle_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCicleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<ItemAllCicleTypeBinding>inflateInternal(inflater, R.layout.item_all_cicle_type, null, false, component);
  }

  public static ItemAllCicleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCicleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated item_all_cicle_type layout.
    return (ItemAllCicleTypeBinding)bind(component, view, R.layout.item_all_cicle_type);
  }
}
