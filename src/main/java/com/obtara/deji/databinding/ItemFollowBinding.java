/*
 * Gives typed access to the item_follow layout: a RelativeLayout root holding a head image, an
 * extra image, nickname and signature texts, a follow button and a bottom line image. inflate
 * builds the layout and passes it to bind. bind fetches each child by id in a fixed order, stops
 * at the first one missing, and only then calls the private constructor. The head image and
 * subscribe status fields are typed as the app's own HeaderView and FollowButton widgets, so the
 * layout must declare those classes under those ids.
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
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivHeadImage;

  /**
   * Same object as the root, not a separate child; getRoot() and rlContent return one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final FollowButton tvSubscribeStatus;

  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivDresser, @NonNull HeaderView ivHeadImage,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvNickName,
      @NonNull TextView tvSignature, @NonNull FollowButton tvSubscribeStatus) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivDresser = ivDresser;
    this.ivHeadImage = ivHeadImage;
    this.rlContent = rlContent;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.tvSubscribeStatus = tvSubscribeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the view is attached by addView afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_dresser;
      ImageView ivDresser = ViewBindings.findChildViewById(rootView, id);
      if (ivDresser == null) {
        break missingId;
      }

      id = R.id.iv_headImage;
      HeaderView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it never triggers the
      // missing-view path.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_status;
      FollowButton tvSubscribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeStatus == null) {
        break missingId;
      }

      return new ItemFollowBinding((RelativeLayout) rootView, ivBottomLine, ivDresser, ivHeadImage,
          rlContent, tvNickName, tvSignature, tvSubscribeStatus);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, for example
    // tv_signature if the nickname was found but the signature was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
