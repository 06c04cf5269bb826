/*
 * Wraps an inflated item_view_pager tree, with its RelativeLayout root, in typed fields for its
 * video view, thumbnail, progress view, counters and text views. inflate creates the tree and
 * hands it to bind, which looks up eighteen children by id in a fixed order and throws with the
 * resource name of the first one missing. The root is stored twice: the private rootView_ backs
 * getRoot, and the public rootView field holds the same object, so either reaches the item's
 * container. Every field is final and set once by the private constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.h5view.ProgressView;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.likebutton.LikeButton;
import com.obtara.deji.widget.vedio.FullWindowVideoView;
import com.obtara.deji.widget.vedio.Love;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivCommentLine;

  @NonNull
  public final HeaderView ivHead;

  @NonNull
  public final LikeButton ivLove;

  @NonNull
  public final ImageView ivZhezhao;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llJiaohu;

  @NonNull
  public final ProgressView progress;

  /**
   * bind's local named rootView_ ends up here, so this holds the same RelativeLayout as the
   * private rootView_ field despite the crossed names.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTalkContent;

  @NonNull
  public final Love vLove;

  @NonNull
  public final FullWindowVideoView videoView;

  /**
   * The argument order must match bind's call exactly. Swapping two same-typed arguments, such as
   * two TextViews, would still compile but wire the wrong views.
   */
  private ItemViewPagerBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView imgPlay,
      @NonNull ImageView imgThumb, @NonNull ImageView ivCommentLine, @NonNull HeaderView ivHead,
      @NonNull LikeButton ivLove, @NonNull ImageView ivZhezhao, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout llJiaohu, @NonNull ProgressView progress,
      @NonNull RelativeLayout rootView, @NonNull TextView tvCommentDesc,
      @NonNull TextView tvCommentNum, @NonNull TextView tvGoodName, @NonNull TextView tvLoveNum,
      @NonNull TextView tvNickName, @NonNull TextView tvShareNum, @NonNull TextView tvTalkContent,
      @NonNull Love vLove, @NonNull FullWindowVideoView videoView) {
    this.rootView_ = rootView_;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.ivCommentLine = ivCommentLine;
    this.ivHead = ivHead;
    this.ivLove = ivLove;
    this.ivZhezhao = ivZhezhao;
    this.layoutTop = layoutTop;
    this.llJiaohu = llJiaohu;
    this.progress = progress;
    this.rootView = rootView;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentNum = tvCommentNum;
    this.tvGoodName = tvGoodName;
    this.tvLoveNum = tvLoveNum;
    this.tvNickName = tvNickName;
    this.tvShareNum = tvShareNum;
    this.tvTalkContent = tvTalkContent;
    this.vLove = vLove;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params stay unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root while the parent still supplies layout
    // params. Attaching happens via addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides which id is
      // reported.
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.iv_comment_line;
      ImageView ivCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeaderView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_love;
      LikeButton ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_zhezhao;
      ImageView ivZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhezhao == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_jiaohu;
      LinearLayout llJiaohu = ViewBindings.findChildViewById(rootView, id);
      if (llJiaohu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, but only once the nine earlier children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_goodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_loveNum;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_shareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_talkContent;
      TextView tvTalkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkContent == null) {
        break missingId;
      }

      id = R.id.v_love;
      Love vLove = ViewBindings.findChildViewById(rootView, id);
      if (vLove == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullWindowVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The first argument casts rootView again and the eleventh passes rootView_, so both root
      // fields receive the identical view.
      return new ItemViewPagerBinding((RelativeLayout) rootView, imgPlay, imgThumb, ivCommentLine,
          ivHead, ivLove, ivZhezhao, layoutTop, llJiaohu, progress, rootView_, tvCommentDesc,
          tvCommentNum, tvGoodName, tvLoveNum, tvNickName, tvShareNum, tvTalkContent, vLove,
          videoView);
    }
    // id keeps the value from the failed step. For example, if only video_view is absent, all
    // seventeen earlier checks pass, id is R.id.video_view, and getResourceName turns it into the
    // name placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
