/*
 * Wraps the fragment_publish_photo layout as a plain view binding: a CameraX PreviewView and the
 * FrameLayout that holds it. inflate inflates the layout detached, adds it to the parent if asked,
 * and passes it to bind. bind looks up each required view by id and builds the instance. If a view
 * is missing, it throws a NullPointerException that names the missing id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class FragmentPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView publishRecordPhotoPreview;

  @NonNull
  public final FrameLayout publishRecordPhotoPreviewContainer;

  private FragmentPublishPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView publishRecordPhotoPreview,
      @NonNull FrameLayout publishRecordPhotoPreviewContainer) {
    this.rootView = rootView;
    this.publishRecordPhotoPreview = publishRecordPhotoPreview;
    this.publishRecordPhotoPreviewContainer = publishRecordPhotoPreviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then adds
    // it manually. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a view is missing the break leaves id
    // holding the id that failed.
    missingId: {
      id = R.id.publishRecordPhotoPreview;
      PreviewView publishRecordPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordPhotoPreview == null) {
        break missingId;
      }

      id = R.id.publishRecordPhotoPreviewContainer;
      FrameLayout publishRecordPhotoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordPhotoPreviewContainer == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root type makes this cast throw a
      // ClassCastException.
      return new FragmentPublishPhotoBinding((ConstraintLayout) rootView,
          publishRecordPhotoPreview, publishRecordPhotoPreviewContainer);
    }
    // getResourceName gives the full resource name, so the message names the layout view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
