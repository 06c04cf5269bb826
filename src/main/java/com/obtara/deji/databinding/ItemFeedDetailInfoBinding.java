/*
 * Gives typed access to the item_feed_detail_info layout: a LinearLayout container plus the
 * address, feed time and lose-interest texts. The static inflate and bind overloads all route to
 * the base library calls with R.layout.item_feed_detail_info. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The view fields are final and are set once through
 * the protected constructor that a concrete subclass calls.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public abstract class ItemFeedDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeedDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFeedLoseInterest;

  @NonNull
  public final TextView tvFeedTime;

  /**
   * Parameters come in alphabetical field order, which need not match the order of views in the
   * layout.
   */
  protected ItemFeedDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeedDetail, TextView tvAddress, TextView tvFeedLoseInterest,
      TextView tvFeedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeedDetail = llFeedDetail;
    this.tvAddress = tvAddress;
    this.tvFeedLoseInterest = tvFeedLoseInterest;
    this.tvFeedTime = tvFeedTime;
  }

  @NonNull
  public static ItemFeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedDetailInfoBinding>inflateInternal(inflater, R.layout.item_feed_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFeedDetailInfoBinding>inflateInternal(inflater, R.layout.item_feed_detail_info, null, false, component);
  }

  public static ItemFeedDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chosen here decides the binding class, so view should be this layout's root.
    return (ItemFeedDetailInfoBinding)bind(component, view, R.layout.item_feed_detail_info);
  }
}
