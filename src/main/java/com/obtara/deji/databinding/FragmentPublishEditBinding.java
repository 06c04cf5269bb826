/*
 * Binds the fragment_publish_edit layout through plain view binding, with no observable state: a
 * FrameLayout root holding a VideoTrimFrameLayout and a TextureView. Both inflate paths inflate
 * without attaching, optionally add the root to the parent by hand, and end in bind. bind looks up
 * each required child by id and builds the binding only when both are found.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.svideo.base.widget.VideoTrimFrameLayout;
import com.obtara.deji.R;

public final class FragmentPublishEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoTrimFrameLayout publishEditCropSurface;

  @NonNull
  public final TextureView publishEditCropTexture;

  private FragmentPublishEditBinding(@NonNull FrameLayout rootView,
      @NonNull VideoTrimFrameLayout publishEditCropSurface,
      @NonNull TextureView publishEditCropTexture) {
    this.rootView = rootView;
    this.publishEditCropSurface = publishEditCropSurface;
    this.publishEditCropTexture = publishEditCropTexture;
  }

  /**
   * Narrows ViewBinding's View return type to the FrameLayout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block, leaving id set to the view that was
    // missing for the error message.
    missingId: {
      id = R.id.publishEditCropSurface;
      VideoTrimFrameLayout publishEditCropSurface = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropSurface == null) {
        break missingId;
      }

      id = R.id.publishEditCropTexture;
      TextureView publishEditCropTexture = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropTexture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentPublishEditBinding((FrameLayout) rootView, publishEditCropSurface,
          publishEditCropTexture);
    }
    // getResourceName turns the missing id into its resource name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
