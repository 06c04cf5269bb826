/*
 * Holds typed references to the views of the item_diary_detail layout without the data binding
 * runtime: inflate builds the view tree and bind looks up each required child by id. bind checks
 * the children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names that id's resource, so a returned binding has every public field
 * non-null. The root ConstraintLayout is stored both as the private rootView and as llItem.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.header.HeaderView;

public final class ItemDiaryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiaryImage;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivHeadImage;

  @NonNull
  public final TextView ivNickName;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBg;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemDiaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiaryImage, @NonNull ImageView ivDresser,
      @NonNull HeaderView ivHeadImage, @NonNull TextView ivNickName,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivDiaryImage = ivDiaryImage;
    this.ivDresser = ivDresser;
    this.ivHeadImage = ivHeadImage;
    this.ivNickName = ivNickName;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; the view is added by hand
    // afterwards. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the code
    // after the block turns into the error message. Example: if iv_dresser is absent, the first
    // lookup succeeds, the second returns null, and the exception names R.id.iv_dresser.
    missingId: {
      id = R.id.iv_diary_image;
      ImageView ivDiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaryImage == null) {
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

      id = R.id.iv_nickName;
      TextView ivNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivNickName == null) {
        break missingId;
      }

      // The root itself is llItem, so it needs no lookup; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemDiaryDetailBinding((ConstraintLayout) rootView, ivDiaryImage, ivDresser,
          ivHeadImage, ivNickName, llItem, tvDate, tvTime, vBg);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
