/*
 * Gives typed access to the image picker's bottom bar: its gallery, photograph and record-video
 * text views. Both inflate overloads load layout_image_picker_bottombar and pass the result to
 * bind, so bind is the one place where the children are looked up and checked. An instance is
 * built only once all three children are found. The fields are final, so a binding points at the
 * same views for its whole life.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutImagePickerBottombarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickerBottomGallery;

  @NonNull
  public final TextView pickerBottomPhotograph;

  @NonNull
  public final TextView pickerBottomRecordVideo;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutImagePickerBottombarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickerBottomGallery, @NonNull TextView pickerBottomPhotograph,
      @NonNull TextView pickerBottomRecordVideo) {
    this.rootView = rootView;
    this.pickerBottomGallery = pickerBottomGallery;
    this.pickerBottomPhotograph = pickerBottomPhotograph;
    this.pickerBottomRecordVideo = pickerBottomRecordVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_image_picker_bottombar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBottombarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the gallery view is found but the photograph view is not, id still holds
    // R.id.pickerBottomPhotograph when the break runs, so the message names that view.
    missingId: {
      id = R.id.pickerBottomGallery;
      TextView pickerBottomGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomGallery == null) {
        break missingId;
      }

      id = R.id.pickerBottomPhotograph;
      TextView pickerBottomPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomPhotograph == null) {
        break missingId;
      }

      id = R.id.pickerBottomRecordVideo;
      TextView pickerBottomRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomRecordVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutImagePickerBottombarBinding((ConstraintLayout) rootView, pickerBottomGallery,
          pickerBottomPhotograph, pickerBottomRecordVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
