/*
 * Declares the data-binding type for activity_qr_code_layout: thirteen final view fields set by
 * the constructor, plus static inflate and bind entry points. Each entry point supplies a binding
 * component, DataBindingUtil's default when none is given. It then hands the work to
 * ViewDataBinding together with this layout's id. The class is abstract, so every instance the
 * entry points return is of a concrete subclass; this type fixes only the layout id and the set of
 * fields callers can read.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.header.HeaderView;

/**
 * Callers hold this type to reach the view fields, whichever subclass built them.
 */
public abstract class ActivityQrCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeCancleImg;

  @NonNull
  public final ConstraintLayout qrCodeContentContainerLayout;

  @NonNull
  public final ConstraintLayout qrCodeErrorContainerLayout;

  @NonNull
  public final ConstraintLayout qrCodeHeadContainerLayout;

  @NonNull
  public final HeaderView qrCodeHeadImg;

  @NonNull
  public final TextView qrCodeIdTxt;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ImageView qrCodeSplineImg;

  @NonNull
  public final TextView qrCodeTipsTxt;

  @NonNull
  public final ImageView qrCodeTitleImg;

  @NonNull
  public final ConstraintLayout qrCodeUserInfoContainerLayout;

  @NonNull
  public final ScrollView svLog;

  @NonNull
  public final TextView tvLog;

  /**
   * Protected: a subclass passes views it has already found in the tree, in this parameter order.
   * _localFieldCount sizes ViewDataBinding's storage for observed fields.
   */
  protected ActivityQrCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeCancleImg, ConstraintLayout qrCodeContentContainerLayout,
      ConstraintLayout qrCodeErrorContainerLayout, ConstraintLayout qrCodeHeadContainerLayout,
      HeaderView qrCodeHeadImg, TextView qrCodeIdTxt, ImageView qrCodeImg,
      ImageView qrCodeSplineImg, TextView qrCodeTipsTxt, ImageView qrCodeTitleImg,
      ConstraintLayout qrCodeUserInfoContainerLayout, ScrollView svLog, TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeCancleImg = qrCodeCancleImg;
    this.qrCodeContentContainerLayout = qrCodeContentContainerLayout;
    this.qrCodeErrorContainerLayout = qrCodeErrorContainerLayout;
    this.qrCodeHeadContainerLayout = qrCodeHeadContainerLayout;
    this.qrCodeHeadImg = qrCodeHeadImg;
    this.qrCodeIdTxt = qrCodeIdTxt;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeSplineImg = qrCodeSplineImg;
    this.qrCodeTipsTxt = qrCodeTipsTxt;
    this.qrCodeTitleImg = qrCodeTitleImg;
    this.qrCodeUserInfoContainerLayout = qrCodeUserInfoContainerLayout;
    this.svLog = svLog;
    this.tvLog = tvLog;
  }

  /**
   * Uses the default component; as with LayoutInflater, attachToRoot true adds the inflated view
   * to root.
   */
  @NonNull
  public static ActivityQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal inflate activity_qr_code_layout and bind it in one step;
    // component may be null.
    return ViewDataBinding.<ActivityQrCodeLayoutBinding>inflateInternal(inflater, R.layout.activity_qr_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeLayoutBinding>inflateInternal(inflater, R.layout.activity_qr_code_layout, null, false, component);
  }

  public static ActivityQrCodeLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general type, hence the cast; the layout id
    // tells it which binding to create for view.
    return (ActivityQrCodeLayoutBinding)bind(component, view, R.layout.activity_qr_code_layout);
  }
}
