/*
 * Holds typed references to the views that have ids in the layout_mine_assets layout, and offers
 * the static inflate and bind entry points for it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.layout_mine_assets. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * ones. Compared with LayoutMineAssets2Binding, it adds a title TextView, a checkbox and an
 * AppCompatTextView, and the root itself is a field, mineAssetContainer. An instance is always a
 * subclass instance, because its constructor has to locate the views and pass them in here.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class LayoutMineAssetsBinding extends ViewDataBinding {
  /**
   * Each asset entry is a ConstraintLayout container with Mark, Txt and Value children. The ticket
   * group's container is mineTicket.
   */
  @NonNull
  public final ConstraintLayout mineAssetCard;

  @NonNull
  public final View mineAssetCardMark;

  @NonNull
  public final TextView mineAssetCardTxt;

  @NonNull
  public final TextView mineAssetCardValue;

  /**
   * LayoutMineAssetsBindingImpl fills this from slot 0, the root of the inflated tree. Unlike the
   * per-entry containers, it is the outermost view.
   */
  @NonNull
  public final ConstraintLayout mineAssetContainer;

  @NonNull
  public final ConstraintLayout mineAssetCoupon;

  @NonNull
  public final View mineAssetCouponMark;

  @NonNull
  public final TextView mineAssetCouponTxt;

  @NonNull
  public final TextView mineAssetCouponValue;

  @NonNull
  public final ConstraintLayout mineAssetMoney;

  @NonNull
  public final View mineAssetMoneyMark;

  @NonNull
  public final TextView mineAssetMoneyTxt;

  @NonNull
  public final TextView mineAssetMoneyValue;

  @NonNull
  public final ConstraintLayout mineAssetPoint;

  @NonNull
  public final View mineAssetPointMark;

  @NonNull
  public final TextView mineAssetPointTxt;

  @NonNull
  public final TextView mineAssetPointValue;

  /**
   * A checkbox whose checked state callers read or set directly. Nothing in this binding attaches
   * a listener to it.
   */
  @NonNull
  public final AppCompatCheckBox mineAssetSwitch;

  @NonNull
  public final View mineAssetTicketMark;

  @NonNull
  public final TextView mineAssetTicketTxt;

  @NonNull
  public final TextView mineAssetTicketValue;

  @NonNull
  public final TextView mineAssetTitle;

  @NonNull
  public final ConstraintLayout mineTicket;

  /**
   * An AppCompatTextView that LayoutMineAssetsBindingImpl fills from slot 3.
   */
  @NonNull
  public final AppCompatTextView xMineVipService;

  /**
   * The views arrive in alphabetical order of field name, not in the order they sit in the layout.
   * _localFieldCount is 0 when LayoutMineAssetsBindingImpl calls this constructor. Each final
   * field keeps the reference for the life of the binding.
   */
  protected LayoutMineAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mineAssetCard, View mineAssetCardMark, TextView mineAssetCardTxt,
      TextView mineAssetCardValue, ConstraintLayout mineAssetContainer,
      ConstraintLayout mineAssetCoupon, View mineAssetCouponMark, TextView mineAssetCouponTxt,
      TextView mineAssetCouponValue, ConstraintLayout mineAssetMoney, View mineAssetMoneyMark,
      TextView mineAssetMoneyTxt, TextView mineAssetMoneyValue, ConstraintLayout mineAssetPoint,
      View mineAssetPointMark, TextView mineAssetPointTxt, TextView mineAssetPointValue,
      AppCompatCheckBox mineAssetSwitch, View mineAssetTicketMark, TextView mineAssetTicketTxt,
      TextView mineAssetTicketValue, TextView mineAssetTitle, ConstraintLayout mineTicket,
      AppCompatTextView xMineVipService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAssetCard = mineAssetCard;
    this.mineAssetCardMark = mineAssetCardMark;
    this.mineAssetCardTxt = mineAssetCardTxt;
    this.mineAssetCardValue = mineAssetCardValue;
    this.mineAssetContainer = mineAssetContainer;
    this.mineAssetCoupon = mineAssetCoupon;
    this.mineAssetCouponMark = mineAssetCouponMark;
    this.mineAssetCouponTxt = mineAssetCouponTxt;
    this.mineAssetCouponValue = mineAssetCouponValue;
    this.mineAssetMoney = mineAssetMoney;
    this.mineAssetMoneyMark = mineAssetMoneyMark;
    this.mineAssetMoneyTxt = mineAssetMoneyTxt;
    this.mineAssetMoneyValue = mineAssetMoneyValue;
    this.mineAssetPoint = mineAssetPoint;
    this.mineAssetPointMark = mineAssetPointMark;
    this.mineAssetPointTxt = mineAssetPointTxt;
    this.mineAssetPointValue = mineAssetPointValue;
    this.mineAssetSwitch = mineAssetSwitch;
    this.mineAssetTicketMark = mineAssetTicketMark;
    this.mineAssetTicketTxt = mineAssetTicketTxt;
    this.mineAssetTicketValue = mineAssetTicketValue;
    this.mineAssetTitle = mineAssetTitle;
    this.mineTicket = mineTicket;
    this.xMineVipService = xMineVipService;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and it becomes the parent
   * only if attachToRoot is true.
   */
  @NonNull
  public static LayoutMineAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument only sets the
    // static return type.
    return ViewDataBinding.<LayoutMineAssetsBinding>inflateInternal(inflater, R.layout.layout_mine_assets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must place the returned root view in a
   * hierarchy.
   */
  @NonNull
  public static LayoutMineAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineAssetsBinding>inflateInternal(inflater, R.layout.layout_mine_assets, null, false, component);
  }

  /**
   * Wraps a tree that has already been inflated from layout_mine_assets, starting at its root
   * view.
   */
  public static LayoutMineAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (LayoutMineAssetsBinding)bind(component, view, R.layout.layout_mine_assets);
  }
}
