/*
 * Exposes the views of the item_ticket2 layout as public final fields, so callers can fill them
 * without looking up ids. The views are the root container, type and price tag images, an
 * exhibition image, three buttons, a Line, and text views for ticket string and id, type tag,
 * status, status attachment, exhibition name, price, original price and tack tip. Instances come
 * from the inflate overloads or from bind, which go through the binding library. The library
 * builds the subclass, and that subclass passes each located view into the protected constructor,
 * which stores them.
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
import com.obtara.deji.widget.Line;

public abstract class ItemTicket2Binding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass clears its tag and passes it to clipRadius during its first
   * binding pass.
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
   * Declared as FakeBoldTextView; the plain-ticket binding types the same field as TextView.
   */
  @NonNull
  public final FakeBoldTextView tvExhibitionName;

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

  @NonNull
  public final TextView tvTypeTag;

  @NonNull
  public final Line vLine;

  /**
   * Parameters follow alphabetical field order, not layout order. Many share the TextView type, so
   * a swapped argument in the subclass would still compile and would put the wrong view in a
   * field.
   */
  protected ItemTicket2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivPriceTag, ImageView ivTypeTag,
      NiceImageView nivExhibition, RoundBorderButton rbtnDarkStyle, RoundBorderButton rbtnLightStyle,
      RoundBorderButton rbtnLightStyle3, FakeBoldTextView tvExhibitionName,
      FakeBoldTextView tvPrice, TextView tvPriceOriginal, TextView tvStatus, TextView tvStatusAttachment,
      TextView tvTackTip, TextView tvTicketId, TextView tvTicketStr, TextView tvTypeTag,
      Line vLine) {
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
    this.tvTypeTag = tvTypeTag;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ticket2 under root; when attachToRoot is false, root only supplies layout
    // parameters and the caller attaches the result.
    return ViewDataBinding.<ItemTicket2Binding>inflateInternal(inflater, R.layout.item_ticket2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTicket2Binding>inflateInternal(inflater, R.layout.item_ticket2, null, false, component);
  }

  public static ItemTicket2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicket2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_ticket2 layout.
    return (ItemTicket2Binding)bind(component, view, R.layout.item_ticket2);
  }
}
