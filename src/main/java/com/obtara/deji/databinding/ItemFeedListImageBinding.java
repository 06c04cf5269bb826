/*
 * Wraps the item_feed_list_image layout: a ConstraintLayout root holding an image view and a
 * loading-progress view. inflate builds the root detached, attaches it by hand on request and
 * delegates to bind. bind looks up the two required children in order and fails fast on the first
 * one missing. The root is exposed both as the private rootView behind getRoot and as
 * itemFeedListImageRoot.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

/**
 * A view binding for the layout {@code item_feed_list_image.xml}.
 */
public final class ItemFeedListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A reference to the root element of the layout.
   */
  @NonNull
  public final ConstraintLayout itemFeedListImageRoot;

  @NonNull
  public final ImageView loadingProgress;

  private ItemFeedListImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout itemFeedListImageRoot, @NonNull ImageView loadingProgress) {
    this.rootView = rootView;
    this.image = image;
    this.itemFeedListImageRoot = itemFeedListImageRoot;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedListImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemFeedListImageBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a view is added to a parent at most once, below.
    View root = layoutInflater.inflate(R.layout.item_feed_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedListImageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first required view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        // If image is missing, the error names R.id.image, and loading_progress is never looked
        // up.
        break missingId;
      }

      // The root counts as a required part of the layout and is not searched for. The cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout itemFeedListImageRoot = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ImageView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        // If image is found but loading_progress is not, id is already R.id.loading_progress, so
        // the error names that view.
        break missingId;
      }

      return new ItemFeedListImageBinding((ConstraintLayout) rootView, image, itemFeedListImageRoot,
          loadingProgress);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
