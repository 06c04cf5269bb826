/*
 * Declares the binding type for layout_ticket_code_list_header and gives callers two TextViews,
 * tvTicketName and tvTips. Its static helpers inflate the layout, optionally into a parent, or
 * bind an existing view. Each returns this abstract type built by ViewDataBinding, using the
 * default DataBindingComponent unless a component is passed.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class LayoutTicketCodeListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes the views it located by id; this constructor only forwards the field count
   * and stores them.
   */
  protected LayoutTicketCodeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTicketName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketName = tvTicketName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutTicketCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketCodeListHeaderBinding>inflateInternal(inflater, R.layout.layout_ticket_code_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent, so the returned view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTicketCodeListHeaderBinding>inflateInternal(inflater, R.layout.layout_ticket_code_list_header, null, false, component);
  }

  public static LayoutTicketCodeListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketCodeListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout; the base class result is cast to
    // LayoutTicketCodeListHeaderBinding.
    return (LayoutTicketCodeListHeaderBinding)bind(component, view, R.layout.layout_ticket_code_list_header);
  }
}
