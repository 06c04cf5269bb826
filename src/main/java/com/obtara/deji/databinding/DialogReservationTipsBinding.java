/*
 * Abstract data-binding base for the dialog_reservation_tips layout that exposes its three
 * TextViews as final fields. Every inflate and bind variant passes this layout's id and a binding
 * component to ViewDataBinding; the variants without a component use
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete binding class from the
 * layout id, and DialogReservationTipsBindingImpl supplies the views to this constructor.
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

public abstract class DialogReservationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvReserveSubmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding; DialogReservationTipsBindingImpl passes 0
   * because it observes no fields.
   */
  protected DialogReservationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvHead, TextView tvReserveSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvReserveSubmit = tvReserveSubmit;
  }

  @NonNull
  public static DialogReservationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking variant, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReservationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching and parent handling are left to inflateInternal, which receives root and
    // attachToRoot unchanged.
    return ViewDataBinding.<DialogReservationTipsBinding>inflateInternal(inflater, R.layout.dialog_reservation_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReservationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReservationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a view tree.
    return ViewDataBinding.<DialogReservationTipsBinding>inflateInternal(inflater, R.layout.dialog_reservation_tips, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike inflate; its result is the cast value returned by
   * ViewDataBinding.bind.
   */
  public static DialogReservationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReservationTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a DialogReservationTipsBinding.
    return (DialogReservationTipsBinding)bind(component, view, R.layout.dialog_reservation_tips);
  }
}
