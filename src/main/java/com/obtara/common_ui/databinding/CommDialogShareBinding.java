/*
 * Holds typed references to the views of the comm_dialog_share layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and callers can also pass an already inflated
 * root straight to bind. bind looks up nine child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that resource. Otherwise it
 * builds the binding once through the private constructor, and the public final fields never
 * change after that.
 */
package com.obtara.common_ui.databinding;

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

import com.obtara.common_ui.R;

public final class CommDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine1;

  @NonNull
  public final ImageView ivBottomLine2;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatFriendCircle;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShareTxt;

  /**
   * Private, so instances come only from bind, which has already found every argument before this
   * runs.
   */
  private CommDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottomLine1,
      @NonNull ImageView ivBottomLine2, @NonNull LinearLayout llQq, @NonNull LinearLayout llSina,
      @NonNull LinearLayout llWechatFriend, @NonNull LinearLayout llWechatFriendCircle,
      @NonNull TextView tvCancle, @NonNull TextView tvReport, @NonNull TextView tvShareTxt) {
    this.rootView = rootView;
    this.ivBottomLine1 = ivBottomLine1;
    this.ivBottomLine2 = ivBottomLine2;
    this.llQq = llQq;
    this.llSina = llSina;
    this.llWechatFriend = llWechatFriend;
    this.llWechatFriendCircle = llWechatFriendCircle;
    this.tvCancle = tvCancle;
    this.tvReport = tvReport;
    this.tvShareTxt = tvShareTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that layout params are built, and always passes false for
    // attaching. LayoutInflater returns the parent itself when it attaches, so attaching by hand
    // afterwards keeps the returned binding rooted at the inflated layout.
    View root = inflater.inflate(R.layout.comm_dialog_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding the
    // id that failed. For example, if ll_sina is absent, id equals R.id.ll_sina and the message
    // names that resource.
    missingId: {
      id = R.id.iv_bottom_line1;
      ImageView ivBottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line2;
      ImageView ivBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine2 == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friend;
      LinearLayout llWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriend == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friend_circle;
      LinearLayout llWechatFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriendCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView tvShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new CommDialogShareBinding((LinearLayout) rootView, ivBottomLine1, ivBottomLine2, llQq,
          llSina, llWechatFriend, llWechatFriendCircle, tvCancle, tvReport, tvShareTxt);
    }
    // Reached only through a break, so id is always assigned at this point; getResourceName turns
    // it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
