/*
 * Gives typed access to three text views in the item_media_empty_view_holder layout: toPage,
 * tvSubTitle and tvTitle. Instances are created by inflating the layout or by binding a view
 * already inflated from it. All overloads pass the layout id to ViewDataBinding, and the ones
 * without a component fill in the default.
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

public abstract class ItemMediaEmptyViewHolderBinding extends ViewDataBinding {
  /**
   * The three text views are final and assigned once in the constructor, in the order toPage,
   * tvSubTitle, tvTitle.
   */
  @NonNull
  public final TextView toPage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemMediaEmptyViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toPage, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toPage = toPage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMediaEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root yields a detached view. A non-null root with attachToRoot false only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaEmptyViewHolderBinding>inflateInternal(inflater, R.layout.item_media_empty_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back without a parent and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMediaEmptyViewHolderBinding>inflateInternal(inflater, R.layout.item_media_empty_view_holder, null, false, component);
  }

  public static ItemMediaEmptyViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaEmptyViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_media_empty_view_holder and casts the looked-up binding to
    // this type.
    return (ItemMediaEmptyViewHolderBinding)bind(component, view, R.layout.item_media_empty_view_holder);
  }
}
