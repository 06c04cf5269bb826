/*
 * Holds typed references to the six identified views of the activity_choose_pay layout for data
 * binding. The inflate overloads without a component pass the default one to the component
 * overloads, which inflate the layout and create the binding in one step. bind wraps a view whose
 * layout is already inflated. The concrete subclass fills the fields, so callers reach them only
 * through these factories.
 */
package com.obtara.lib_network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.lib_network.R;

public abstract class ActivityChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChoosePay;

  @NonNull
  public final RecyclerView rvPayWays;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBalanceMinusTip;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found, and the constructor only stores them.
   */
  protected ActivityChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChoosePay, RecyclerView rvPayWays, TextView tvAmount, TextView tvBack,
      TextView tvBalanceMinusTip, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChoosePay = clChoosePay;
    this.rvPayWays = rvPayWays;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvBalanceMinusTip = tvBalanceMinusTip;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityChoosePayBinding>inflateInternal(inflater, R.layout.activity_choose_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the result stays detached, and no parent layout parameters are applied.
    return ViewDataBinding.<ActivityChoosePayBinding>inflateInternal(inflater, R.layout.activity_choose_pay, null, false, component);
  }

  public static ActivityChoosePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_choose_pay layout.
    return (ActivityChoosePayBinding)bind(component, view, R.layout.activity_choose_pay);
  }
}
