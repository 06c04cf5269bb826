/*
 * Exposes the indicator view and the name text of the item_square_tab layout, and offers static
 * inflate and bind factories for it. The layout declares no variables, so the binding only carries
 * view references. Each factory passes R.layout.item_square_tab to ViewDataBinding, and the
 * concrete subclass fills the fields through the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemSquareTabBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final TextView tvName;

  protected ItemSquareTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivIndicator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.tvName = tvName;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareTabBinding>inflateInternal(inflater, R.layout.item_square_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareTabBinding>inflateInternal(inflater, R.layout.item_square_tab, null, false, component);
  }

  /**
   * view must be the root of an inflated item_square_tab layout for the cast in the two-argument
   * bind to hold.
   */
  public static ItemSquareTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareTabBinding)bind(component, view, R.layout.item_square_tab);
  }
}
