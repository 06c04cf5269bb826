/*
 * View binding for the comm_dialog_save_share_image layout, rooted in a ConstraintLayout. It
 * exposes a NiceImageView, an ImageView and a TextView found by ID. The inflate overloads inflate
 * the layout detached, add it to the parent on request, and pass it to bind. bind checks the three
 * IDs in order. It throws a NullPointerException naming the first one that is absent.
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
import com.obtara.common_ui.widget.imageview.NiceImageView;

public final class CommDialogSaveShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivBgImage;

  @NonNull
  public final ImageView ivFinishPage;

  @NonNull
  public final TextView tvSaveImage;

  private CommDialogSaveShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivBgImage, @NonNull ImageView ivFinishPage,
      @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivFinishPage = ivFinishPage;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogSaveShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogSaveShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_dialog_save_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogSaveShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so breaking out of the block leaves the error path with the
    // failing ID.
    missingId: {
      id = R.id.iv_bg_image;
      // The result is assigned to the NiceImageView type, so a view with this ID but a different
      // class fails with ClassCastException rather than the missing-ID error.
      NiceImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_finishPage;
      ImageView ivFinishPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishPage == null) {
        break missingId;
      }

      id = R.id.tv_saveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommDialogSaveShareImageBinding((ConstraintLayout) rootView, ivBgImage,
          ivFinishPage, tvSaveImage);
    }
    // The exception message uses the full resource name of the first missing view, not the raw int
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
