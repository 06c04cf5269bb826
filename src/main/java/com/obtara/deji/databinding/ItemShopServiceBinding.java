/*
 * Binds the item_shop_service layout, exposing two images, a LinearLayout tag row, a name text,
 * three tag texts and a type-and-address text as typed fields. Either inflate overload builds the
 * tree from the layout resource and defers to bind. bind resolves each child by ID in a fixed
 * order and builds the instance only when all are found. The root RelativeLayout is kept privately
 * for getRoot and also published as llItem.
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

public final class ItemShopServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout rlTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTypeAndAdress;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemShopServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMap,
      @NonNull ImageView ivPic, @NonNull RelativeLayout llItem, @NonNull LinearLayout rlTag,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTypeAndAdress) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.rlTag = rlTag;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTypeAndAdress = tvTypeAndAdress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflate call so that attaching stays under this method's
    // control. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_shop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out leaves it naming the failed view. For
    // example, with rl_tag absent the search stops there even if later views are also missing, and
    // the error reports rl_tag.
    missingId: {
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is reused as llItem. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.rl_tag;
      LinearLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_typeAndAdress;
      TextView tvTypeAndAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAndAdress == null) {
        break missingId;
      }

      return new ItemShopServiceBinding((RelativeLayout) rootView, ivMap, ivPic, llItem, rlTag,
          tvName, tvTag1, tvTag2, tvTag3, tvTypeAndAdress);
    }
    // Only reached when a lookup returned null; getResourceName turns the stored numeric ID into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
