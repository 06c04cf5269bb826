/*
 * Wraps one item_point_limit_exchange layout: a LinearLayout root holding an OvalImageView, a
 * RelativeLayout container and five text views. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up six child ids in a fixed order, casts the root for the
 * remaining field, and returns a holder whose fields all refer to views inside that single tree. A
 * missing child ends the lookups and raises an exception naming it.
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

public final class ItemPointLimitExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  /**
   * A child RelativeLayout found by id, unlike llItem, which is the root.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * Same object as rootView and getRoot().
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
  public final TextView tvType;

  @NonNull
  public final TextView tvYuanjifen;

  private ItemPointLimitExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llItem, @NonNull TextView tvDate, @NonNull TextView tvJifen,
      @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvYuanjifen) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvJifen = tvJifen;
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
  public static ItemPointLimitExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout params and leaves the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointLimitExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_limit_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointLimitExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is iv_pic, ll_content, then the five texts, and the first id not found is the
      // one reported: a layout lacking both tv_date and tv_type names tv_date.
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

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with ClassCastException, but only once iv_pic and ll_content have been found.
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

      return new ItemPointLimitExchangeBinding((LinearLayout) rootView, ivPic, llContent, llItem,
          tvDate, tvJifen, tvName, tvType, tvYuanjifen);
    }
    // Reached only through a break, so id names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
