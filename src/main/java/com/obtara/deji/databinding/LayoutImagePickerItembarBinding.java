/*
 * Gives typed references to the five views of one picker cell: a ShowTypeImageView thumbnail, a
 * checkable mark and the panel around it, a text view and an overlay view. Callers either inflate
 * layout_image_picker_itembar or bind an existing root, and both routes go through bind. bind
 * requires all five children and throws otherwise. The references never change after construction.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.imageprocess.picker.widget.ShowTypeImageView;

public final class LayoutImagePickerItembarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView pickerItemCheck;

  @NonNull
  public final FrameLayout pickerItemCheckPanel;

  @NonNull
  public final ShowTypeImageView pickerItemImage;

  @NonNull
  public final TextView pickerItemLong;

  @NonNull
  public final View pickerItemMasker;

  /**
   * Only bind calls this constructor, and it passes each view only after finding it non-null.
   */
  private LayoutImagePickerItembarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView pickerItemCheck, @NonNull FrameLayout pickerItemCheckPanel,
      @NonNull ShowTypeImageView pickerItemImage, @NonNull TextView pickerItemLong,
      @NonNull View pickerItemMasker) {
    this.rootView = rootView;
    this.pickerItemCheck = pickerItemCheck;
    this.pickerItemCheckPanel = pickerItemCheckPanel;
    this.pickerItemImage = pickerItemImage;
    this.pickerItemLong = pickerItemLong;
    this.pickerItemMasker = pickerItemMasker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerItembarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerItembarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent is passed so the root
    // gets layout params of the parent's type, and addView below attaches it once.
    View root = inflater.inflate(R.layout.layout_image_picker_itembar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerItembarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first child not
    // found. Example: if both pickerItemLong and pickerItemMasker are missing, the message names
    // only pickerItemLong, because the block is left before the masker lookup.
    missingId: {
      id = R.id.pickerItemCheck;
      CheckedTextView pickerItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCheck == null) {
        break missingId;
      }

      id = R.id.pickerItemCheckPanel;
      FrameLayout pickerItemCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCheckPanel == null) {
        break missingId;
      }

      id = R.id.pickerItemImage;
      ShowTypeImageView pickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemImage == null) {
        break missingId;
      }

      id = R.id.pickerItemLong;
      TextView pickerItemLong = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemLong == null) {
        break missingId;
      }

      id = R.id.pickerItemMasker;
      View pickerItemMasker = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemMasker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutImagePickerItembarBinding((ConstraintLayout) rootView, pickerItemCheck,
          pickerItemCheckPanel, pickerItemImage, pickerItemLong, pickerItemMasker);
    }
    // The resource name gives the message a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
