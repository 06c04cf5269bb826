/*
 * Gives typed access to the views of the dialog_service_info layout: a close ImageView, a Line
 * widget and three TextViews, held next to the ConstraintLayout root. inflate creates the view
 * tree from the layout resource and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind stops at the first absent child and throws, so a binding instance exists only
 * when all five children were found.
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
import com.obtara.deji.widget.Line;

public final class DialogServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Line line;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWechat;

  private DialogServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull Line line, @NonNull TextView tvPhoneCall, @NonNull TextView tvTime,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.tvPhoneCall = tvPhoneCall;
    this.tvTime = tvTime;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and jumps to the throw below, with id still holding
    // the ID that was not found. Only the first missing view in this order is reported: if both
    // line and tvTime are absent, the message names line.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      Line line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvPhoneCall;
      TextView tvPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogServiceInfoBinding((ConstraintLayout) rootView, ivClose, line, tvPhoneCall,
          tvTime, tvWechat);
    }
    // getResourceName turns the integer ID into its package:type/entry resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
