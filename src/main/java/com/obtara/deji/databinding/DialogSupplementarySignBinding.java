/*
 * Maps the dialog_supplementary_sign layout onto six public view fields beside its
 * ConstraintLayout root. inflate turns the layout resource into a view tree without attaching it,
 * optionally adds it to parent, and passes it to bind. bind looks up each child by ID and throws
 * on the first one that is absent. A returned binding therefore has every field set, and its
 * references stay fixed because all fields are final.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

public final class DialogSupplementarySignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Line line2;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView supplementaryCancel;

  @NonNull
  public final TextView supplementaryConfirm;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSupplementaryTitle;

  private DialogSupplementarySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Line line2, @NonNull RelativeLayout rlRoot, @NonNull TextView supplementaryCancel,
      @NonNull TextView supplementaryConfirm, @NonNull ImageView tvClose,
      @NonNull TextView tvSupplementaryTitle) {
    this.rootView = rootView;
    this.line2 = line2;
    this.rlRoot = rlRoot;
    this.supplementaryCancel = supplementaryCancel;
    this.supplementaryConfirm = supplementaryConfirm;
    this.tvClose = tvClose;
    this.tvSupplementaryTitle = tvSupplementaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplementarySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplementarySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent is passed only so LayoutParams can
    // be built, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_supplementary_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplementarySignBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups, each breaking to the throw on null. With rlRoot absent, id holds R.id.rlRoot
    // when control leaves the block, and the exception names that resource.
    missingId: {
      id = R.id.line2;
      Line line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.supplementaryCancel;
      TextView supplementaryCancel = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryCancel == null) {
        break missingId;
      }

      id = R.id.supplementaryConfirm;
      TextView supplementaryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryConfirm == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSupplementaryTitle;
      TextView tvSupplementaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementaryTitle == null) {
        break missingId;
      }

      return new DialogSupplementarySignBinding((ConstraintLayout) rootView, line2, rlRoot,
          supplementaryCancel, supplementaryConfirm, tvClose, tvSupplementaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore also from both inflate overloads; the message ends with the
    // full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
