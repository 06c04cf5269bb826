/*
 * Data-binding class for the f_ticket_locker_info layout. It exposes two ConstraintLayouts, a
 * RecyclerViewWithData and a TextView, and keeps a TicketLockerInfoViewModel in the bindable
 * mModel field. The class is abstract and setModel has no body here, so a concrete subclass
 * supplies it. The static inflate and bind methods create instances through ViewDataBinding using
 * this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads matter only when an explicit
 * component is needed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel;

public abstract class FTicketLockerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerViewWithData rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a model is set; getModel returns it as is.
   */
  @Bindable
  protected TicketLockerInfoViewModel mModel;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding before
   * storing the views.
   */
  protected FTicketLockerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clTitle, RecyclerViewWithData rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable TicketLockerInfoViewModel model);

  @Nullable
  public TicketLockerInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FTicketLockerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTicketLockerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates f_ticket_locker_info and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FTicketLockerInfoBinding>inflateInternal(inflater, R.layout.f_ticket_locker_info, root, attachToRoot, component);
  }

  @NonNull
  public static FTicketLockerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTicketLockerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result's root is left detached.
    return ViewDataBinding.<FTicketLockerInfoBinding>inflateInternal(inflater, R.layout.f_ticket_locker_info, null, false, component);
  }

  public static FTicketLockerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTicketLockerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for this layout id on the given view.
    return (FTicketLockerInfoBinding)bind(component, view, R.layout.f_ticket_locker_info);
  }
}
