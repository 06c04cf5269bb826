/*
 * Wraps the item_point_time_limit layout, a LinearLayout root holding images, a RelativeLayout and
 * five TextViews, in a typed holder. inflate builds the view tree and hands it to bind, which
 * checks the eight required children in a fixed order. It stops at the first absent one and throws
 * with that view's resource name. On success the holder keeps every reference, so callers never
 * search the tree again.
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

public final class ItemPointTimeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenOld;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemPointTimeLimitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull OvalImageView ivPic, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llItem, @NonNull TextView tvDate, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenOld, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvJifen = tvJifen;
    this.tvJifenOld = tvJifenOld;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, which bind needs
    // for its cast. addView then attaches by hand, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_point_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointTimeLimitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id holding the last id tried, so the code after it can report which
    // view is missing. If tv_jifen is absent, for instance, the three views after it are never
    // looked up and the message names tv_jifen.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // OvalImageView comes from a shared UI library. A view with this id that is not of that type
      // fails the assignment with a ClassCastException rather than the missing-view error.
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llItem is the root itself, not a looked-up child, so it needs no null check. The cast
      // throws ClassCastException if the layout root is not a LinearLayout.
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

      id = R.id.tv_jifen_old;
      TextView tvJifenOld = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenOld == null) {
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

      // rootView and llItem are passed the same object, so getRoot() and llItem refer to one view.
      return new ItemPointTimeLimitBinding((LinearLayout) rootView, ivCart, ivPic, llContent,
          llItem, tvDate, tvJifen, tvJifenOld, tvName, tvType);
    }
    // Reached only through a break, with id set to the first required view that was not found. The
    // id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
