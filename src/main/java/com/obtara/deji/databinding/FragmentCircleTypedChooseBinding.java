/*
 * Holds typed, final references to the eleven views of R.layout.fragment_circle_typed_choose, plus
 * the static factories that create them. The inflate overloads differ only in whether the caller
 * supplies a parent, an attach flag and a component. Any left out become no parent, no attachment
 * and DataBindingUtil's default component, and every overload reaches
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a tree that is already inflated.
 * The protected constructor, called by a concrete subclass with views it has found, is the only
 * place the fields are assigned.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleTypedChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView circleAutoSubscribeIcon;

  @NonNull
  public final SmartRefreshLayout circleChooseRefresh;

  @NonNull
  public final RecyclerView circleChooseSearch;

  /**
   * Typed as the app's own LRecyclerView rather than the plain RecyclerView used by circleType and
   * circleChooseSearch, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final LRecyclerView circleList;

  @NonNull
  public final RecyclerView circleType;

  @NonNull
  public final ConstraintLayout circleUnion;

  @NonNull
  public final ConstraintLayout clBtnContainer;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, not to a
   * container of its own.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final ImageView publishChooseNoData;

  @NonNull
  public final TextView publishChooseNoDataDesc;

  /**
   * Typed only as View, so just the base View methods are available without a cast.
   */
  @NonNull
  public final View vLineVeri;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field table; the eleven
   * views are stored in the order given.
   */
  protected FragmentCircleTypedChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView circleAutoSubscribeIcon,
      SmartRefreshLayout circleChooseRefresh, RecyclerView circleChooseSearch,
      LRecyclerView circleList, RecyclerView circleType, ConstraintLayout circleUnion,
      ConstraintLayout clBtnContainer, Group groupNoData, ImageView publishChooseNoData,
      TextView publishChooseNoDataDesc, View vLineVeri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAutoSubscribeIcon = circleAutoSubscribeIcon;
    this.circleChooseRefresh = circleChooseRefresh;
    this.circleChooseSearch = circleChooseSearch;
    this.circleList = circleList;
    this.circleType = circleType;
    this.circleUnion = circleUnion;
    this.clBtnContainer = clBtnContainer;
    this.groupNoData = groupNoData;
    this.publishChooseNoData = publishChooseNoData;
    this.publishChooseNoDataDesc = publishChooseNoDataDesc;
    this.vLineVeri = vLineVeri;
  }

  @NonNull
  public static FragmentCircleTypedChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTypedChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleTypedChooseBinding>inflateInternal(inflater, R.layout.fragment_circle_typed_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleTypedChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTypedChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is left unattached for the caller to
    // add.
    return ViewDataBinding.<FragmentCircleTypedChooseBinding>inflateInternal(inflater, R.layout.fragment_circle_typed_choose, null, false, component);
  }

  public static FragmentCircleTypedChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleTypedChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Which binding class gets built follows from the layout id, so the cast expects view to be
    // the root of fragment_circle_typed_choose.
    return (FragmentCircleTypedChooseBinding)bind(component, view, R.layout.fragment_circle_typed_choose);
  }
}
