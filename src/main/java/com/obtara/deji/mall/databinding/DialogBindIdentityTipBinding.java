/*
 * Typed holder for the views of the dialog_bind_identity_tip layout: one AppCompatImageView, two
 * FakeBoldTextViews and one TextView. The fields are final and set once in the constructor. Every
 * static inflate or bind overload reaches ViewDataBinding.inflateInternal or bind with this layout
 * id. Those without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class DialogBindIdentityTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final FakeBoldTextView tvAddress;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final FakeBoldTextView tvTip;

  /**
   * The argument order follows the field declarations, not the slot numbers the subclass reads the
   * views from.
   */
  protected DialogBindIdentityTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCancel, FakeBoldTextView tvAddress,
      TextView tvISee, FakeBoldTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvAddress = tvAddress;
    this.tvISee = tvISee;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogBindIdentityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindIdentityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; a non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<DialogBindIdentityTipBinding>inflateInternal(inflater, R.layout.dialog_bind_identity_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindIdentityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindIdentityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<DialogBindIdentityTipBinding>inflateInternal(inflater, R.layout.dialog_bind_identity_tip, null, false, component);
  }

  public static DialogBindIdentityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindIdentityTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindIdentityTipBinding)bind(component, view, R.layout.dialog_bind_identity_tip);
  }
}
