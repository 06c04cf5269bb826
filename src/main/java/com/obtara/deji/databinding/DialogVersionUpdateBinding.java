/*
 * Binds the dialog_version_update layout, exposing eleven views alongside the LinearLayout root:
 * two ImageViews, three RelativeLayouts, a ProgressBar and five TextViews. inflate creates the
 * tree and delegates to bind. bind checks each id in declaration order and either builds the
 * binding with all eleven views or throws, naming the first absent id. Nothing is looked up again
 * after construction, so the fields keep pointing at the views of that one tree.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHeadview;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * bind only locates this ProgressBar; it sets no progress or visibility, which is left to
   * callers.
   */
  @NonNull
  public final ProgressBar pbPro;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewLayer;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Private; its twelve arguments arrive in the order bind finds them, root first.
   */
  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivHeadview, @NonNull RelativeLayout llBottom, @NonNull ProgressBar pbPro,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHead, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvNewLayer, @NonNull TextView tvPro,
      @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivHeadview = ivHeadview;
    this.llBottom = llBottom;
    this.pbPro = pbPro;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvNewLayer = tvNewLayer;
    this.tvPro = tvPro;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. When attaching, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Eleven guarded lookups. For example, if rl_head is absent, iv_finish through rl_content have
    // already been found, id holds R.id.rl_head, and the five views after it are never searched.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      ImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_pro;
      ProgressBar pbPro = ViewBindings.findChildViewById(rootView, id);
      if (pbPro == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_layer;
      TextView tvNewLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLayer == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this id must match the layout's tv_RightBtn exactly.
      id = R.id.tv_RightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot's return type.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, ivFinish, ivHeadview, llBottom,
          pbPro, rlContent, rlHead, tvCode, tvContent, tvNewLayer, tvPro, tvRightBtn);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
