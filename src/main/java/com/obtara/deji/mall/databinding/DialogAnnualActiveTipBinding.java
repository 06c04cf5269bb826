/*
 * Typed holder for the views of the dialog_annual_active_tip layout: one AppCompatImageView, two
 * LinearLayouts, four TextViews and a plain View. Every field is final and set once in the
 * constructor. The static inflate and bind overloads all route to ViewDataBinding.inflateInternal
 * or bind with this layout id. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogAnnualActiveTipBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View vActionSeparator;

  /**
   * Takes the views in field order, while the subclass pulls them from scattered slots of its
   * mapped array; _localFieldCount is the number of observed local fields, which is 0 for this
   * layout.
   */
  protected DialogAnnualActiveTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, LinearLayout llBottomActions, LinearLayout llText,
      TextView tvDarkAction, TextView tvLightAction, TextView tvTip, TextView tvTipTitle,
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
  public static DialogAnnualActiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnualActiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; either way a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<DialogAnnualActiveTipBinding>inflateInternal(inflater, R.layout.dialog_annual_active_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnualActiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnualActiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<DialogAnnualActiveTipBinding>inflateInternal(inflater, R.layout.dialog_annual_active_tip, null, false, component);
  }

  public static DialogAnnualActiveTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnualActiveTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAnnualActiveTipBinding)bind(component, view, R.layout.dialog_annual_active_tip);
  }
}
