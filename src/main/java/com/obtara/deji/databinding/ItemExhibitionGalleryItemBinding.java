/*
 * Exposes the item_exhibition_gallery_item layout's heart icon, image, like-count text and
 * UserHeaderStack as final, non-null fields, and supplies inflate and bind entry points for that
 * layout. The overloads without a component supply DataBindingUtil's default component and forward
 * to the component variants. Those variants pass R.layout.item_exhibition_gallery_item to
 * inflateInternal or to the base bind method. Because the subclass hands the views in through the
 * constructor, callers can use the fields directly without any findViewById calls.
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

public abstract class ItemExhibitionGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Declared as the app's own UserHeaderStack type, so callers can use its methods without
   * casting.
   */
  @NonNull
  public final UserHeaderStack userHeaders;

  /**
   * Assigns the fields in parameter order. ItemExhibitionGalleryItemBindingImpl supplies them from
   * binding slots 1 to 4 in that same order.
   */
  protected ItemExhibitionGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, ImageView ivImg, TextView tvLikeNum, UserHeaderStack userHeaders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.tvLikeNum = tvLikeNum;
    this.userHeaders = userHeaders;
  }

  @NonNull
  public static ItemExhibitionGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual path when no custom DataBindingComponent is in play.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflated root take layout parameters from
    // that parent while staying detached.
    return ViewDataBinding.<ItemExhibitionGalleryItemBinding>inflateInternal(inflater, R.layout.item_exhibition_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExhibitionGalleryItemBinding>inflateInternal(inflater, R.layout.item_exhibition_gallery_item, null, false, component);
  }

  public static ItemExhibitionGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The result is then
    // cast to this type.
    return (ItemExhibitionGalleryItemBinding)bind(component, view, R.layout.item_exhibition_gallery_item);
  }
}
