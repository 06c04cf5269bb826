/*
 * Binds the item_shopping_product layout to typed fields: a cart image, an OvalImageView picture,
 * a RelativeLayout content block, a LinearLayout tag row and eight text views. The inflate
 * overloads build the tree from the layout resource and pass the root to bind. bind resolves each
 * child by ID in field order and builds the instance through the private constructor once every
 * lookup succeeds. The LinearLayout root is both the private rootView returned by getRoot and the
 * public llItem.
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

public final class ItemShoppingProductBinding implements ViewBinding {
  /**
   * Same object as llItem; kept private so the ViewBinding contract reaches it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  /**
   * Declared with the OvalImageView type from common_ui, so bind's lookup result is assigned as
   * that type. A view of another class under iv_pic would fail at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout rlTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQdsl;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after all twelve lookups and the root cast succeed, so no argument is
   * null.
   */
  private ItemShoppingProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull OvalImageView ivPic, @NonNull RelativeLayout llContent, @NonNull LinearLayout llItem,
      @NonNull LinearLayout rlTag, @NonNull TextView tvName, @NonNull TextView tvOrginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvQdsl, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.rlTag = rlTag;
    this.tvName = tvName;
    this.tvOrginPrice = tvOrginPrice;
    this.tvPrice = tvPrice;
    this.tvQdsl = tvQdsl;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the check below. A null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so breaking out keeps the first missing ID. For
    // example, if tv_price is absent, the remaining five text lookups never run and the message
    // names tv_price.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      // llItem is the root cast to LinearLayout; it sits in the middle of the lookups but needs no
      // search.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_orginPrice;
      TextView tvOrginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qdsl;
      TextView tvQdsl = ViewBindings.findChildViewById(rootView, id);
      if (tvQdsl == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemShoppingProductBinding((LinearLayout) rootView, ivCart, ivPic, llContent,
          llItem, rlTag, tvName, tvOrginPrice, tvPrice, tvQdsl, tvTag1, tvTag2, tvTag3, tvType);
    }
    // Only the break path gets here; the resource name replaces the raw integer so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
