/*
 * Binds the dialog_promotion_check_phonenum layout to typed fields for its close icon and four
 * text views. inflate produces the view without attaching it, optionally adds it to the parent,
 * and then calls bind. bind looks up each required id in turn and fails on the first one missing.
 * The root view must be a LinearLayout, because bind casts it to one.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obtara.deji.mall.R;

public final class DialogPromotionCheckPhonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhoneNum;

  private DialogPromotionCheckPhonenumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvModify, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvModify = tvModify;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed in by bind, so callers can add it directly to a dialog
    // or another container.
    return rootView;
  }

  @NonNull
  public static DialogPromotionCheckPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionCheckPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; if parent is non-null, its layout
    // params are still applied, and the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.dialog_promotion_check_phonenum, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionCheckPhonenumBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      // The lookups run in a fixed order, so with both tv_agree and tv_modify absent, only
      // tv_agree is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root element is
      // changed to another type.
      return new DialogPromotionCheckPhonenumBinding((LinearLayout) rootView, ivClose, tvAgree, tvContent, tvModify, tvPhoneNum);
    }
    // For example, if tv_modify is absent, id still equals R.id.tv_modify, so the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
