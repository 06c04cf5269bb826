/*
 * Declares the views of the activity_cart layout for data binding, with the title bar held as its
 * own nested binding rather than a view. Instances come only from the static inflate and bind
 * methods, which hand R.layout.activity_cart to ViewDataBinding. That base class creates the
 * concrete subclass, such as ActivityCartBindingImpl, which fills these fields and tracks changes.
 * Overloads without a binding component pass DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * A binding, not a view: its views are reached through includeTitleBar.getRoot() and its own
   * fields.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding includeTitleBar;

  @NonNull
  public final LRecyclerView lRVRecyclerView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGotoConfirm;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPointTip;

  @NonNull
  public final TextView tvTotalTxt;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityCartBindingImpl passes 1 for the included title bar. Subclasses must pass the views in
   * this parameter order, since the five TextViews share a type and a swapped pair would still
   * compile.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, ConstraintLayout clBottom, RelativeLayout drawerLayout,
      IncludeWhiteTitleBarBinding includeTitleBar, LRecyclerView lRVRecyclerView,
      RelativeLayout llContent, SmartRefreshLayout smartRefreshLayout, TextView tvAmount,
      TextView tvGotoConfirm, TextView tvNoData, TextView tvPointTip, TextView tvTotalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.clBottom = clBottom;
    this.drawerLayout = drawerLayout;
    this.includeTitleBar = includeTitleBar;
    this.lRVRecyclerView = lRVRecyclerView;
    this.llContent = llContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvGotoConfirm = tvGotoConfirm;
    this.tvNoData = tvNoData;
    this.tvPointTip = tvPointTip;
    this.tvTotalTxt = tvTotalTxt;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attach set to false.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (ActivityCartBinding)bind(bindingComponent, view, R.layout.activity_cart);
  }
}
