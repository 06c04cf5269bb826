/*
 * Binds the dialog_captcha layout: a CaptchaEditText, a captcha image, a close image and two tip
 * TextViews on a ConstraintLayout root. inflate inflates the layout and passes its root to bind,
 * which finds the five children by id and constructs the binding only when all are present. A
 * missing child stops the lookup and throws a NullPointerException naming its id.
 */
package com.obtara.deji.databinding;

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

import com.obtara.deji.R;
import com.obtara.deji.widget.CaptchaEditText;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaEditText etCaptcha;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCaptchaValidateTip;

  @NonNull
  public final TextView tvRefreshTip;

  private DialogCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaEditText etCaptcha, @NonNull ImageView ivCaptcha, @NonNull ImageView ivClose,
      @NonNull TextView tvCaptchaValidateTip, @NonNull TextView tvRefreshTip) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.ivClose = ivClose;
    this.tvCaptchaValidateTip = tvCaptchaValidateTip;
    this.tvRefreshTip = tvRefreshTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root even when parent is given; attaching
    // happens by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null: if iv_close and tv_refresh_tip were both absent, id would
      // still be iv_close when the break fires, and only that name would be reported.
      id = R.id.et_captcha;
      CaptchaEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_captcha_validate_tip;
      TextView tvCaptchaValidateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaValidateTip == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tip;
      TextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new DialogCaptchaBinding((ConstraintLayout) rootView, etCaptcha, ivCaptcha, ivClose,
          tvCaptchaValidateTip, tvRefreshTip);
    }
    // getResourceName turns the failed id into package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
