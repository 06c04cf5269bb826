/*
 * Binds the item_point_recommend layout: a LinearLayout root with an ImageView, a RelativeLayout
 * container and five text views including tvLimitNum. Each inflate overload ends in bind, which
 * searches the root's descendants for six ids one at a time and stops at the first that is absent.
 * On success every public field refers to a view inside that root, and llItem is the root itself.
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

public final class ItemPointRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Found by id below the root; not the same view as llItem.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuanjifen;

  private ItemPointRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llItem, @NonNull TextView tvJifen,
      @NonNull TextView tvLimitNum, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvYuanjifen) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvJifen = tvJifen;
    this.tvLimitNum = tvLimitNum;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvYuanjifen = tvYuanjifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so if a lookup returns null the exception path
      // already knows which id failed.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast of the root, placed between lookups. It never reaches the missing-view path, but a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // tv_limitNum is searched fourth; if it and tv_type are both absent, the message names
      // tv_limitNum, the earlier of the two.
      id = R.id.tv_limitNum;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yuanjifen;
      TextView tvYuanjifen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjifen == null) {
        break missingId;
      }

      return new ItemPointRecommendBinding((LinearLayout) rootView, ivPic, llContent, llItem, tvJifen,
          tvLimitNum, tvName, tvType, tvYuanjifen);
    }
    // Resolves the stored id to its resource name for the exception text; callers never receive a
    // holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
