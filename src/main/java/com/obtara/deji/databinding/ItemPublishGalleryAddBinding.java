/*
 * Wraps the single ImageView that forms the whole item_publish_gallery_add layout, so callers get
 * a typed root without any lookup. Both inflate overloads end in bind, which only rejects null and
 * casts, since there are no child views to find.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class ItemPublishGalleryAddBinding implements ViewBinding {
   @NonNull
  private final ImageView rootView;

  private ItemPublishGalleryAddBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGalleryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGalleryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and attaches by hand afterwards, so the returned
    // root is the inflated view and not the parent. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_publish_gallery_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGalleryAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    return new ItemPublishGalleryAddBinding((ImageView) rootView);
  }
}
