/*
 * Gives typed access to the item_ticket_venue_desc layout: a title TextView and a FolderTextView
 * for the description. The inflate overloads differ only in parent, attach flag and binding
 * component. The short forms fill in DataBindingUtil's default component, or a null parent that is
 * not attached, and every path reaches inflateInternal with this layout's id. bind wraps a view
 * already inflated from the same layout instead of inflating a new tree.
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
import com.obtara.common_ui.widget.textview.FolderTextView;
import com.obtara.deji.R;

public abstract class ItemTicketVenueDescBinding extends ViewDataBinding {
  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the fixed order tvDesc then tvTitle, the same order as the array slots the
   * subclass casts them from.
   */
  protected ItemTicketVenueDescBinding(Object _bindingComponent, View _root, int _localFieldCount, FolderTextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTicketVenueDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so the four-argument form stays the single path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketVenueDescBinding>inflateInternal(inflater, R.layout.item_ticket_venue_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketVenueDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketVenueDescBinding>inflateInternal(inflater, R.layout.item_ticket_venue_desc, null, false, component);
  }

  public static ItemTicketVenueDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketVenueDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketVenueDescBinding)bind(component, view, R.layout.item_ticket_venue_desc);
  }
}
