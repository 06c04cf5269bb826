/*
 * Exposes the eight views of item_ticket_gift as final public fields: a NiceImageView, a
 * RoundBorderButton, five TextViews and a plain View. It also provides static inflate and bind
 * entry points. Every inflate path reaches ViewDataBinding.inflateInternal with that layout id.
 * Forms without a component argument fill in DataBindingUtil's default component and delegate to
 * the @Deprecated overloads that take one.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.widget.button.RoundBorderButton;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;

public abstract class ItemTicketGiftBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView nivGift;

  @NonNull
  public final RoundBorderButton rbtnDarkStyle;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipUse;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Assigns the views in argument order. The subclass must keep that order, because the types
   * alone do not tell the five TextViews apart.
   */
  protected ItemTicketGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, NiceImageView nivGift, RoundBorderButton rbtnDarkStyle, TextView tvGiftCode, TextView tvGiftName, TextView tvStatus, TextView tvTime, TextView tvTipUse, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nivGift = nivGift;
    this.rbtnDarkStyle = rbtnDarkStyle;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftName = tvGiftName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTipUse = tvTipUse;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the new root that parent's layout params. attachToRoot decides
    // whether it is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGiftBinding>inflateInternal(inflater, R.layout.item_ticket_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no layout params from a container.
    return ViewDataBinding.<ItemTicketGiftBinding>inflateInternal(inflater, R.layout.item_ticket_gift, null, false, component);
  }

  public static ItemTicketGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ticket_gift layout. The component may be null.
    return (ItemTicketGiftBinding)bind(component, view, R.layout.item_ticket_gift);
  }
}
