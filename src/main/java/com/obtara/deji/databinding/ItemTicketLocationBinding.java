/*
 * Typed handle for item_ticket_location that exposes four text views and a LocationViewModel
 * variable named model. The subclass implements setModel, which stores the model and triggers a
 * rebind. getModel returns whatever was last stored, or null before any call. inflate builds the
 * tree and binding together, bind wraps an already inflated view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel;

public abstract class ItemTicketLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  /**
   * The subclass writes this field in setModel, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected LocationViewModel mModel;

  /**
   * The four views are final and assigned once, so setting a new model never swaps them.
   */
  protected ItemTicketLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation, TextView tvPhone, TextView tvTime, TextView tvTimeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and detaches the click handlers on the next pass.
   */
  public abstract void setModel(@Nullable LocationViewModel model);

  @Nullable
  public LocationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_location; model stays null until setModel is called.
    return ViewDataBinding.<ItemTicketLocationBinding>inflateInternal(inflater, R.layout.item_ticket_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketLocationBinding>inflateInternal(inflater, R.layout.item_ticket_location, null, false, component);
  }

  public static ItemTicketLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an item_ticket_location layout.
    return (ItemTicketLocationBinding)bind(component, view, R.layout.item_ticket_location);
  }
}
