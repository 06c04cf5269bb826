/*
 * View binding for the pay-way list item, whose root LinearLayoutCompat also serves as llPayItem.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, then
 * hands it to bind. bind looks up each required child by id and either builds the holder or throws
 * with the name of the first missing id.
 */
package com.obtara.lib_network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.lib_network.R;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckedTextView ctCheckPay;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final LinearLayoutCompat llPayItem;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final AppCompatTextView tvPayWay;

  private ItemPayWayBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckedTextView ctCheckPay,
      @NonNull ImageView ivPayIcon, @NonNull LinearLayoutCompat llPayItem,
      @NonNull TextView tvBalanceTip, @NonNull AppCompatTextView tvPayWay) {
    this.rootView = rootView;
    this.ctCheckPay = ctCheckPay;
    this.ivPayIcon = ivPayIcon;
    this.llPayItem = llPayItem;
    this.tvBalanceTip = tvBalanceTip;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the returned view is the layout's own root,
    // not the parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives all lookups one exit. On a break, id still holds the first missing
    // view's id, which becomes the resource name in the exception message.
    missingId: {
      id = R.id.ct_check_pay;
      CheckedTextView ctCheckPay = ViewBindings.findChildViewById(rootView, id);
      if (ctCheckPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      // llPayItem is the root itself, so it needs no lookup and can never be missing. A root of
      // another type throws ClassCastException here.
      LinearLayoutCompat llPayItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      // The root is both rootView and llPayItem, so getRoot and llPayItem return the same object.
      return new ItemPayWayBinding((LinearLayoutCompat) rootView, ctCheckPay, ivPayIcon,
          llPayItem, tvBalanceTip, tvPayWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
