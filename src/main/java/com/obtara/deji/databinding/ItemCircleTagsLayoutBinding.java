/*
 * Holds typed references for the tag item layout inflated from R.layout.item_circle_tags_layout:
 * one TextView and the ConstraintLayout root. bind does a single id lookup for the text view and
 * throws NullPointerException with the resource name if it is absent. It then reuses the root as
 * both rootView and itemCircleTagsRootLayout.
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

@SuppressWarnings("unchecked")
public final class ItemCircleTagsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCircleTagsNameTxt;

  @NonNull
  public final ConstraintLayout itemCircleTagsRootLayout;

  private ItemCircleTagsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCircleTagsNameTxt,
      @NonNull ConstraintLayout itemCircleTagsRootLayout) {
    this.rootView = rootView;
    this.itemCircleTagsNameTxt = itemCircleTagsNameTxt;
    this.itemCircleTagsRootLayout = itemCircleTagsRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent-specific layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTagsLayoutBinding bind(@NonNull View rootView) {
    // There is only one lookup, so no labelled block is needed; the id is repeated on the failure
    // path to name the view in the message.
    TextView itemCircleTagsNameTxt = ViewBindings.findChildViewById(rootView, R.id.item_circle_tags_name_txt);
    if (itemCircleTagsNameTxt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_circle_tags_name_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, so it must be a ConstraintLayout or a ClassCastException is
    // thrown here; both stored root fields reference this same object.
    ConstraintLayout itemCircleTagsRootLayout = (ConstraintLayout) rootView;

    return new ItemCircleTagsLayoutBinding((ConstraintLayout) rootView, itemCircleTagsNameTxt,
        itemCircleTagsRootLayout);
  }
}
