/*
 * Holds the root and two TextViews of layout_photo_no_permission. publishRecordPhotoNoPermission
 * refers to the root itself, not to a child. Both inflate overloads inflate the layout and hand it
 * to bind. bind checks the required children in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class LayoutPhotoNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishRecordPhotoNeedPermission;

  @NonNull
  public final ConstraintLayout publishRecordPhotoNoPermission;

  @NonNull
  public final TextView publishRecordPhotoPermissionDetail;

  private LayoutPhotoNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishRecordPhotoNeedPermission,
      @NonNull ConstraintLayout publishRecordPhotoNoPermission,
      @NonNull TextView publishRecordPhotoPermissionDetail) {
    this.rootView = rootView;
    this.publishRecordPhotoNeedPermission = publishRecordPhotoNeedPermission;
    this.publishRecordPhotoNoPermission = publishRecordPhotoNoPermission;
    this.publishRecordPhotoPermissionDetail = publishRecordPhotoPermissionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added by hand below, so bind receives the inflated
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_photo_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break, it names the view that was missing.
    missingId: {
      id = R.id.publishRecordPhotoNeedPermission;
      TextView publishRecordPhotoNeedPermission = ViewBindings.findChildViewById(rootView, id);
      // If the first text view is absent, the second lookup is never tried.
      if (publishRecordPhotoNeedPermission == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup and cannot be reported missing. The
      // cast fails if the root is another type.
      ConstraintLayout publishRecordPhotoNoPermission = (ConstraintLayout) rootView;

      // Searches the root's subtree for the detail text view.
      id = R.id.publishRecordPhotoPermissionDetail;
      TextView publishRecordPhotoPermissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordPhotoPermissionDetail == null) {
        break missingId;
      }

      // rootView is passed both as the root and as publishRecordPhotoNoPermission, so those two
      // fields refer to the same view.
      return new LayoutPhotoNoPermissionBinding((ConstraintLayout) rootView,
          publishRecordPhotoNeedPermission, publishRecordPhotoNoPermission,
          publishRecordPhotoPermissionDetail);
    }
    // Reports the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
