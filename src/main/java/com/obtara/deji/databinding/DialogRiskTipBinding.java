/*
 * Abstract data-binding base for the dialog_risk_tip layout that exposes a LinearLayoutCompat
 * container, a CheckedTextView, a TextView and a FakeBoldTextView as final fields. Every inflate
 * and bind overload sends this layout's id and a binding component to ViewDataBinding, with the
 * variants that take no component using DataBindingUtil.getDefaultComponent().
 * DialogRiskTipBindingImpl passes the views into the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class DialogRiskTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final CheckedTextView tvClose;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; DialogRiskTipBindingImpl passes 0.
   */
  protected DialogRiskTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llContainer, CheckedTextView tvClose, TextView tvPhoneNum,
      FakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvClose = tvClose;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches the deprecated one given
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling and attaching are left to inflateInternal, which receives root and
    // attachToRoot as given.
    return ViewDataBinding.<DialogRiskTipBinding>inflateInternal(inflater, R.layout.dialog_risk_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is never attached.
    return ViewDataBinding.<DialogRiskTipBinding>inflateInternal(inflater, R.layout.dialog_risk_tip, null, false, component);
  }

  /**
   * Lacks the NonNull annotation of inflate; its result is the cast value from
   * ViewDataBinding.bind.
   */
  public static DialogRiskTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiskTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for this layout id being a DialogRiskTipBinding.
    return (DialogRiskTipBinding)bind(component, view, R.layout.dialog_risk_tip);
  }
}
