/*
 * Wraps the item_feed_image layout, whose root is a single ImageView, with no data binding.
 * inflate never lets the inflater attach the view; it adds the view to the parent itself when
 * asked and then calls bind. bind casts the root, and the same ImageView object serves as both
 * rootView and image.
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

/**
 * A view binding for the layout {@code item_feed_image.xml}.
 */
public final class ItemFeedImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * A reference to the root element of the layout.
   */
  @NonNull
  public final ImageView image;

  private ItemFeedImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet it still reads layout params from
    // parent when parent is non-null.
    View root = layoutInflater.inflate(R.layout.item_feed_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemFeedImageBinding((ImageView) rootView, image);
  }
}
