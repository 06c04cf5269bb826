/*
 * Provides typed references into the item_point_product layout: a LinearLayout root with two
 * ImageViews, a RelativeLayout container and four text views. inflate creates the tree and passes
 * its root to bind, and bind may also be given a root inflated elsewhere. Children are resolved in
 * a fixed order, and the first absent one stops binding with an exception naming its id.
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

public final class ItemPointProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * The root itself, assigned by cast in bind; llContent is the separate RelativeLayout child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQdsl;

  @NonNull
  public final TextView tvType;

  private ItemPointProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivPic, @NonNull RelativeLayout llContent, @NonNull LinearLayout llItem,
      @NonNull TextView tvJifen, @NonNull TextView tvName, @NonNull TextView tvQdsl,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvQdsl = tvQdsl;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attach stays false here so that the attachToParent
    // branch decides whether addView runs, and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_point_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_cart is checked first, so a layout missing every child reports iv_cart.
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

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

      // Needs no id; a root of another type makes this cast throw ClassCastException rather than
      // the missing-view exception.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_qdsl;
      TextView tvQdsl = ViewBindings.findChildViewById(rootView, id);
      if (tvQdsl == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPointProductBinding((LinearLayout) rootView, ivCart, ivPic, llContent, llItem,
          tvJifen, tvName, tvQdsl, tvType);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view;
    // for example, the name ends in id/tv_qdsl when only tv_qdsl is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
