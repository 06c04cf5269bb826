/*
 * Wraps one inflated cart-row layout in an object that holds typed references to fourteen of its
 * views plus the root, so callers never look views up by id themselves. Either inflate overload
 * builds the view tree from R.layout.item_cart and hands it to bind. bind finds each required
 * child by id in a fixed order and throws on the first one it cannot find. The binding holds no
 * state beyond these final references, which are set once in the private constructor and never
 * change.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.imageview.CircleImageView;
import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

@SuppressWarnings("unchecked")
public final class ItemCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the same cast root object that also becomes llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ImageView buttonSub;

  @NonNull
  public final CheckBox cbIsCheck;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final CircleImageView ivImgUrl;

  @NonNull
  public final Line line;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llItem is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final TextView middleCount;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvMinsExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonAdd,
      @NonNull ImageView buttonSub, @NonNull CheckBox cbIsCheck, @NonNull ImageView ivDel,
      @NonNull CircleImageView ivImgUrl, @NonNull Line line, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout llNum, @NonNull TextView middleCount,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvMinsExchange, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.cbIsCheck = cbIsCheck;
    this.ivDel = ivDel;
    this.ivImgUrl = ivImgUrl;
    this.line = line;
    this.llItem = llItem;
    this.llNum = llNum;
    this.middleCount = middleCount;
    this.rlContent = rlContent;
    this.tvMinsExchange = tvMinsExchange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached anywhere and no parent is available to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; passing parent still
    // lets the inflater build layout params of the parent's type for the row.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // With attachToParent true, parent must be non-null despite its @Nullable mark, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so the id reported is the first missing view in this
      // sequence; for example, if button_add exists but button_sub does not, id holds
      // R.id.button_sub when the break happens.
      id = R.id.button_add;
      ImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      ImageView buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.cb_isCheck;
      CheckBox cbIsCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbIsCheck == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_imgUrl;
      CircleImageView ivImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUrl == null) {
        break missingId;
      }

      id = R.id.line;
      Line line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is reused rather than searched for; if the inflated root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_num;
      RelativeLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.middle_count;
      TextView middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_mins_exchange;
      TextView tvMinsExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinsExchange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast is repeated to fill the
      // rootView field.
      return new ItemCartBinding((LinearLayout) rootView, buttonAdd, buttonSub, cbIsCheck, ivDel,
          ivImgUrl, line, llItem, llNum, middleCount, rlContent, tvMinsExchange, tvName, tvPrice,
          tvRule);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
