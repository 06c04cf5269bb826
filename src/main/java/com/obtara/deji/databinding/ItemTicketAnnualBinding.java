/*
 * Gives typed access to the item_ticket_annual layout and exposes its ImageView annualBanner and
 * FrameLayout flTicketRoot as final fields. All inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.item_ticket_annual, and both bind overloads lead
 * to ViewDataBinding.bind. Where the caller gives no component, DataBindingUtil's default
 * component is used. The views themselves arrive through the protected constructor, which
 * ItemTicketAnnualBindingImpl calls with the views it found in the inflated tree.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemTicketAnnualBinding extends ViewDataBinding {
  @NonNull
  public final ImageView annualBanner;

  @NonNull
  public final FrameLayout flTicketRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemTicketAnnualBindingImpl passes 0.
   */
  protected ItemTicketAnnualBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView annualBanner, FrameLayout flTicketRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBanner = annualBanner;
    this.flTicketRoot = flTicketRoot;
  }

  @NonNull
  public static ItemTicketAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketAnnualBinding>inflateInternal(inflater, R.layout.item_ticket_annual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload below, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters of the layout's own root element are not applied to
    // the returned view.
    return ViewDataBinding.<ItemTicketAnnualBinding>inflateInternal(inflater, R.layout.item_ticket_annual, null, false, component);
  }

  public static ItemTicketAnnualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAnnualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ticket_annual, because
    // ViewDataBinding.bind chooses the binding class from the layout id passed here.
    return (ItemTicketAnnualBinding)bind(component, view, R.layout.item_ticket_annual);
  }
}
