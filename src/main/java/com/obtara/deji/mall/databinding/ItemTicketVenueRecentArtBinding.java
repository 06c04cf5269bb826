/*
 * Exposes the four views of item_ticket_venue_recent_art as typed fields: the ivArtCover image
 * plus the tvArtBuy, tvArtName and tvArtTime text views. A binding is obtained either by inflating
 * the layout through an inflate overload or by wrapping an existing tree with bind. The forms
 * without a component fill in DataBindingUtil's default component and delegate to their deprecated
 * siblings, which call into ViewDataBinding with this layout's id.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemTicketVenueRecentArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtCover;

  @NonNull
  public final TextView tvArtBuy;

  @NonNull
  public final TextView tvArtName;

  @NonNull
  public final TextView tvArtTime;

  /**
   * The local field count is passed straight to ViewDataBinding, and the view arguments are stored
   * exactly as given.
   */
  protected ItemTicketVenueRecentArtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArtCover, TextView tvArtBuy, TextView tvArtName, TextView tvArtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtCover = ivArtCover;
    this.tvArtBuy = tvArtBuy;
    this.tvArtName = tvArtName;
    this.tvArtTime = tvArtTime;
  }

  @NonNull
  public static ItemTicketVenueRecentArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueRecentArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters, and only if it is non-null.
    return ViewDataBinding.<ItemTicketVenueRecentArtBinding>inflateInternal(inflater, R.layout.item_ticket_venue_recent_art, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketVenueRecentArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueRecentArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketVenueRecentArtBinding>inflateInternal(inflater, R.layout.item_ticket_venue_recent_art, null, false, component);
  }

  public static ItemTicketVenueRecentArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketVenueRecentArtBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding for this layout, then narrows
    // the result to this type.
    return (ItemTicketVenueRecentArtBinding)bind(component, view, R.layout.item_ticket_venue_recent_art);
  }
}
