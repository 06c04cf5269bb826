/*
 * Exposes the container and two TextViews of item_ticket_pick_day as final public fields, along
 * with static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemTicketPickDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPickDay;

  @NonNull
  public final TextView tvPickDay;

  @NonNull
  public final TextView tvPickDesc;

  /**
   * The subclass passes the LinearLayout first and then the two TextViews. Swapping the two
   * TextViews would not be caught by their types.
   */
  protected ItemTicketPickDayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPickDay, TextView tvPickDay, TextView tvPickDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPickDay = llPickDay;
    this.tvPickDay = tvPickDay;
    this.tvPickDesc = tvPickDesc;
  }

  @NonNull
  public static ItemTicketPickDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. attachToRoot decides whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPickDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketPickDayBinding>inflateInternal(inflater, R.layout.item_ticket_pick_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPickDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPickDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached.
    return ViewDataBinding.<ItemTicketPickDayBinding>inflateInternal(inflater, R.layout.item_ticket_pick_day, null, false, component);
  }

  public static ItemTicketPickDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPickDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_ticket_pick_day. A null component is allowed.
    return (ItemTicketPickDayBinding)bind(component, view, R.layout.item_ticket_pick_day);
  }
}
