/*
 * Binds the item_skeleton_cover layout, holding its ConstraintLayout root and one child view,
 * searchResultContentFirst, typed as plain View. inflate builds the tree from the layout resource
 * and hands it to bind. bind finds that child by ID and throws a NullPointerException naming the
 * ID if it is absent.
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

public final class ItemSkeletonCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View searchResultContentFirst;

  private ItemSkeletonCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchResultContentFirst) {
    this.rootView = rootView;
    this.searchResultContentFirst = searchResultContentFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null. Attaching happens only on request and then needs a parent.
    View root = inflater.inflate(R.layout.item_skeleton_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchResultContentFirst;
      View searchResultContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentFirst == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookup. A root of another type
      // therefore passes the child search and then fails with ClassCastException.
      return new ItemSkeletonCoverBinding((ConstraintLayout) rootView, searchResultContentFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
