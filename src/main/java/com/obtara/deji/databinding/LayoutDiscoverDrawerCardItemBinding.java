/*
 * Abstract binding for the drawer card item layout, exposing its cover image, title text and
 * border view as final fields set once in the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.layout_discover_drawer_card_item. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() fills it in. bind does the same for a view that
 * is already inflated and casts the result to this type.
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

public abstract class LayoutDiscoverDrawerCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBorder;

  protected LayoutDiscoverDrawerCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static LayoutDiscoverDrawerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverDrawerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDiscoverDrawerCardItemBinding>inflateInternal(inflater, R.layout.layout_discover_drawer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscoverDrawerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverDrawerCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container until the caller adds it
    // to one.
    return ViewDataBinding.<LayoutDiscoverDrawerCardItemBinding>inflateInternal(inflater, R.layout.layout_discover_drawer_card_item, null, false, component);
  }

  public static LayoutDiscoverDrawerCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscoverDrawerCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must come from
    // layout_discover_drawer_card_item for the cast to this type to hold.
    return (LayoutDiscoverDrawerCardItemBinding)bind(component, view, R.layout.layout_discover_drawer_card_item);
  }
}
