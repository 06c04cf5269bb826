/*
 * Gives typed access to ivBookCover, tvBookName and tvBookPrice in the
 * item_cms_product_vertical_item layout, the same three view names as ItemCmsProductItemBinding
 * but for its own layout id. inflate builds a new tree and bind wraps an existing one; all paths
 * reach ViewDataBinding with R.layout.item_cms_product_vertical_item, and the short overloads
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCmsProductVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  /**
   * The base constructor receives _localFieldCount to size its observer table; the three views are
   * then stored unchanged.
   */
  protected ItemCmsProductVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBookCover, TextView tvBookName, TextView tvBookPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
  }

  @NonNull
  public static ItemCmsProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the new tree, not the view; getRoot gives the view.
    return ViewDataBinding.<ItemCmsProductVerticalItemBinding>inflateInternal(inflater, R.layout.item_cms_product_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsProductVerticalItemBinding>inflateInternal(inflater, R.layout.item_cms_product_vertical_item, null, false, component);
  }

  public static ItemCmsProductVerticalItemBinding bind(@NonNull View view) {
    // bind uses an already inflated view, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsProductVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsProductVerticalItemBinding)bind(component, view, R.layout.item_cms_product_vertical_item);
  }
}
