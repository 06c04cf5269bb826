/*
 * Gives typed access to the views of the dialog_delete_tip layout and builds that binding by
 * inflating the layout or by attaching it to an existing view. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_delete_tip.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * DialogDeleteTipBindingImpl supplies the four views to the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class DialogDeleteTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvLightAction;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views are
   * stored once here and never change afterwards.
   */
  protected DialogDeleteTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, TextView tvDarkAction, TextView tvLightAction, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvDarkAction = tvDarkAction;
    this.tvLightAction = tvLightAction;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is built for R.layout.dialog_delete_tip; with attachToRoot false, root
    // only supplies layout params and the new view isn't added to it.
    return ViewDataBinding.<DialogDeleteTipBinding>inflateInternal(inflater, R.layout.dialog_delete_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent means the root element's layout_ attributes have no parent to
    // resolve against, so the caller must give the view its own params when adding it.
    return ViewDataBinding.<DialogDeleteTipBinding>inflateInternal(inflater, R.layout.dialog_delete_tip, null, false, component);
  }

  public static DialogDeleteTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_delete_tip; a view from another layout
    // won't produce this binding type.
    return (DialogDeleteTipBinding)bind(component, view, R.layout.dialog_delete_tip);
  }
}
