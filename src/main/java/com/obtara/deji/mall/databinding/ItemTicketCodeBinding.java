/*
 * Exposes the views of the item_ticket_code layout as public final fields. These are a separator
 * barrier, the root container, a code image, an exhibition image, a Line, and text views for
 * address, exhibition name, status, ticket string and id, two times, and two tips. Callers get an
 * instance by inflating the layout with an inflate overload or by attaching to an inflated view
 * with bind. Both paths go through the binding library, which builds the concrete subclass and
 * hands each located view to the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

public abstract class ItemTicketCodeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which positions other views against an edge formed by the views it
   * references; it shows no content of its own.
   */
  @NonNull
  public final Barrier barrierSeparator;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final NiceImageView nivExhibition;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final FakeBoldTextView tvExhibitionName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTipHeadset;

  @NonNull
  public final TextView tvTipUse;

  @NonNull
  public final Line vLine;

  /**
   * Parameters follow alphabetical field order. Many are TextView, so a subclass that swaps two of
   * them still compiles but misplaces the views.
   */
  protected ItemTicketCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSeparator, ConstraintLayout clContainer, ImageView ivCode,
      NiceImageView nivExhibition, TextView tvAddress, FakeBoldTextView tvExhibitionName,
      TextView tvStatus, TextView tvTicketId, TextView tvTicketStr, TextView tvTime,
      TextView tvTime2, TextView tvTipHeadset, TextView tvTipUse, Line vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSeparator = barrierSeparator;
    this.clContainer = clContainer;
    this.ivCode = ivCode;
    this.nivExhibition = nivExhibition;
    this.tvAddress = tvAddress;
    this.tvExhibitionName = tvExhibitionName;
    this.tvStatus = tvStatus;
    this.tvTicketId = tvTicketId;
    this.tvTicketStr = tvTicketStr;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTipHeadset = tvTipHeadset;
    this.tvTipUse = tvTipUse;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ticket_code under root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTicketCodeBinding>inflateInternal(inflater, R.layout.item_ticket_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemTicketCodeBinding>inflateInternal(inflater, R.layout.item_ticket_code, null, false, component);
  }

  public static ItemTicketCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ticket_code layout.
    return (ItemTicketCodeBinding)bind(component, view, R.layout.item_ticket_code);
  }
}
