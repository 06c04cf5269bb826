/*
 * Gives typed access to the item_ticket_group_list layout and exposes its FrameLayout flListRoot
 * and RecyclerView rvItemList as final fields. Callers set up the RecyclerView's adapter and
 * layout manager themselves; nothing here configures it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_ticket_group_list, and both bind overloads
 * call ViewDataBinding.bind with that id. DataBindingUtil's default component is used when none is
 * given. ItemTicketGroupListBindingImpl passes in the two views.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemTicketGroupListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * The subclass passes flListRoot then rvItemList in this parameter order, with _localFieldCount
   * 0.
   */
  protected ItemTicketGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flListRoot, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.rvItemList = rvItemList;
  }

  @NonNull
  public static ItemTicketGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGroupListBinding>inflateInternal(inflater, R.layout.item_ticket_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the layout parameters of the layout's root element are not
    // applied.
    return ViewDataBinding.<ItemTicketGroupListBinding>inflateInternal(inflater, R.layout.item_ticket_group_list, null, false, component);
  }

  public static ItemTicketGroupListBinding bind(@NonNull View view) {
    // This binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_ticket_group_list, since
    // ViewDataBinding.bind chooses the class by layout id.
    return (ItemTicketGroupListBinding)bind(component, view, R.layout.item_ticket_group_list);
  }
}
