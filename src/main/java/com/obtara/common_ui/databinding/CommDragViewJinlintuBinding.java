/*
 * Exposes the comm_drag_view_jinlintu layout: a RelativeLayout root, a nested RelativeLayout
 * clDrag and two ImageViews. Both inflate methods finish in bind, which finds clDrag, icon and
 * ivClose in that order and throws NullPointerException naming the first id it cannot find. On
 * success the three views and the root are stored once in final fields.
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

public final class CommDragViewJinlintuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout in this layout; the view with the same id is a ConstraintLayout in
   * comm_drag_view_ticket, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final RelativeLayout clDrag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; only bind constructs instances.
   */
  private CommDragViewJinlintuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clDrag, @NonNull ImageView icon, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clDrag = clDrag;
    this.icon = icon;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDragViewJinlintuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDragViewJinlintuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's own root; attaching,
    // when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_drag_view_jinlintu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDragViewJinlintuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a missing view, id keeps the id of the lookup that failed. For example, a layout lacking
    // ivClose reports ivClose, even though cl_drag and icon were found.
    missingId: {
      id = R.id.cl_drag;
      // If the view with id cl_drag is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout clDrag = ViewBindings.findChildViewById(rootView, id);
      if (clDrag == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommDragViewJinlintuBinding((RelativeLayout) rootView, clDrag, icon, ivClose);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
