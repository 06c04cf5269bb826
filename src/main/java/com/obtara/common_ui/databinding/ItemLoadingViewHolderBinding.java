/*
 * Gives typed access to the item_loading_view_holder layout: the progress image and the
 * RelativeLayout that holds it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component use DataBindingUtil's default. Both view fields are set once by the constructor, which
 * a generated subclass calls with the views it found.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;

public abstract class ItemLoadingViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progress;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * The subclass hands in views it has already found, so neither field is ever looked up again.
   */
  protected ItemLoadingViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progress, RelativeLayout rlLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rlLoading = rlLoading;
  }

  @NonNull
  public static ItemLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ItemLoadingViewHolderBinding>inflateInternal(inflater, R.layout.item_loading_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the view to a container.
    return ViewDataBinding.<ItemLoadingViewHolderBinding>inflateInternal(inflater, R.layout.item_loading_view_holder, null, false, component);
  }

  @NonNull
  public static ItemLoadingViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_loading_view_holder.
    return (ItemLoadingViewHolderBinding)bind(component, view, R.layout.item_loading_view_holder);
  }
}
