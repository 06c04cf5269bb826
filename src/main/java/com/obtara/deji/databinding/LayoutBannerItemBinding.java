/*
 * Gives typed access to the layout_banner_item layout, whose one named child is the ImageView
 * ivCover. The inflate overloads inflate R.layout.layout_banner_item, and the bind overloads wrap
 * a view already built from it. Those without an explicit component supply DataBindingUtil's
 * default and delegate to the deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * bind. The concrete subclass supplies ivCover from the views it maps.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class LayoutBannerItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass finds under id ivCover.
   */
  @NonNull
  public final ImageView ivCover;

  protected LayoutBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerItemBinding>inflateInternal(inflater, R.layout.layout_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the two-argument overload for how that handles the root's
    // layout attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, LayoutInflater drops the root's
    // layout_ attributes, and the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutBannerItemBinding>inflateInternal(inflater, R.layout.layout_banner_item, null, false, component);
  }

  public static LayoutBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the helper pick the binding class registered for this layout id, then casts the result.
    return (LayoutBannerItemBinding)bind(component, view, R.layout.layout_banner_item);
  }
}
