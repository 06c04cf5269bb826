/*
 * Holds typed references to the views of the item_ticket_code_tab layout: a ConstraintLayout root
 * with four images and one text label. Callers get an instance from one of the static inflate
 * overloads, which inflate the layout and return the matching binding, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component argument forward to
 * the ones that take one and pass the default DataBindingComponent.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemTicketCodeTabBinding extends ViewDataBinding {

  /**
   * Root of the layout; the other five fields are views inside it.
   */
  public final ConstraintLayout clItem;

  public final AppCompatImageView ivStatusTag;

  public final AppCompatImageView ivTicketCheck;

  public final AppCompatImageView ivTicketMark;

  public final AppCompatImageView ivTicketType;

  public final TextView tvTicketType;

  protected ItemTicketCodeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, AppCompatImageView ivStatusTag, AppCompatImageView ivTicketCheck,
      AppCompatImageView ivTicketMark, AppCompatImageView ivTicketType, TextView tvTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivStatusTag = ivStatusTag;
    this.ivTicketCheck = ivTicketCheck;
    this.ivTicketMark = ivTicketMark;
    this.ivTicketType = ivTicketType;
    this.tvTicketType = tvTicketType;
  }

  /**
   * The parent supplies layout params for the root. With attachToRoot false the view is not added
   * to it, which is the usual choice for list rows.
   */
  @NonNull
  public static ItemTicketCodeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCodeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketCodeTabBinding>inflateInternal(inflater, R.layout.item_ticket_code_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build params from.
   * Use the three-argument form when a container is known.
   */
  @NonNull
  public static ItemTicketCodeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCodeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketCodeTabBinding>inflateInternal(inflater, R.layout.item_ticket_code_tab, null, false, component);
  }

  /**
   * The view must be the root of an item_ticket_code_tab layout inflated through data binding,
   * because the lookup is keyed by that layout id.
   */
  public static ItemTicketCodeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCodeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketCodeTabBinding)bind(component, view, R.layout.item_ticket_code_tab);
  }
}
