/*
 * Wraps the comm_dialog_share_new layout, whose root is a ConstraintLayout, and exposes five of
 * its children, including a RecyclerView. The inflate methods create the view and hand it to bind,
 * and bind can also be called on an existing view. The five lookups run in order, and the first
 * one missing ends binding with a NullPointerException naming its id. All fields are set once in
 * the private constructor.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class CommDialogShareNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomLine2;

  @NonNull
  public final ConstraintLayout shareActionContainer;

  @NonNull
  public final RecyclerView shareActionItemRl;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvShareTxt;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private CommDialogShareNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomLine2, @NonNull ConstraintLayout shareActionContainer,
      @NonNull RecyclerView shareActionItemRl, @NonNull TextView tvCancle,
      @NonNull TextView tvShareTxt) {
    this.rootView = rootView;
    this.ivBottomLine2 = ivBottomLine2;
    this.shareActionContainer = shareActionContainer;
    this.shareActionItemRl = shareActionItemRl;
    this.tvCancle = tvCancle;
    this.tvShareTxt = tvShareTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root keeps whatever params inflation
    // gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because that would make it return the parent
    // instead of this layout's root; the view is added to the parent by hand below when requested.
    View root = inflater.inflate(R.layout.comm_dialog_share_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogShareNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so any break leaves id pointing at the view that was
    // not found. For example, a layout without share_action_item_rl stops at that step, and
    // tv_cancle and tv_share_txt are never searched.
    missingId: {
      id = R.id.iv_bottom_line2;
      ImageView ivBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine2 == null) {
        break missingId;
      }

      id = R.id.share_action_container;
      ConstraintLayout shareActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareActionContainer == null) {
        break missingId;
      }

      id = R.id.share_action_item_rl;
      RecyclerView shareActionItemRl = ViewBindings.findChildViewById(rootView, id);
      if (shareActionItemRl == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView tvShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTxt == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // some other view type.
      return new CommDialogShareNewBinding((ConstraintLayout) rootView, ivBottomLine2,
          shareActionContainer, shareActionItemRl, tvCancle, tvShareTxt);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
