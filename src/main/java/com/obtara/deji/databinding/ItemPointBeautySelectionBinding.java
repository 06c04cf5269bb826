/*
 * View-binding holder for item_point_beauty_selection: a FrameLayout root holding an ImageView, a
 * LinearLayout and four TextViews. inflate builds the view tree and hands it to bind, which checks
 * the six ids in field order and either returns the holder with every reference set or throws, so
 * a caller never receives a holder with a null view. The inflate overload without a parent passes
 * null and false, which gives a detached row with no layout parameters from a container.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obtara.deji.R;

/**
 * Holds the views of the item_point_beauty_selection layout.
 */
public final class ItemPointBeautySelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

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

  private ItemPointBeautySelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic, @NonNull LinearLayout llItem, @NonNull TextView tvJifen, @NonNull TextView tvName, @NonNull TextView tvQdsl, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvQdsl = tvQdsl;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBeautySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBeautySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_point_beauty_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBeautySelectionBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If both tvJifen and tvType are
    // absent, id still equals R.id.tvJifen when the block is left, because the later assignments
    // never run.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQdsl;
      TextView tvQdsl = ViewBindings.findChildViewById(rootView, id);
      if (tvQdsl == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPointBeautySelectionBinding((FrameLayout) rootView, ivPic, llItem, tvJifen, tvName, tvQdsl, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
