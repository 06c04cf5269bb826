/*
 * View binding for the item_video layout. It holds the root LinearLayout and eight child views:
 * three images, two RelativeLayouts and three TextViews. inflate always goes through bind, which
 * looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. The first lookup that fails leaves the labelled block, so the exception names that one
 * id.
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

import com.obtara.common_ui.widget.imageview.OvalImageView;
import com.obtara.deji.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * llItem and rootView receive the same view. bind passes the root for both, so the two fields
   * are two names for one LinearLayout.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBofang,
      @NonNull ImageView ivHead, @NonNull OvalImageView ivPic, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlVideo, @NonNull TextView tvAuthName,
      @NonNull TextView tvScanNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBofang = ivBofang;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.rlVideo = rlVideo;
    this.tvAuthName = tvAuthName;
    this.tvScanNum = tvScanNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind runs on the layout's own root. Passing parent
    // still gives that root its layout parameters.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order written. For example, if both iv_head and tv_title are
    // missing, the lookup stops at iv_head and the message names only that id.
    missingId: {
      id = R.id.iv_bofang;
      ImageView ivBofang = ViewBindings.findChildViewById(rootView, id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llItem is the root itself, so it needs no lookup and can never be the missing view.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_authName;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_scanNum;
      TextView tvScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout requires the root of item_video; a view of another
      // type throws ClassCastException.
      return new ItemVideoBinding((LinearLayout) rootView, ivBofang, ivHead, ivPic, llContent,
          llItem, rlVideo, tvAuthName, tvScanNum, tvTitle);
    }
    // The resource name has the form "package:type/entry", for example
    // "com.obtara.deji:id/tv_title" when tv_title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with a NullPointerException, so null is never returned
    // from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
