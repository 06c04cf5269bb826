/*
 * Declares the views of the item_group_layout layout (a divider, an EditText, a clear icon and two
 * TextViews) as final, non-null fields. It also provides static inflate and bind entry points for
 * that layout. Calls without a component add DataBindingUtil's default component and forward to
 * the component variants. Those variants pass R.layout.item_group_layout to inflateInternal or to
 * the base bind method and cast the result back.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemGroupLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class placed at that id satisfies the field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields take the parameters in order. ItemGroupLayoutBindingImpl feeds them from slots 1 to 5
   * in the same order.
   */
  protected ItemGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, EditText etContent, ImageView ivClean, TextView tvRequired, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etContent = etContent;
    this.ivClean = ivClean;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view. attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<ItemGroupLayoutBinding>inflateInternal(inflater, R.layout.item_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupLayoutBinding>inflateInternal(inflater, R.layout.item_group_layout, null, false, component);
  }

  public static ItemGroupLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must come from item_group_layout
    // for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupLayoutBinding)bind(component, view, R.layout.item_group_layout);
  }
}
