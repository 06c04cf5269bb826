/*
 * Holds typed references to the views of one item_point_group_c layout: a LinearLayout root with
 * top and bottom line views, title texts, a more text and a RecyclerView. Callers inflate through
 * either inflate overload, which hands the new root to bind; bind can also be called on a root
 * inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, which is
 * turned into an exception message.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemPointGroupCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivBottomLine;

  @NonNull
  public final View ivTopLine;

  /**
   * Not a child: bind fills it with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemPointGroupCBinding(@NonNull LinearLayout rootView, @NonNull View ivBottomLine,
      @NonNull View ivTopLine, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivTopLine = ivTopLine;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointGroupCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, so layout attributes on its root element are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointGroupCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_group_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointGroupCBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, and the order here fixes which id is reported
      // when several are absent: with tv_more and tv_title both missing, the message names
      // tv_more.
      id = R.id.iv_bottom_line;
      View ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      View ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      // Cast, not looked up: a root of another type throws ClassCastException here instead of the
      // missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      return new ItemPointGroupCBinding((LinearLayout) rootView, ivBottomLine, ivTopLine, llContent,
          recyclerView, tvMore, tvTitle, tvTitleEn);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
