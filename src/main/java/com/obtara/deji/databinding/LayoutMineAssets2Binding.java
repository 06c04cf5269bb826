/*
 * Holds typed references to the views that have ids in the layout_mine_assets2 layout, and offers
 * the static entry points that create or attach such a holder. The inflate overloads inflate
 * R.layout.layout_mine_assets2 through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. Because the
 * class is abstract, any instance returned is a subclass, whose constructor finds the views and
 * passes them to the protected constructor here.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class LayoutMineAssets2Binding extends ViewDataBinding {
  /**
   * Fields come in groups for each asset entry: a ConstraintLayout container, then a Mark view, a
   * Txt TextView and a Value TextView. For the ticket group the container field is mineTicket.
   */
  @NonNull
  public final ConstraintLayout clAssetsContent;

  @NonNull
  public final ConstraintLayout mineAssetCard;

  @NonNull
  public final View mineAssetCardMark;

  @NonNull
  public final TextView mineAssetCardTxt;

  @NonNull
  public final TextView mineAssetCardValue;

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

  @NonNull
  public final View mineAssetTicketMark;

  @NonNull
  public final TextView mineAssetTicketTxt;

  @NonNull
  public final TextView mineAssetTicketValue;

  @NonNull
  public final ConstraintLayout mineTicket;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * LayoutMineAssets2BindingImpl passes 0. Each view argument is stored as given, and because
   * every field is final the references cannot change afterwards.
   */
  protected LayoutMineAssets2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAssetsContent, ConstraintLayout mineAssetCard, View mineAssetCardMark,
      TextView mineAssetCardTxt, TextView mineAssetCardValue, ConstraintLayout mineAssetCoupon,
      View mineAssetCouponMark, TextView mineAssetCouponTxt, TextView mineAssetCouponValue,
      ConstraintLayout mineAssetMoney, View mineAssetMoneyMark, TextView mineAssetMoneyTxt,
      TextView mineAssetMoneyValue, ConstraintLayout mineAssetPoint, View mineAssetPointMark,
      TextView mineAssetPointTxt, TextView mineAssetPointValue, View mineAssetTicketMark,
      TextView mineAssetTicketTxt, TextView mineAssetTicketValue, ConstraintLayout mineTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAssetsContent = clAssetsContent;
    this.mineAssetCard = mineAssetCard;
    this.mineAssetCardMark = mineAssetCardMark;
    this.mineAssetCardTxt = mineAssetCardTxt;
    this.mineAssetCardValue = mineAssetCardValue;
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
    this.mineAssetTicketMark = mineAssetTicketMark;
    this.mineAssetTicketTxt = mineAssetTicketTxt;
    this.mineAssetTicketValue = mineAssetTicketValue;
    this.mineTicket = mineTicket;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument overload. root
   * supplies layout parameters for the inflated tree, and it also becomes the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutMineAssets2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAssets2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding it builds for that layout.
    // The type argument only fixes the static return type.
    return ViewDataBinding.<LayoutMineAssets2Binding>inflateInternal(inflater, R.layout.layout_mine_assets2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root and a false attachToRoot. The caller
   * must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static LayoutMineAssets2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAssets2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineAssets2Binding>inflateInternal(inflater, R.layout.layout_mine_assets2, null, false, component);
  }

  /**
   * For a view tree that already exists. The view passed in is taken as the root of a tree
   * inflated from layout_mine_assets2.
   */
  public static LayoutMineAssets2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineAssets2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (LayoutMineAssets2Binding)bind(component, view, R.layout.layout_mine_assets2);
  }
}
