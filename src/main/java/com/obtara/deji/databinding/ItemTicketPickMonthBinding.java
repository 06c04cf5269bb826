/*
 * Gives typed access to the item_ticket_pick_month layout, which exposes a single month TextView.
 * Every inflate overload ends in inflateInternal with this layout's id and a binding component.
 * The shorter overloads fill the component in from DataBindingUtil's default. bind instead wraps a
 * view already inflated from the same layout. A concrete subclass supplies the view, so callers
 * only use these static entry points and the public field.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemTicketPickMonthBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views and final, so it points at the same
   * TextView for the whole life of the binding.
   */
  @NonNull
  public final TextView tvPickMonth;

  protected ItemTicketPickMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPickMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPickMonth = tvPickMonth;
  }

  @NonNull
  public static ItemTicketPickMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPickMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketPickMonthBinding>inflateInternal(inflater, R.layout.item_ticket_pick_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPickMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPickMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the item is returned unattached and without a parent's
    // layout params; the caller adds the root itself.
    return ViewDataBinding.<ItemTicketPickMonthBinding>inflateInternal(inflater, R.layout.item_ticket_pick_month, null, false, component);
  }

  public static ItemTicketPickMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPickMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketPickMonthBinding)bind(component, view, R.layout.item_ticket_pick_month);
  }
}
