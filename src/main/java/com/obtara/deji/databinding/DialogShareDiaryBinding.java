/*
 * Binds the dialog_share_diary layout to public fields: a LinearLayout root with two ImageViews,
 * two LinearLayouts and nine TextViews. Instances are created through inflate, which builds the
 * tree and delegates to bind, or through bind directly on an existing root. bind resolves all
 * thirteen children in a fixed order inside one labeled block. A single absent ID aborts the whole
 * binding with a NullPointerException, so the caller never gets a partial object. Every field is
 * final and set only in the constructor.
 */
package com.obtara.deji.databinding;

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

import com.obtara.deji.R;

public final class DialogShareDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine1;

  @NonNull
  public final ImageView ivBottomLine2;

  @NonNull
  public final LinearLayout llShareLine1;

  @NonNull
  public final LinearLayout llShareLine2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShareTxt;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvWechatFriendCircle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The argument order must match the call at the end of bind.
   */
  private DialogShareDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomLine1, @NonNull ImageView ivBottomLine2,
      @NonNull LinearLayout llShareLine1, @NonNull LinearLayout llShareLine2,
      @NonNull TextView tvCancle, @NonNull TextView tvDelete, @NonNull TextView tvQq,
      @NonNull TextView tvReport, @NonNull TextView tvSaveImage, @NonNull TextView tvShareTxt,
      @NonNull TextView tvSina, @NonNull TextView tvWechatFriend,
      @NonNull TextView tvWechatFriendCircle) {
    this.rootView = rootView;
    this.ivBottomLine1 = ivBottomLine1;
    this.ivBottomLine2 = ivBottomLine2;
    this.llShareLine1 = llShareLine1;
    this.llShareLine2 = llShareLine2;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
    this.tvQq = tvQq;
    this.tvReport = tvReport;
    this.tvSaveImage = tvSaveImage;
    this.tvShareTxt = tvShareTxt;
    this.tvSina = tvSina;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWechatFriendCircle = tvWechatFriendCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built with no parent, so it gets no
    // LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_diary, parent, false);
    // Attaching is done here rather than by the inflater. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDiaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, a layout that lacks tv_report but holds every earlier ID exits at that check
    // with id equal to R.id.tv_report.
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

      id = R.id.ll_shareLine1;
      LinearLayout llShareLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llShareLine1 == null) {
        break missingId;
      }

      id = R.id.ll_shareLine2;
      LinearLayout llShareLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llShareLine2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_saveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView tvShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTxt == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      TextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend_circle;
      TextView tvWechatFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriendCircle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new DialogShareDiaryBinding((LinearLayout) rootView, ivBottomLine1, ivBottomLine2,
          llShareLine1, llShareLine2, tvCancle, tvDelete, tvQq, tvReport, tvSaveImage, tvShareTxt,
          tvSina, tvWechatFriend, tvWechatFriendCircle);
    }
    // Runs only after a break; the message carries the resource name rather than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
