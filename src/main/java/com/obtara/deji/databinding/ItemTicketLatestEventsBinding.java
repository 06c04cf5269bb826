/*
 * Typed handle for the item_ticket_latest_events layout. It exposes no child views, only the root
 * that ViewDataBinding keeps. inflate creates the view tree and the binding at once, and bind
 * attaches to a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemTicketLatestEventsBinding extends ViewDataBinding {
  /**
   * No child views are passed, only the component, the root and a count of observed fields.
   */
  protected ItemTicketLatestEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTicketLatestEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLatestEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_latest_events and binds it. If root is null or attachToRoot is
    // false, the returned root is left detached.
    return ViewDataBinding.<ItemTicketLatestEventsBinding>inflateInternal(inflater, R.layout.item_ticket_latest_events, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketLatestEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLatestEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketLatestEventsBinding>inflateInternal(inflater, R.layout.item_ticket_latest_events, null, false, component);
  }

  public static ItemTicketLatestEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketLatestEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an item_ticket_latest_events layout; the cast narrows the
    // base binding type.
    return (ItemTicketLatestEventsBinding)bind(component, view, R.layout.item_ticket_latest_events);
  }
}
