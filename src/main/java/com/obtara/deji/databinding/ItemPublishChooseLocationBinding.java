/*
 * Wraps the item_publish_choose_location layout, a ConstraintLayout root with name and address
 * TextViews, in a typed holder. inflate creates the tree and calls bind, which looks up the
 * address and then the name. A missing view ends binding with a NullPointerException naming that
 * view. Successful instances hold all three views, so callers fill the texts without searching.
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

/**
 * The constructor is private, so the only route to an instance is bind, which guarantees no field
 * is null.
 */
public final class ItemPublishChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishItemChooseLocation;

  @NonNull
  public final TextView publishItemChooseLocationAddress;

  @NonNull
  public final TextView publishItemChooseLocationName;

  private ItemPublishChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseLocation,
      @NonNull TextView publishItemChooseLocationAddress,
      @NonNull TextView publishItemChooseLocationName) {
    this.rootView = rootView;
    this.publishItemChooseLocation = publishItemChooseLocation;
    this.publishItemChooseLocationAddress = publishItemChooseLocationAddress;
    this.publishItemChooseLocationName = publishItemChooseLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind to cast. The parent is
    // then attached by hand, and that fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_publish_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseLocationBinding bind(@NonNull View rootView) {
    // The root serves as publishItemChooseLocation itself. The cast throws ClassCastException if
    // the layout root is another type.
    ConstraintLayout publishItemChooseLocation = (ConstraintLayout) rootView;

    int id;
    // Storing each id before the lookup lets a break carry it out of the block. If the address
    // view is absent, the name is never looked up and the error names the address view.
    missingId: {
      id = R.id.publishItemChooseLocationAddress;
      TextView publishItemChooseLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseLocationAddress == null) {
        break missingId;
      }

      id = R.id.publishItemChooseLocationName;
      TextView publishItemChooseLocationName = ViewBindings.findChildViewById(rootView, id);
      if (publishItemChooseLocationName == null) {
        break missingId;
      }

      // rootView and publishItemChooseLocation are the same object.
      return new ItemPublishChooseLocationBinding((ConstraintLayout) rootView,
          publishItemChooseLocation, publishItemChooseLocationAddress,
          publishItemChooseLocationName);
    }
    // Only a break reaches here, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
