/*
 * Typed handle for item_ticket_main_exhibition that exposes ivExhibitionCover and four text views:
 * tvExhibitionName, tvExhibitionPrice, tvExhibitionTime and tvExhibitionVisitor. It declares no
 * variables, so nothing in the binding fills these views. inflate builds the tree and binding
 * together, and bind wraps an existing view from the layout. The overloads without a component
 * delegate with DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemTicketMainExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExhibitionCover;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvExhibitionPrice;

  @NonNull
  public final TextView tvExhibitionTime;

  @NonNull
  public final TextView tvExhibitionVisitor;

  /**
   * The ImageView comes first, then the four text views. They share one type, so a mix-up in the
   * order would still compile.
   */
  protected ItemTicketMainExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExhibitionCover, TextView tvExhibitionName, TextView tvExhibitionPrice, TextView tvExhibitionTime, TextView tvExhibitionVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExhibitionCover = ivExhibitionCover;
    this.tvExhibitionName = tvExhibitionName;
    this.tvExhibitionPrice = tvExhibitionPrice;
    this.tvExhibitionTime = tvExhibitionTime;
    this.tvExhibitionVisitor = tvExhibitionVisitor;
  }

  @NonNull
  public static ItemTicketMainExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMainExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ticket_main_exhibition under root and wraps the resulting tree.
    return ViewDataBinding.<ItemTicketMainExhibitionBinding>inflateInternal(inflater, R.layout.item_ticket_main_exhibition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketMainExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMainExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root is detached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<ItemTicketMainExhibitionBinding>inflateInternal(inflater, R.layout.item_ticket_main_exhibition, null, false, component);
  }

  public static ItemTicketMainExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketMainExhibitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an item_ticket_main_exhibition layout; the cast narrows
    // the base binding type.
    return (ItemTicketMainExhibitionBinding)bind(component, view, R.layout.item_ticket_main_exhibition);
  }
}
