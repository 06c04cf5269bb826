/*
 * Holds the root and two TextViews of layout_record_no_permission. publishRecordVideoNoPermission
 * refers to the root itself. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up the two text views in order and throws a NullPointerException naming the first one that
 * is missing.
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

public final class LayoutRecordNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishRecordVideoNeedPermission;

  @NonNull
  public final ConstraintLayout publishRecordVideoNoPermission;

  @NonNull
  public final TextView publishRecordVideoPermissionDetail;

  private LayoutRecordNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishRecordVideoNeedPermission,
      @NonNull ConstraintLayout publishRecordVideoNoPermission,
      @NonNull TextView publishRecordVideoPermissionDetail) {
    this.rootView = rootView;
    this.publishRecordVideoNeedPermission = publishRecordVideoNeedPermission;
    this.publishRecordVideoNoPermission = publishRecordVideoNoPermission;
    this.publishRecordVideoPermissionDetail = publishRecordVideoPermissionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_record_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.publishRecordVideoNeedPermission;
      TextView publishRecordVideoNeedPermission = ViewBindings.findChildViewById(rootView, id);
      // A missing first text view stops the checks before the detail view is looked up.
      if (publishRecordVideoNeedPermission == null) {
        break missingId;
      }

      // This is the root itself, so no lookup is needed. The cast throws if the root is another
      // type.
      ConstraintLayout publishRecordVideoNoPermission = (ConstraintLayout) rootView;

      // Searches the root's subtree for the detail text view.
      id = R.id.publishRecordVideoPermissionDetail;
      TextView publishRecordVideoPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordVideoPermissionDetail == null) {
        break missingId;
      }

      // rootView fills both the root and publishRecordVideoNoPermission, so those two fields are
      // the same view.
      return new LayoutRecordNoPermissionBinding((ConstraintLayout) rootView,
          publishRecordVideoNeedPermission, publishRecordVideoNoPermission,
          publishRecordVideoPermissionDetail);
    }
    // Converts the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
