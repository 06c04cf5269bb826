/*
 * Declares typed fields for the nine views of fragment_tick_main and the static entry points that
 * yield a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, both with R.layout.fragment_tick_main, so the
 * concrete class for that layout hands the views to the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

// derived mechanically from com/obtara/deji/databinding/FragmentTickMainBindingImpl.java (super(...) casts give types/order; sViewsWithIds + setTag/setContainedBinding give names)
public abstract class FragmentTickMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;   // bindings[2], R.id.flContainer

  @NonNull
  public final android.widget.FrameLayout flScan;   // bindings[8], R.id.flScan

  @NonNull
  public final android.widget.ImageView ivScan;   // bindings[9], R.id.iv_scan

  @NonNull
  public final com.obtara.deji.widget.header.HeaderView nivHeader;   // bindings[5], R.id.nivHeader

  @NonNull
  public final android.widget.RelativeLayout rlHeader;   // bindings[3], R.id.rlHeader

  @NonNull
  public final android.widget.RelativeLayout rlHeaderClick;   // bindings[4], R.id.rlHeaderClick

  @NonNull
  public final android.widget.ImageView ticketBg;   // bindings[1], R.id.ticketBg

  @NonNull
  public final android.widget.TextView tvTip;   // bindings[7], R.id.tvTip

  @NonNull
  public final android.widget.TextView tvTipBg;   // bindings[6], R.id.tvTipBg

  /**
   * Arguments follow field-name order rather than slot order: ticketBg, slot 1, is the seventh
   * view argument, while flContainer, slot 2, is the first. Several arguments share a type, such
   * as the two FrameLayouts or the two RelativeLayouts, so passing views in slot order would swap
   * fields without any cast failing.
   */
  protected FragmentTickMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, android.widget.FrameLayout flScan, android.widget.ImageView ivScan, com.obtara.deji.widget.header.HeaderView nivHeader, android.widget.RelativeLayout rlHeader, android.widget.RelativeLayout rlHeaderClick, android.widget.ImageView ticketBg, android.widget.TextView tvTip, android.widget.TextView tvTipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flScan = flScan;
    this.ivScan = ivScan;
    this.nivHeader = nivHeader;
    this.rlHeader = rlHeader;
    this.rlHeaderClick = rlHeaderClick;
    this.ticketBg = ticketBg;
    this.tvTip = tvTip;
    this.tvTipBg = tvTipBg;
  }

  @NonNull
  public static FragmentTickMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull @Deprecated
  public static FragmentTickMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTickMainBinding>inflateInternal(inflater, R.layout.fragment_tick_main, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentTickMainBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  @NonNull @Deprecated
  public static FragmentTickMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attach leaves the inflated root detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentTickMainBinding>inflateInternal(inflater, R.layout.fragment_tick_main, null, false, component);
  }
  public static FragmentTickMainBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  @Deprecated
  public static FragmentTickMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_tick_main layout, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (FragmentTickMainBinding)bind(component, view, R.layout.fragment_tick_main);
  }
}
