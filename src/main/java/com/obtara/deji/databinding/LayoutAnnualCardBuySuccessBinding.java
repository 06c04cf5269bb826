package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class LayoutAnnualCardBuySuccessBinding extends ViewDataBinding {
  protected LayoutAnnualCardBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnnualCardBuySuccessBinding>inflateInternal(inflater, R.layout.layout_annual_card_buy_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnnualCardBuySuccessBinding>inflateInternal(inflater, R.layout.layout_annual_card_buy_success, null, false, component);
  }

  public static LayoutAnnualCardBuySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnnualCardBuySuccessBinding)bind(component, view, R.layout.layout_annual_card_buy_success);
  }
}
