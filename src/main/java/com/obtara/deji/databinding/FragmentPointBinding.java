/*
 * Exposes twenty-one views of the fragment_point layout as final, non-null fields. Among them are
 * an AppBarLayout, a Toolbar, a SmartRefreshLayout, a RecyclerView, a CoordinatorLayout, seven
 * TextViews and three ImageViews. Static inflate and bind factories create or attach the binding:
 * the short overloads fetch DataBindingUtil's default component and forward to deprecated
 * overloads that pass R.layout.fragment_point to ViewDataBinding. The layout-specific subclass
 * supplies every view through the constructor, after which the references never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the layout-specific subclass does the view lookup; callers depend only on this type.
 */
public abstract class FragmentPointBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  /**
   * Holds the layout's root view. The subclass fills it from slot 0, the root, rather than from an
   * id in its table.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ConstraintLayout fragmentPointHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RecyclerView lRVRecyclerView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final CoordinatorLayout llMain;

  @NonNull
  public final RelativeLayout llPointRecord;

  @NonNull
  public final RelativeLayout rlDdf;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvToolBarUserName;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvTotalPointTxt;

  @NonNull
  public final TextView tvUnLogin;

  /**
   * Views must arrive in this alphabetical order of field name. Seven TextViews, four
   * RelativeLayouts and three ImageViews share types, so passing two of them swapped would compile
   * but bind the wrong views.
   */
  protected FragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apbAppbar, RelativeLayout clMain, ConstraintLayout fragmentPointHead,
      ImageView ivBack, ImageView ivCart, ImageView ivPhone, RecyclerView lRVRecyclerView,
      LinearLayout llList, CoordinatorLayout llMain, RelativeLayout llPointRecord,
      RelativeLayout rlDdf, RelativeLayout rlHead, SmartRefreshLayout smartRefreshLayout,
      Toolbar toolbar, TextView tvCartNumber, TextView tvRecord, TextView tvTitleName,
      TextView tvToolBarUserName, TextView tvTotalPoint, TextView tvTotalPointTxt,
      TextView tvUnLogin) {
    // The subclass passes 0 for _localFieldCount, so the base class watches no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.clMain = clMain;
    this.fragmentPointHead = fragmentPointHead;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivPhone = ivPhone;
    this.lRVRecyclerView = lRVRecyclerView;
    this.llList = llList;
    this.llMain = llMain;
    this.llPointRecord = llPointRecord;
    this.rlDdf = rlDdf;
    this.rlHead = rlHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCartNumber = tvCartNumber;
    this.tvRecord = tvRecord;
    this.tvTitleName = tvTitleName;
    this.tvToolBarUserName = tvToolBarUserName;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalPointTxt = tvTotalPointTxt;
    this.tvUnLogin = tvUnLogin;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null, and forwards it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_point using root for layout params and attaches it only when
    // attachToRoot is true. The result is the binding created for that layout.
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned detached and without container layout params, and
    // the caller must add getRoot() somewhere itself.
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, null, false, component);
  }

  public static FragmentPointBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_point view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_point, because the layout id
    // selects which binding is created.
    return (FragmentPointBinding)bind(component, view, R.layout.fragment_point);
  }
}
