/*
 * Holds typed references to three parts of the fragment_ticket_group layout. It offers the same
 * inflate and bind factories as FragmentTicketDetailBinding, each fixed to
 * R.layout.fragment_ticket_group and each ending in ViewDataBinding. The forms that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.mall.R;

public abstract class FragmentTicketGroupBinding extends ViewDataBinding {
  /**
   * A nested ItemTicketBinding rather than a plain view, so its child views are reached through
   * groupTicket's own fields.
   */
  @NonNull
  public final ItemTicketBinding groupTicket;

  @NonNull
  public final RecyclerView rvGroupDetail;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the three references once; the fields are final and are set only here.
   */
  protected FragmentTicketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTicketBinding groupTicket, RecyclerView rvGroupDetail, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTicket = groupTicket;
    this.rvGroupDetail = rvGroupDetail;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketGroupBinding>inflateInternal(inflater, R.layout.fragment_ticket_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTicketGroupBinding>inflateInternal(inflater, R.layout.fragment_ticket_group, null, false, component);
  }

  public static FragmentTicketGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind builds for the view, and the
    // cast narrows the result to this type.
    return (FragmentTicketGroupBinding)bind(component, view, R.layout.fragment_ticket_group);
  }
}
