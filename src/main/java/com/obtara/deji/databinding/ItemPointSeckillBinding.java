/*
 * Holds typed views for the item_point_seckill layout: a LinearLayout root, an OvalImageView, a
 * RelativeLayout container and four text views. inflate turns the layout into a view tree and
 * passes its root to bind, which looks up each child id in turn and builds the holder only if
 * every one is found. The first absent id aborts binding with an exception that names it.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.imageview.OvalImageView;
import com.obtara.deji.R;

public final class ItemPointSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at iv_pic must be an OvalImageView, since the lookup result is cast to this type on
   * assignment.
   */
  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * The root itself; getRoot() returns the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYuanjifen;

  private ItemPointSeckillBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llItem, @NonNull TextView tvDate,
      @NonNull TextView tvJifen, @NonNull TextView tvName, @NonNull TextView tvYuanjifen) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvYuanjifen = tvYuanjifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. The addView below attaches only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointSeckillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order: iv_pic, ll_content, tv_date, tv_jifen, tv_name, tv_yuanjifen.
      // The first one not found is the one named in the exception.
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

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yuanjifen;
      TextView tvYuanjifen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjifen == null) {
        break missingId;
      }

      return new ItemPointSeckillBinding((LinearLayout) rootView, ivPic, llContent, llItem, tvDate,
          tvJifen, tvName, tvYuanjifen);
    }
    // id keeps the last value assigned, which is always the failed lookup because each break
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
