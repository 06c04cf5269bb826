/*
 * Typed handle for item_ticket_list_container that exposes its RecyclerView as rvContainerList.
 * inflate builds the view tree and the binding together, and bind wraps a view already inflated
 * from this layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants, which do the work.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemTicketListContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainerList;

  /**
   * rvContainerList is final and set once here, so it always refers to the RecyclerView found at
   * construction.
   */
  protected ItemTicketListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContainerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainerList = rvContainerList;
  }

  @NonNull
  public static ItemTicketListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_list_container and binds it; with attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<ItemTicketListContainerBinding>inflateInternal(inflater, R.layout.item_ticket_list_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ItemTicketListContainerBinding>inflateInternal(inflater, R.layout.item_ticket_list_container, null, false, component);
  }

  public static ItemTicketListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ticket_list_container layout, or it is not this
    // binding's tree.
    return (ItemTicketListContainerBinding)bind(component, view, R.layout.item_ticket_list_container);
  }
}
