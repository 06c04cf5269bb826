/*
 * Exposes the single id-mapped text view of the item_left_title layout and creates bindings for
 * it. It can inflate the layout fresh or attach to a view that was already inflated from it. All
 * overloads route through ViewDataBinding with the layout id, and the overloads without a
 * component fill in the default.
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

public abstract class ItemLeftTitleBinding extends ViewDataBinding {
  /**
   * This is the only view exposed by id. Any other content of the layout is reached through
   * getRoot.
   */
  @NonNull
  public final TextView tvRecommentText;

  protected ItemLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRecommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommentText = tvRecommentText;
  }

  @NonNull
  public static ItemLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives a detached view with no parent layout parameters. A non-null root with
    // attachToRoot false only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftTitleBinding>inflateInternal(inflater, R.layout.item_left_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ItemLeftTitleBinding>inflateInternal(inflater, R.layout.item_left_title, null, false, component);
  }

  public static ItemLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_left_title and casts the looked-up binding to this type.
    return (ItemLeftTitleBinding)bind(component, view, R.layout.item_left_title);
  }
}
