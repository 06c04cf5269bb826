/*
 * Exposes the views of the item_ticket_exhibition_header layout (a banner, background images,
 * venue name, marquee text, description and time) together with a bindable LocationViewModel.
 * Callers get it from the static inflate overloads or from bind, all of which end in
 * ViewDataBinding methods keyed by the same layout resource. setModel is left abstract: the
 * concrete subclass stores the model in mModel, marks it dirty and schedules a rebind, and
 * getModel reads that field back.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.MarqueeTextView;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel;
import com.obtara.deji.widget.FakeBoldTextView;
import com.youth.banner.Banner;

public abstract class ItemTicketExhibitionHeaderBinding extends ViewDataBinding {

  /**
   * Banner from the com.youth.banner library. This binding only holds the reference and sets no
   * adapter or data on it.
   */
  public final Banner banner;

  public final ConstraintLayout clBg;

  public final ImageView ivLocation;

  public final ImageView mainImgBg;

  public final MarqueeTextView marqueeTextView;

  public final View space;

  public final FakeBoldTextView tvDesc;

  public final TextView tvTime;

  public final TextView tvVenueName;

  /**
   * Null until setModel is called. executeBindings reads it to build the click listeners for the
   * location icon and a second image.
   */
  @Bindable
  protected LocationViewModel mModel;

  protected ItemTicketExhibitionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clBg, ImageView ivLocation,
      ImageView mainImgBg, MarqueeTextView marqueeTextView, View space, FakeBoldTextView tvDesc,
      TextView tvTime, TextView tvVenueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBg = clBg;
    this.ivLocation = ivLocation;
    this.mainImgBg = mainImgBg;
    this.marqueeTextView = marqueeTextView;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvVenueName = tvVenueName;
  }

  /**
   * Implementations must store the model and request a rebind so that the click listeners pick it
   * up on the next pass.
   */
  public abstract void setModel(@Nullable LocationViewModel model);

  @Nullable
  public LocationViewModel getModel() {
    return mModel;
  }

  /**
   * Forwards to the four-argument overload with the default component. With attachToRoot false,
   * adding the view to the parent is left to the caller.
   */
  @NonNull
  public static ItemTicketExhibitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketExhibitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketExhibitionHeaderBinding>inflateInternal(inflater, R.layout.item_ticket_exhibition_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketExhibitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketExhibitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketExhibitionHeaderBinding>inflateInternal(inflater, R.layout.item_ticket_exhibition_header, null, false, component);
  }

  /**
   * Wraps a root already inflated from item_ticket_exhibition_header, using the default component.
   */
  public static ItemTicketExhibitionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketExhibitionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketExhibitionHeaderBinding)bind(component, view, R.layout.item_ticket_exhibition_header);
  }
}
