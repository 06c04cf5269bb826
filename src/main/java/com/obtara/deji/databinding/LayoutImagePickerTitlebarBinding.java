/*
 * Maps the image picker's title bar layout to typed fields: a title with its arrow, cancel and
 * confirm text views, an inner container, and the root itself. Both inflate overloads load
 * layout_image_picker_titlebar and delegate to bind. bind searches for five children and takes the
 * sixth reference straight from the root. A binding never exists with a missing child, because
 * bind throws before constructing one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutImagePickerTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final ImageView pickerTitleArrow;

  @NonNull
  public final TextView pickerTitleCancel;

  @NonNull
  public final TextView pickerTitleConfirm;

  @NonNull
  public final ConstraintLayout pickerTitleContainer;

  /**
   * Same object as rootView. bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private LayoutImagePickerTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickerTitle, @NonNull ImageView pickerTitleArrow,
      @NonNull TextView pickerTitleCancel, @NonNull TextView pickerTitleConfirm,
      @NonNull ConstraintLayout pickerTitleContainer, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.pickerTitle = pickerTitle;
    this.pickerTitleArrow = pickerTitleArrow;
    this.pickerTitleCancel = pickerTitleCancel;
    this.pickerTitleConfirm = pickerTitleConfirm;
    this.pickerTitleContainer = pickerTitleContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching depends on attachToParent and needs a
    // non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.layout_image_picker_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first absent view. Example: if only
    // pickerTitleConfirm is missing, the title, arrow and cancel lookups succeed and the message
    // names pickerTitleConfirm.
    missingId: {
      id = R.id.pickerTitle;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.pickerTitleArrow;
      ImageView pickerTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleArrow == null) {
        break missingId;
      }

      id = R.id.pickerTitleCancel;
      TextView pickerTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleCancel == null) {
        break missingId;
      }

      id = R.id.pickerTitleConfirm;
      TextView pickerTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleConfirm == null) {
        break missingId;
      }

      id = R.id.pickerTitleContainer;
      ConstraintLayout pickerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up by id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before the constructor call's
      // own cast.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      return new LayoutImagePickerTitlebarBinding((ConstraintLayout) rootView, pickerTitle,
          pickerTitleArrow, pickerTitleCancel, pickerTitleConfirm, pickerTitleContainer, topBar);
    }
    // Reached only through a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
