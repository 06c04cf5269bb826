/*
 * Binds the comm_item_action_dialog_share layout, whose ConstraintLayout root doubles as
 * itemDialogShareContainer and holds an icon ImageView and a title TextView. inflate creates the
 * view and hands it to bind, and bind works on an existing view too. Only the icon and title are
 * looked up by id, in that order; the first absent one raises NullPointerException with its
 * resource name.
 */
package com.obtara.common_ui.databinding;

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

import com.obtara.common_ui.R;

public final class CommItemActionDialogShareBinding implements ViewBinding {
  /**
   * Same object as itemDialogShareContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDialogShareContainer;

  @NonNull
  public final ImageView itemDialogShareIcon;

  @NonNull
  public final TextView itemDialogShareTitle;

  /**
   * Private; built only by bind with views it has found.
   */
  private CommItemActionDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDialogShareContainer, @NonNull ImageView itemDialogShareIcon,
      @NonNull TextView itemDialogShareTitle) {
    this.rootView = rootView;
    this.itemDialogShareContainer = itemDialogShareContainer;
    this.itemDialogShareIcon = itemDialogShareIcon;
    this.itemDialogShareTitle = itemDialogShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemActionDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemActionDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding is rooted at this layout; when attachToParent is true,
    // the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_item_action_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemActionDialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id stays unassigned until the first lookup, but every break comes after an assignment, so it
    // is always set when the error path reads it.
    missingId: {
      // The container is the root itself, cast without a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any view is searched.
      ConstraintLayout itemDialogShareContainer = (ConstraintLayout) rootView;

      id = R.id.item_dialog_share_icon;
      ImageView itemDialogShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogShareIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found; a missing title is reported as
      // item_dialog_share_title.
      id = R.id.item_dialog_share_title;
      TextView itemDialogShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogShareTitle == null) {
        break missingId;
      }

      return new CommItemActionDialogShareBinding((ConstraintLayout) rootView,
          itemDialogShareContainer, itemDialogShareIcon, itemDialogShareTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
