/*
 * Exposes the comm_drag_view_ticket layout: a RelativeLayout root containing a ConstraintLayout
 * clDrag and two ImageViews. inflate creates the view and calls bind, and bind can also be called
 * directly on such a view. bind resolves clDrag, icon and ivClose in that order; the first one
 * missing raises NullPointerException with its resource name, and otherwise all of them are fixed
 * in final fields.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class CommDragViewTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout here, while the view with the same id in comm_drag_view_jinlintu is
   * a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout clDrag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind passes in only views it has found.
   */
  private CommDragViewTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDrag, @NonNull ImageView icon, @NonNull ImageView ivClose) {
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
  public static CommDragViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDragViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches through the inflater, so the returned
    // view is this layout's root; the addView below attaches it and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.comm_drag_view_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDragViewTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. For example, if icon is missing, id is R.id.icon when
    // control leaves the block, and ivClose is never looked up.
    missingId: {
      id = R.id.cl_drag;
      // A view with id cl_drag that is not a ConstraintLayout throws ClassCastException on this
      // assignment.
      ConstraintLayout clDrag = ViewBindings.findChildViewById(rootView, id);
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

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new CommDragViewTicketBinding((RelativeLayout) rootView, clDrag, icon, ivClose);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
