/*
 * Typed holder for the views of the dialog_call_phone layout: an AppCompatImageView, two
 * LinearLayouts, three TextViews, a FakeBoldTextView for tvTip and a plain View for
 * vActionSeparator. The fields are final and set once in the constructor. Every static inflate or
 * bind overload reaches ViewDataBinding.inflateInternal or bind with this layout id. Those without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class DialogCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvLightAction;

  /**
   * A FakeBoldTextView, not the plain TextView that tvTip is in the annual tip binding.
   */
  @NonNull
  public final FakeBoldTextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View vActionSeparator;

  /**
   * Views arrive in field order; the subclass supplies them from slots 1, 5, 2, 8, 6, 4, 3 and 7
   * of its mapped array.
   */
  protected DialogCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, LinearLayout llBottomActions, LinearLayout llText,
      TextView tvDarkAction, TextView tvLightAction, FakeBoldTextView tvTip, TextView tvTipTitle,
      View vActionSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llBottomActions = llBottomActions;
    this.llText = llText;
    this.tvDarkAction = tvDarkAction;
    this.tvLightAction = tvLightAction;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.vActionSeparator = vActionSeparator;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root supplies layout parameters
    // either way.
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters and no attachment.
    return ViewDataBinding.<DialogCallPhoneBinding>inflateInternal(inflater, R.layout.dialog_call_phone, null, false, component);
  }

  public static DialogCallPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallPhoneBinding)bind(component, view, R.layout.dialog_call_phone);
  }
}
