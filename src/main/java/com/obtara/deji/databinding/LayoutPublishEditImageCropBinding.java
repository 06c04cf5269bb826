/*
 * Wraps layout_publish_edit_image_crop, whose root is a CropImageView. The binding exposes that
 * same view as cropView. Both inflate overloads end in bind, which rejects null and casts the
 * root.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.widget.cropimage.CropImageView;

public final class LayoutPublishEditImageCropBinding implements ViewBinding {
  @NonNull
  private final CropImageView rootView;

  /**
   * This is the same object as the root view, not a child.
   */
  @NonNull
  public final CropImageView cropView;

  private LayoutPublishEditImageCropBinding(@NonNull CropImageView rootView,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishEditImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishEditImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the crop view itself. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_publish_edit_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishEditImageCropBinding bind(@NonNull View rootView) {
    // Without this check, a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, so cropView and rootView hold the same reference. A root of any
    // other type throws ClassCastException.
    CropImageView cropView = (CropImageView) rootView;

    return new LayoutPublishEditImageCropBinding((CropImageView) rootView, cropView);
  }
}
