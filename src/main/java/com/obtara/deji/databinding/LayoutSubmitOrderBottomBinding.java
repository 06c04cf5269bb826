/*
 * Declares typed fields for the views of the layout_submit_order_bottom layout in a data binding:
 * containers, an agreement area, price and ticket texts and submit controls. The class is
 * abstract, so instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with this layout id and return the library-created subclass as this type. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.shadow.ShadowView;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.UnlineTextview;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class LayoutSubmitOrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCashier;

  @NonNull
  public final ConstraintLayout clSubmitOrder;

  /**
   * ctAgree, tvSubmitBook and tvSubmitOrder are CheckedTextViews, so each carries a checked state
   * readable through isChecked() besides its text.
   */
  @NonNull
  public final CheckedTextView ctAgree;

  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Typed as ShadowView; the field's name does not reflect its type.
   */
  @NonNull
  public final ShadowView llDetail;

  @NonNull
  public final TextView tvBuyRuleLeft;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final FakeBoldTextView tvPriceAndNum;

  @NonNull
  public final FakeBoldTextView tvPriceDetailTitle;

  @NonNull
  public final CheckedTextView tvSubmitBook;

  @NonNull
  public final CheckedTextView tvSubmitOrder;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final UnlineTextview tvTicketNotice;

  @NonNull
  public final FakeBoldTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalText;

  protected LayoutSubmitOrderBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clCashier,
      ConstraintLayout clSubmitOrder, CheckedTextView ctAgree, FrameLayout flAgree,
      AppCompatImageView ivArrow, LinearLayoutCompat linearLayoutCompat, ShadowView llDetail,
      TextView tvBuyRuleLeft, TextView tvDetail, FakeBoldTextView tvPriceAndNum,
      FakeBoldTextView tvPriceDetailTitle, CheckedTextView tvSubmitBook,
      CheckedTextView tvSubmitOrder, TextView tvTicket, UnlineTextview tvTicketNotice,
      FakeBoldTextView tvTotalPrice, AppCompatTextView tvTotalText) {
    // The fields are final, so this constructor is the only place they are set, and the subclass
    // must supply every view here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clCashier = clCashier;
    this.clSubmitOrder = clSubmitOrder;
    this.ctAgree = ctAgree;
    this.flAgree = flAgree;
    this.ivArrow = ivArrow;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDetail = llDetail;
    this.tvBuyRuleLeft = tvBuyRuleLeft;
    this.tvDetail = tvDetail;
    this.tvPriceAndNum = tvPriceAndNum;
    this.tvPriceDetailTitle = tvPriceDetailTitle;
    this.tvSubmitBook = tvSubmitBook;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTicket = tvTicket;
    this.tvTicketNotice = tvTicketNotice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalText = tvTotalText;
  }

  @NonNull
  public static LayoutSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent() passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, attaching to root only when attachToRoot is true,
    // and returns the binding the library creates for it.
    return ViewDataBinding.<LayoutSubmitOrderBottomBinding>inflateInternal(inflater, R.layout.layout_submit_order_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until it
    // is added to a container.
    return ViewDataBinding.<LayoutSubmitOrderBottomBinding>inflateInternal(inflater, R.layout.layout_submit_order_bottom, null, false, component);
  }

  @NonNull
  public static LayoutSubmitOrderBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubmitOrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_submit_order_bottom inflation; the
    // layout id picks the binding type.
    return (LayoutSubmitOrderBottomBinding)bind(component, view, R.layout.layout_submit_order_bottom);
  }
}
