/*
 * Declares typed fields for the views of the fragment_ticket_art_space_venue layout, plus static
 * entry points that create a binding either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated
 * component-taking twin with DataBindingUtil.getDefaultComponent(). That twin then calls into
 * ViewDataBinding with the layout id. A concrete subclass supplies the resolved views through the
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.MarqueeTextView;
import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and annotated non-null. A subclass must resolve each view before calling
 * the constructor.
 */
public abstract class FragmentTicketArtSpaceVenueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgTarget;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final com.obtara.common_ui.widget.MarqueeTextView marqueeTextView;

  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once, in parameter order, from views the subclass has already cast.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and
   * FragmentTicketArtSpaceVenueBindingImpl passes 0.
   */
  protected FragmentTicketArtSpaceVenueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivBack, ImageView ivBg,
      ImageView ivBgTarget, ImageView ivCover, ImageView ivShare,
      MarqueeTextView marqueeTextView, RecyclerView rvCms, Toolbar toolbar, TextView tvShowInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgTarget = ivBgTarget;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.marqueeTextView = marqueeTextView;
    this.rvCms = rvCms;
    this.toolbar = toolbar;
    this.tvShowInfo = tvShowInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot pass through unchanged to inflateInternal along with the layout id.
   */
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as given. Null is allowed and is accepted by the annotation.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketArtSpaceVenueBinding>inflateInternal(inflater, R.layout.fragment_ticket_art_space_venue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false explicitly, matching the parentless overload above.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketArtSpaceVenueBinding>inflateInternal(inflater, R.layout.fragment_ticket_art_space_venue, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_ticket_art_space_venue, using the default
   * component.
   */
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from the same
   * layout.
   */
  @Deprecated
  @NonNull
  public static FragmentTicketArtSpaceVenueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketArtSpaceVenueBinding)bind(component, view, R.layout.fragment_ticket_art_space_venue);
  }
}
