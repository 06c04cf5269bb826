/*
 * Holds the five views of the dialog_delete_tourist layout for the data-binding library. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the library returns the concrete subclass as this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class DialogDeleteTouristBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvLightAction;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vActionSeparator;

  /**
   * Protected, so only a subclass creates it; the subclass passes views it has already found, and
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected DialogDeleteTouristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomActions, TextView tvDarkAction, TextView tvLightAction, TextView tvTip,
      View vActionSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomActions = llBottomActions;
    this.tvDarkAction = tvDarkAction;
    this.tvLightAction = tvLightAction;
    this.tvTip = tvTip;
    this.vActionSeparator = vActionSeparator;
  }

  @NonNull
  public static DialogDeleteTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<DialogDeleteTouristBinding>inflateInternal(inflater, R.layout.dialog_delete_tourist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogDeleteTouristBinding>inflateInternal(inflater, R.layout.dialog_delete_tourist, null, false, component);
  }

  public static DialogDeleteTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteTouristBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_delete_tourist tree; bind finds the binding for that
    // layout id and the cast narrows it to this type.
    return (DialogDeleteTouristBinding)bind(component, view, R.layout.dialog_delete_tourist);
  }
}
