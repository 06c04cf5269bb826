/*
 * Binds the item_commend_second layout by plain view lookup: inflate loads the layout, and bind
 * finds each required child by id, failing at the first one that is absent. The result holds final
 * references to the root and seven children, with llItem being the root itself. It has no
 * variables or listeners, so the caller must set all content.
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
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;

public final class ItemCommendSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivPic;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCommenterNickName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  private ItemCommendSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDresser,
      @NonNull HeaderView ivPic, @NonNull StateChangeImageView lbLike,
      @NonNull RelativeLayout llItem, @NonNull TextView tvAuth,
      @NonNull TextView tvCommenterNickName, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivDresser = ivDresser;
    this.ivPic = ivPic;
    this.lbLike = lbLike;
    this.llItem = llItem;
    this.tvAuth = tvAuth;
    this.tvCommenterNickName = tvCommenterNickName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommendSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the row should be attached, because inflate with attach
    // true returns the parent instead of the row. Passing parent still gives the row its
    // LayoutParams. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_commend_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommendSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_dresser;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivDresser = ViewBindings.findChildViewById(rootView, id);
      if (ivDresser == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      HeaderView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lb_like;
      StateChangeImageView lbLike = ViewBindings.findChildViewById(rootView, id);
      if (lbLike == null) {
        break missingId;
      }

      // Taken from the root with no lookup. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_commenterNickName;
      TextView tvCommenterNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenterNickName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new ItemCommendSecondBinding((RelativeLayout) rootView, ivDresser, ivPic, lbLike,
          llItem, tvAuth, tvCommenterNickName, tvContent, tvLikeNum);
    }
    // The lookup order decides which id is reported when several are missing. With both iv_pic and
    // tv_auth absent, the message names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
