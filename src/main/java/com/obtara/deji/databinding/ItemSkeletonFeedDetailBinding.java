/*
 * Binds the item_skeleton_feed_detail layout, holding its ConstraintLayout root and four child
 * views typed as plain View. inflate builds the tree from the layout resource and passes it to
 * bind. bind looks the children up by ID and returns the binding only when all four exist.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemSkeletonFeedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private ItemSkeletonFeedDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View view10,
      @NonNull View view11, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.view10 = view10;
    this.view11 = view11;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params even when the root is not attached.
    View root = inflater.inflate(R.layout.item_skeleton_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run view10, view11, view8, view9, matching the field order rather than numeric
    // order. With view11 and view8 both missing, the error names view11 since the search stops at
    // the first null.
    missingId: {
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemSkeletonFeedDetailBinding((ConstraintLayout) rootView, view10, view11, view8,
          view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
