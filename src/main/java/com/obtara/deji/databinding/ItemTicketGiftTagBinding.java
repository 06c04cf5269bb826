/*
 * Gives typed access to the item_ticket_gift_tag layout. No child views are exposed, so callers
 * work with the root alone. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_ticket_gift_tag, and both bind overloads call ViewDataBinding.bind with that id.
 * Where no component is given, DataBindingUtil's default is used.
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

public abstract class ItemTicketGiftTagBinding extends ViewDataBinding {
  /**
   * The subclass shown passes 0 because it observes no fields.
   */
  protected ItemTicketGiftTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTicketGiftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGiftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketGiftTagBinding>inflateInternal(inflater, R.layout.item_ticket_gift_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGiftTagBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGiftTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout parameters of the layout's root element are not applied.
    return ViewDataBinding.<ItemTicketGiftTagBinding>inflateInternal(inflater, R.layout.item_ticket_gift_tag, null, false, component);
  }

  public static ItemTicketGiftTagBinding bind(@NonNull View view) {
    // This binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGiftTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ticket_gift_tag, because
    // ViewDataBinding.bind chooses the binding class from this layout id.
    return (ItemTicketGiftTagBinding)bind(component, view, R.layout.item_ticket_gift_tag);
  }
}
