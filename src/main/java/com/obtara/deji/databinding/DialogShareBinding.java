/*
 * Binds the dialog_share layout to public final fields: a LinearLayout root holding an ImageView,
 * two LinearLayouts, a RelativeLayout and a TextView. Control flows from either inflate overload
 * into bind, which resolves the five children by ID in declaration order. It calls the private
 * constructor only once all of them are found. The fields are assigned once in the constructor, so
 * they keep pointing at the same views for as long as the binding is held.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatFriendCircle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull LinearLayout llWechatFriend, @NonNull LinearLayout llWechatFriendCircle,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.llWechatFriend = llWechatFriend;
    this.llWechatFriendCircle = llWechatFriendCircle;
    this.rlHead = rlHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancle;
      // findChildViewById searches the descendants of rootView, so the ID may sit anywhere inside
      // the tree, not only on a direct child. A view of another class under this ID fails the
      // assignment with ClassCastException.
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogShareBinding((LinearLayout) rootView, ivCancle, llWechatFriend,
          llWechatFriendCircle, rlHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
