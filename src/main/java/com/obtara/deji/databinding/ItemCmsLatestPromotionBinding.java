/*
 * Base binding type for the item_cms_latest_promotion layout: one ImageView and three TextViews,
 * each held in a final field. The static inflate and bind overloads all end in the library with
 * this layout id. The object they return is cast to this type, so callers reach the views through
 * its fields.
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

public abstract class ItemCmsLatestPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotionCover;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionUserCount;

  /**
   * Subclasses pass the four views in a fixed order: the ImageView, then the name, time and
   * user-count TextViews. Swapping two TextView arguments would still compile but would bind the
   * wrong views.
   */
  protected ItemCmsLatestPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPromotionCover, TextView tvPromotionName, TextView tvPromotionTime, TextView tvPromotionUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionCover = ivPromotionCover;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionUserCount = tvPromotionUserCount;
  }

  @NonNull
  public static ItemCmsLatestPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then is handled the same way as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsLatestPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsLatestPromotionBinding>inflateInternal(inflater, R.layout.item_cms_latest_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsLatestPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsLatestPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree has no parent yet.
    return ViewDataBinding.<ItemCmsLatestPromotionBinding>inflateInternal(inflater, R.layout.item_cms_latest_promotion, null, false, component);
  }

  public static ItemCmsLatestPromotionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsLatestPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsLatestPromotionBinding)bind(component, view, R.layout.item_cms_latest_promotion);
  }
}
