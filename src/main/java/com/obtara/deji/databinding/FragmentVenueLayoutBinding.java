/*
 * Base binding type for the venue layout, exposing the nested title binding, the main background
 * image, a marquee text view, the venue list and one more text view as public final fields. A
 * concrete subclass finds these views and passes them to the protected constructor. The static
 * factories either inflate fragment_venue_layout or bind to an existing root, forwarding
 * component-less overloads to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.MarqueeTextView;
import com.obtara.deji.R;

public abstract class FragmentVenueLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a View; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutExhibitionTitleBinding includeTitle;

  @NonNull
  public final ImageView ivVenueMainBg;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  @NonNull
  public final RecyclerView rvVenueList;

  @NonNull
  public final TextView tv2Exhibition;

  /**
   * Only stores the arguments in the order received; callers must pass each view in the position
   * of the field it belongs to.
   */
  protected FragmentVenueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExhibitionTitleBinding includeTitle, ImageView ivVenueMainBg,
      MarqueeTextView marqueeTextView, RecyclerView rvVenueList, TextView tv2Exhibition) {
    // _localFieldCount sizes the base class's observer slots for fields watched by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivVenueMainBg = ivVenueMainBg;
    this.marqueeTextView = marqueeTextView;
    this.rvVenueList = rvVenueList;
    this.tv2Exhibition = tv2Exhibition;
  }

  @NonNull
  public static FragmentVenueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_venue_layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentVenueLayoutBinding>inflateInternal(inflater, R.layout.fragment_venue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVenueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached for the caller to add.
    return ViewDataBinding.<FragmentVenueLayoutBinding>inflateInternal(inflater, R.layout.fragment_venue_layout, null, false, component);
  }

  public static FragmentVenueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_venue_layout for the cast to hold.
    return (FragmentVenueLayoutBinding)bind(component, view, R.layout.fragment_venue_layout);
  }
}
