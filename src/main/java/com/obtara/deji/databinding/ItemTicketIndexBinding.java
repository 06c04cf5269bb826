/*
 * Typed handle for the item_ticket_index layout that holds its single text view, tvTicketIndex.
 * Callers get an instance in one of two ways: inflate creates the views and the binding together,
 * and bind attaches to a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated variants, which do the work.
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

public abstract class ItemTicketIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketIndex;

  /**
   * Only subclasses construct this, passing the TextView already found in the inflated tree; the
   * field is final, so it keeps that view for the binding's whole life.
   */
  protected ItemTicketIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTicketIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketIndex = tvTicketIndex;
  }

  @NonNull
  public static ItemTicketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_index and binds it. When attachToRoot is false, root only
    // supplies layout parameters and the caller must add the returned root itself.
    return ViewDataBinding.<ItemTicketIndexBinding>inflateInternal(inflater, R.layout.item_ticket_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketIndexBinding>inflateInternal(inflater, R.layout.item_ticket_index, null, false, component);
  }

  public static ItemTicketIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ticket_index layout; the cast narrows the general
    // binding that the base lookup returns.
    return (ItemTicketIndexBinding)bind(component, view, R.layout.item_ticket_index);
  }
}
