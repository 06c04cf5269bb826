/*
 * Typed binding for view_ticket_service that exposes the clService row, the ivPerson and ivService
 * images and the line view as final fields, each set once at construction. Every inflate and bind
 * overload reaches ViewDataBinding with this layout id. The short forms use DataBindingUtil's
 * default component.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ViewTicketServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clService;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final View line;

  /**
   * The four views arrive in declaration order from the subclass, which takes them from
   * mapBindings slots 1 to 4.
   */
  protected ViewTicketServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clService, ImageView ivPerson, ImageView ivService, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clService = clService;
    this.ivPerson = ivPerson;
    this.ivService = ivService;
    this.line = line;
  }

  @NonNull
  public static ViewTicketServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the new view's layout params, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<ViewTicketServiceBinding>inflateInternal(inflater, R.layout.view_ticket_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it comes back detached for the caller to add.
    return ViewDataBinding.<ViewTicketServiceBinding>inflateInternal(inflater, R.layout.view_ticket_service, null, false, component);
  }

  public static ViewTicketServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_ticket_service layout, and the result is cast to this type.
    return (ViewTicketServiceBinding)bind(component, view, R.layout.view_ticket_service);
  }
}
