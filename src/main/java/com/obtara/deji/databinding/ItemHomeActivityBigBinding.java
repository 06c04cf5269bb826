/*
 * Declares the item_home_activity_big layout's cover ImageView and its name and time TextViews as
 * final, non-null fields. It also supplies static inflate and bind entry points for that layout.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * component variants. Those variants hand R.layout.item_home_activity_big to inflateInternal or to
 * the base bind method and cast the result back to this type.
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
import com.obtara.deji.R;

public abstract class ItemHomeActivityBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are set in parameter order. ItemHomeActivityBigBindingImpl supplies them from slots 1
   * to 3.
   */
  protected ItemHomeActivityBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHomeActivityBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters. attachToRoot controls whether
    // it is also added to root.
    return ViewDataBinding.<ItemHomeActivityBigBinding>inflateInternal(inflater, R.layout.item_home_activity_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and its layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ItemHomeActivityBigBinding>inflateInternal(inflater, R.layout.item_home_activity_big, null, false, component);
  }

  public static ItemHomeActivityBigBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from item_home_activity_big for the cast in
    // the component variant to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeActivityBigBinding)bind(component, view, R.layout.item_home_activity_big);
  }
}
