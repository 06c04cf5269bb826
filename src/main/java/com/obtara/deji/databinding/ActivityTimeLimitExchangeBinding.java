/*
 * Declares the typed view holder for the activity_time_limit_exchange layout, with public final
 * references to its views. A subclass sets these fields once in the constructor from its mapping
 * of the inflated tree, after which they are fixed. The static inflate overloads create the
 * layout, optionally measured against a parent. The bind overloads wrap a root already inflated
 * from it, and all of them use the default binding component unless one is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

/**
 * Abstract so that a subclass can map inflated views into these fields and provide the rebinding
 * logic.
 */
public abstract class ActivityTimeLimitExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView lRVRecyclerView;

  @NonNull
  public final LinearLayout llFeedDetail;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvHouDesc;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinDesc;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive positionally, and several parameters share the TextView type. The subclass must
   * therefore pass them in exactly this order, for example tvHou before tvHouDesc, or fields would
   * reference each other's views without any compile error.
   */
  protected ActivityTimeLimitExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clMain, ImageView ivAdImg, ImageView ivBack,
      RecyclerView lRVRecyclerView, LinearLayout llFeedDetail, RelativeLayout llTime,
      NestedScrollView nsvScroll, RelativeLayout rlHead, Toolbar toolbar, TextView tvDays,
      TextView tvHou, TextView tvHouDesc, TextView tvMin, TextView tvMinDesc, TextView tvNoData,
      TextView tvSecond, TextView tvTitle) {
    // Runs first and sizes the base's observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivAdImg = ivAdImg;
    this.ivBack = ivBack;
    this.lRVRecyclerView = lRVRecyclerView;
    this.llFeedDetail = llFeedDetail;
    this.llTime = llTime;
    this.nsvScroll = nsvScroll;
    this.rlHead = rlHead;
    this.toolbar = toolbar;
    this.tvDays = tvDays;
    this.tvHou = tvHou;
    this.tvHouDesc = tvHouDesc;
    this.tvMin = tvMin;
    this.tvMinDesc = tvMinDesc;
    this.tvNoData = tvNoData;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTimeLimitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLimitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root detached, with its layout parameters not yet
    // resolved.
    return ViewDataBinding.<ActivityTimeLimitExchangeBinding>inflateInternal(inflater, R.layout.activity_time_limit_exchange, null, false, component);
  }

  @NonNull
  public static ActivityTimeLimitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attachToParent controls whether the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLimitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeLimitExchangeBinding>inflateInternal(inflater, R.layout.activity_time_limit_exchange, parent, attachToParent, component);
  }

  /**
   * Wraps an existing view inflated from activity_time_limit_exchange without inflating it again.
   */
  public static ActivityTimeLimitExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeLimitExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's own id.
    return (ActivityTimeLimitExchangeBinding)bind(component, view, R.layout.activity_time_limit_exchange);
  }
}
