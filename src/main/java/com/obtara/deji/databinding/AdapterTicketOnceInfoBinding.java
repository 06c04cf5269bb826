/*
 * Holds the two TextViews of the ticket once info item layout, tvFreeGroup and tvFreeGroupDesc. A
 * subclass passes them to the protected constructor after mapping the inflated view. The static
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() where no component is
 * given. They then go through ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_ticket_once_info.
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

public abstract class AdapterTicketOnceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFreeGroup;

  @NonNull
  public final TextView tvFreeGroupDesc;

  /**
   * Parameter order is part of the contract: AdapterTicketOnceInfoBindingImpl passes slot 1 as
   * tvFreeGroup and slot 2 as tvFreeGroupDesc, so swapping the order on either side crosses the
   * two fields.
   */
  protected AdapterTicketOnceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFreeGroup, TextView tvFreeGroupDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFreeGroup = tvFreeGroup;
    this.tvFreeGroupDesc = tvFreeGroupDesc;
  }

  @NonNull
  public static AdapterTicketOnceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent for layout params, which matters when an adapter inflates items
    // into a list parent without attaching them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketOnceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTicketOnceInfoBinding>inflateInternal(inflater, R.layout.adapter_ticket_once_info, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTicketOnceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTicketOnceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the item gets no layout params from a
    // container.
    return ViewDataBinding.<AdapterTicketOnceInfoBinding>inflateInternal(inflater, R.layout.adapter_ticket_once_info, null, false, component);
  }

  public static AdapterTicketOnceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTicketOnceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTicketOnceInfoBinding)bind(component, view, R.layout.adapter_ticket_once_info);
  }
}
