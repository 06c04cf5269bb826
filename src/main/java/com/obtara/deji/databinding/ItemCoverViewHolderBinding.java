/*
 * Holds typed references to the eight views of the item_cover_view_holder layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin, which hands R.layout.item_cover_view_holder to the library so it builds
 * the matching implementation. The view fields are public and final and are set once by the
 * constructor, so callers read them directly.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCoverViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final NiceImageView nivHeader;

  @NonNull
  public final RelativeLayout rlCoverBg;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vSelect;

  /**
   * Reached only through a subclass that has already found and cast each view; the local field
   * count sizes the base class's tracking of observable fields.
   */
  protected ItemCoverViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivHot, NiceImageView nivHeader, RelativeLayout rlCoverBg, TextView tvCoverName, TextView tvStatus, TextView tvTips, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.nivHeader = nivHeader;
    this.rlCoverBg = rlCoverBg;
    this.tvCoverName = tvCoverName;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.vSelect = vSelect;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemCoverViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverViewHolderBinding>inflateInternal(inflater, R.layout.item_cover_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied
   * to the root view.
   */
  @NonNull
  @Deprecated
  public static ItemCoverViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoverViewHolderBinding>inflateInternal(inflater, R.layout.item_cover_view_holder, null, false, component);
  }

  public static ItemCoverViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding for item_cover_view_holder, so view must
   * come from that layout.
   */
  @Deprecated
  public static ItemCoverViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoverViewHolderBinding)bind(component, view, R.layout.item_cover_view_holder);
  }
}
