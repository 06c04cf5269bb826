/*
 * Binds the comm_drag_view layout, a RelativeLayout root holding one ImageView. inflate creates
 * the views and hands them to bind, which requires that ImageView to be present and throws
 * NullPointerException naming the id if it is not.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class CommDragViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private; bind is the only caller.
   */
  private CommDragViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDragViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the RelativeLayout; the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_drag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDragViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here always reports iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CommDragViewBinding((RelativeLayout) rootView, ivImage);
    }
    // Turns the missing id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
