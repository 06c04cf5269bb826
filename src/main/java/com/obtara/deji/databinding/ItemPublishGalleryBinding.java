/*
 * Binds the item_publish_gallery layout, whose FrameLayout root is exposed twice: as getRoot() and
 * as publishMainGalleryItemRoot. inflate always inflates detached and adds the view to the parent
 * only on request. It then hands the view to bind, which rejects null and casts it; no child
 * search is made.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class ItemPublishGalleryBinding implements ViewBinding {
   @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout publishMainGalleryItemRoot;

  /**
   * rootView and publishMainGalleryItemRoot always hold the same FrameLayout, because bind passes
   * one cast view for both.
   */
  private ItemPublishGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout publishMainGalleryItemRoot) {
    this.rootView = rootView;
    this.publishMainGalleryItemRoot = publishMainGalleryItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_gallery, parent, false);
    // The parent must be non-null here. The single-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    FrameLayout publishMainGalleryItemRoot = (FrameLayout) rootView;

    return new ItemPublishGalleryBinding((FrameLayout) rootView, publishMainGalleryItemRoot);
  }
}
