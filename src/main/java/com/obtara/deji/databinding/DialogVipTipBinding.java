/*
 * Binds the dialog_vip_tip layout, whose RelativeLayout root contains an ImageView, an inner
 * RelativeLayout, a TextView and a FakeBoldTextView. inflate creates the tree and delegates to
 * bind, which finds the four views by id and throws if any is absent. The ids mix naming styles:
 * the FakeBoldTextView is found under tv_title, while the others use camel case.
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

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public final class DialogVipTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipClose;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private constructor; instances only come from bind.
   */
  private DialogVipTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipClose,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvRightBtn,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivVipClose = ivVipClose;
    this.rlVip = rlVip;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is done
    // afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order ivVipClose, rlVip, tvRightBtn, tv_title; a break leaves id pointing
    // at the first missing one.
    missingId: {
      id = R.id.ivVipClose;
      ImageView ivVipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipClose == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root element.
      return new DialogVipTipBinding((RelativeLayout) rootView, ivVipClose, rlVip, tvRightBtn,
          tvTitle);
    }
    // Converts the failing id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
