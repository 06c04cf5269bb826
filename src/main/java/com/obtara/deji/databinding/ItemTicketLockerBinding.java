/*
 * Typed handle for item_ticket_locker that exposes four text views: tvLockerDoorNO, tvLockerNO,
 * tvLockerName and tvState. It declares no variables, so nothing in the binding writes their text.
 * inflate creates the tree and binding together, and bind wraps a view already inflated from the
 * layout. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemTicketLockerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLockerDoorNO;

  @NonNull
  public final TextView tvLockerNO;

  @NonNull
  public final TextView tvLockerName;

  @NonNull
  public final TextView tvState;

  /**
   * Views arrive already resolved from the inflated tree. All four share one type, so the argument
   * order must match the subclass's, or fields get the wrong view without any error.
   */
  protected ItemTicketLockerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLockerDoorNO, TextView tvLockerNO, TextView tvLockerName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLockerDoorNO = tvLockerDoorNO;
    this.tvLockerNO = tvLockerNO;
    this.tvLockerName = tvLockerName;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemTicketLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_locker. Passing root with attachToRoot false still resolves
    // the layout parameters against root, but leaves the view detached.
    return ViewDataBinding.<ItemTicketLockerBinding>inflateInternal(inflater, R.layout.item_ticket_locker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemTicketLockerBinding>inflateInternal(inflater, R.layout.item_ticket_locker, null, false, component);
  }

  public static ItemTicketLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an item_ticket_locker layout.
    return (ItemTicketLockerBinding)bind(component, view, R.layout.item_ticket_locker);
  }
}
