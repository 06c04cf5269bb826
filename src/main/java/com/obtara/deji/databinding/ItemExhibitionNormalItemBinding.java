/*
 * Gives typed access to the item_exhibition_normal_item layout, which holds an image, a divider
 * view, a like-count text and a UserHeaderStack. It also offers static entry points that inflate
 * or bind that layout. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in the base bind call, always with R.layout.item_exhibition_normal_item. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set once in the constructor, so an instance refers to the views of a single inflated layout.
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
import com.obtara.deji.pages.discover.widget.UserHeaderStack;

@SuppressWarnings("unchecked")
public abstract class ItemExhibitionNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final UserHeaderStack userHeaders;

  /**
   * A subclass calls this after it has located the four views, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemExhibitionNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, View line, TextView tvLikeNum, UserHeaderStack userHeaders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.line = line;
    this.tvLikeNum = tvLikeNum;
    this.userHeaders = userHeaders;
  }

  @NonNull
  public static ItemExhibitionNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as root with attachToRoot true gives nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionNormalItemBinding>inflateInternal(inflater, R.layout.item_exhibition_normal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemExhibitionNormalItemBinding>inflateInternal(inflater, R.layout.item_exhibition_normal_item, null, false, component);
  }

  public static ItemExhibitionNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionNormalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built, so view should be the root of this layout.
    return (ItemExhibitionNormalItemBinding)bind(component, view, R.layout.item_exhibition_normal_item);
  }
}
