/*
 * Binds the four child views of one folder entry in the image picker to final fields: a cover
 * image, a name, an item count and a divider. Inflation always ends in bind, which looks up each
 * child in a fixed order and builds the object only when none is missing. A missing child shows up
 * at once as a NullPointerException naming the view, not as a null field later.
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

public final class LayoutImagePickerFolderitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickerFolderItemCount;

  @NonNull
  public final ImageView pickerFolderItemCover;

  @NonNull
  public final View pickerFolderItemDivider;

  @NonNull
  public final TextView pickerFolderItemName;

  /**
   * Only bind calls this constructor, after finding all four views non-null.
   */
  private LayoutImagePickerFolderitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickerFolderItemCount, @NonNull ImageView pickerFolderItemCover,
      @NonNull View pickerFolderItemDivider, @NonNull TextView pickerFolderItemName) {
    this.rootView = rootView;
    this.pickerFolderItemCount = pickerFolderItemCount;
    this.pickerFolderItemCover = pickerFolderItemCover;
    this.pickerFolderItemDivider = pickerFolderItemDivider;
    this.pickerFolderItemName = pickerFolderItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerFolderitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerFolderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to produce matching layout params. attachToRoot stays false,
    // so the addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_picker_folderitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerFolderitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported. If both the cover and the name are absent,
    // the cover's id is set first and breaks out of the block, so only the cover is named.
    missingId: {
      id = R.id.pickerFolderItemCount;
      TextView pickerFolderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (pickerFolderItemCount == null) {
        break missingId;
      }

      id = R.id.pickerFolderItemCover;
      ImageView pickerFolderItemCover = ViewBindings.findChildViewById(rootView, id);
      if (pickerFolderItemCover == null) {
        break missingId;
      }

      id = R.id.pickerFolderItemDivider;
      View pickerFolderItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerFolderItemDivider == null) {
        break missingId;
      }

      id = R.id.pickerFolderItemName;
      TextView pickerFolderItemName = ViewBindings.findChildViewById(rootView, id);
      if (pickerFolderItemName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutImagePickerFolderitemBinding((ConstraintLayout) rootView,
          pickerFolderItemCount, pickerFolderItemCover, pickerFolderItemDivider,
          pickerFolderItemName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
