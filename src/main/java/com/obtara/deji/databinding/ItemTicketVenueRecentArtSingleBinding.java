/*
 * Gives typed access to the item_ticket_venue_recent_art_single layout: a cover ImageView plus
 * TextViews for the name and the time. Inflation can go into an optional parent with an attach
 * flag, or stand alone with a null parent. bind wraps a view already inflated from the same
 * layout. All paths pass this layout's id to the ViewDataBinding base, using DataBindingUtil's
 * default component when none is given. The concrete subclass supplies the three views through the
 * protected constructor.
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

public abstract class ItemTicketVenueRecentArtSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtCover;

  @NonNull
  public final TextView tvArtName;

  @NonNull
  public final TextView tvArtTime;

  /**
   * The order cover, name, time must match the order in which the subclass casts slots 1 to 3 of
   * its mapped array.
   */
  protected ItemTicketVenueRecentArtSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArtCover, TextView tvArtName, TextView tvArtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtCover = ivArtCover;
    this.tvArtName = tvArtName;
    this.tvArtTime = tvArtTime;
  }

  @NonNull
  public static ItemTicketVenueRecentArtSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueRecentArtSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketVenueRecentArtSingleBinding>inflateInternal(inflater, R.layout.item_ticket_venue_recent_art_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketVenueRecentArtSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketVenueRecentArtSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attach is forced to false and the caller decides where to add the
    // returned root.
    return ViewDataBinding.<ItemTicketVenueRecentArtSingleBinding>inflateInternal(inflater, R.layout.item_ticket_venue_recent_art_single, null, false, component);
  }

  public static ItemTicketVenueRecentArtSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketVenueRecentArtSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from this same layout id.
    return (ItemTicketVenueRecentArtSingleBinding)bind(component, view, R.layout.item_ticket_venue_recent_art_single);
  }
}
