/*
 * Binds the views of the dialog_save_qrcode_image layout to typed fields, so callers reach a
 * NiceImageView, two ImageViews and a TextView without doing their own lookups. Both inflate
 * overloads end in bind, and bind can also wrap a root the caller inflated elsewhere. bind looks
 * up each child by ID in a fixed order and either returns a fully populated instance or throws, so
 * every public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;

public final class DialogSaveQrcodeImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivBgImage;

  @NonNull
  public final ImageView ivFinishPage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvSaveImage;

  private DialogSaveQrcodeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView ivBgImage, @NonNull ImageView ivFinishPage,
      @NonNull ImageView ivQrcode, @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivFinishPage = ivFinishPage;
    this.ivQrcode = ivQrcode;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveQrcodeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveQrcodeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent without adding the
    // view; the add happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_save_qrcode_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveQrcodeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg_image;
      NiceImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_finishPage;
      ImageView ivFinishPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishPage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_saveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      return new DialogSaveQrcodeImageBinding((RelativeLayout) rootView, ivBgImage, ivFinishPage,
          ivQrcode, tvSaveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
