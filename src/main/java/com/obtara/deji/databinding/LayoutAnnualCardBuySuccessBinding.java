/*
 * Gives typed access to the layout_annual_card_buy_success layout. It exposes four child views, a
 * ConstraintLayout and three TextViews, as final fields set once by the constructor. The inflate
 * overloads inflate R.layout.layout_annual_card_buy_success, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default to the
 * deprecated ones, which end in ViewDataBinding.inflateInternal or bind. Callers use these fields
 * to reach the views directly, without lookups by id.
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

public abstract class LayoutAnnualCardBuySuccessBinding extends ViewDataBinding {
  /**
   * Not the layout root: the concrete subclass fills this from slot 1, while the root FrameLayout
   * sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGiftFriend;

  @NonNull
  public final TextView tvSeeAnnualCard;

  /**
   * The subclass passes the views in the same order as its slots 1 to 4, and each one is stored
   * unchanged.
   */
  protected LayoutAnnualCardBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView tvComplete, TextView tvGiftFriend, TextView tvSeeAnnualCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvComplete = tvComplete;
    this.tvGiftFriend = tvGiftFriend;
    this.tvSeeAnnualCard = tvSeeAnnualCard;
  }

  @NonNull
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so the common call needs only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnnualCardBuySuccessBinding>inflateInternal(inflater, R.layout.layout_annual_card_buy_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout_ attributes are dropped and the
    // caller attaches the view itself.
    return ViewDataBinding.<LayoutAnnualCardBuySuccessBinding>inflateInternal(inflater, R.layout.layout_annual_card_buy_success, null, false, component);
  }

  public static LayoutAnnualCardBuySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnnualCardBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the registered binding class for an existing view, then narrows
    // the result to this type.
    return (LayoutAnnualCardBuySuccessBinding)bind(component, view, R.layout.layout_annual_card_buy_success);
  }
}
