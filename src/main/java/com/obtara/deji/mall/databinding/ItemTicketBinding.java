/*
 * Exposes the views of the item_ticket layout as public final fields: the root container, type and
 * price tag images, an exhibition image, three buttons, and text views for ticket string and id,
 * status, status attachment, exhibition name, price, original price and tack tip. Unlike the
 * item_ticket2 binding, it has no type-tag text and no Line, and its exhibition name is a plain
 * TextView. Instances come from inflate or bind through the binding library, which builds the
 * subclass. That subclass passes each located view into the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.button.RoundBorderButton;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class ItemTicketBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass clears its tag but applies no clipping to it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPriceTag;

  @NonNull
  public final ImageView ivTypeTag;

  @NonNull
  public final NiceImageView nivExhibition;

  @NonNull
  public final RoundBorderButton rbtnDarkStyle;

  @NonNull
  public final RoundBorderButton rbtnLightStyle;

  @NonNull
  public final RoundBorderButton rbtnLightStyle3;

  /**
   * Declared as TextView, unlike the FakeBoldTextView used for this field in the item_ticket2
   * binding. Code shared by both layouts can only rely on the TextView type.
   */
  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final FakeBoldTextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusAttachment;

  @NonNull
  public final TextView tvTackTip;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketStr;

  /**
   * Parameters follow alphabetical field order. Several share the TextView type, so the subclass
   * must keep this order exactly; a swap would compile and misplace views.
   */
  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivPriceTag, ImageView ivTypeTag,
      NiceImageView nivExhibition, RoundBorderButton rbtnDarkStyle, RoundBorderButton rbtnLightStyle,
      RoundBorderButton rbtnLightStyle3, TextView tvExhibitionName,
      FakeBoldTextView tvPrice, TextView tvPriceOriginal, TextView tvStatus, TextView tvStatusAttachment,
      TextView tvTackTip, TextView tvTicketId, TextView tvTicketStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPriceTag = ivPriceTag;
    this.ivTypeTag = ivTypeTag;
    this.nivExhibition = nivExhibition;
    this.rbtnDarkStyle = rbtnDarkStyle;
    this.rbtnLightStyle = rbtnLightStyle;
    this.rbtnLightStyle3 = rbtnLightStyle3;
    this.tvExhibitionName = tvExhibitionName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvStatus = tvStatus;
    this.tvStatusAttachment = tvStatusAttachment;
    this.tvTackTip = tvTackTip;
    this.tvTicketId = tvTicketId;
    this.tvTicketStr = tvTicketStr;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ticket under root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ticket layout.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
