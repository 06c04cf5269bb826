/*
 * Binds the dialog_version_update_bugly layout: nine child views plus a ConstraintLayout root.
 * inflate builds the tree, and bind resolves each id in turn. The binding is built only when all
 * nine views exist; otherwise bind throws with the name of the first absent one. The public fields
 * are final, so callers read them directly after construction.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogVersionUpdateBuglyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so callers get TextView methods here.
   */
  @NonNull
  public final TextView ivFinish;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final RelativeLayout llBottom;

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
  public final TextView tvRightBtn;

  /**
   * Private; bind is its only caller.
   */
  private DialogVersionUpdateBuglyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivFinish, @NonNull ImageView ivHeadView, @NonNull RelativeLayout llBottom,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHead, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvNewLayer, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivHeadView = ivHeadView;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.rlHead = rlHead;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvNewLayer = tvNewLayer;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBuglyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBuglyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root itself is returned. attachToParent then
    // adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update_bugly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBuglyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Nine guarded lookups; the first null leaves id at that view's id. For example, a missing
    // tvCode stops before tvContent, tvNewLayer and tvRightBtn.
    missingId: {
      id = R.id.ivFinish;
      // findChildViewById is generic, so the result type comes from this variable. A view of
      // another class under this id fails with ClassCastException at the assignment.
      TextView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivHeadView;
      ImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewLayer;
      TextView tvNewLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLayer == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element.
      return new DialogVersionUpdateBuglyBinding((ConstraintLayout) rootView, ivFinish, ivHeadView,
          llBottom, rlContent, rlHead, tvCode, tvContent, tvNewLayer, tvRightBtn);
    }
    // id here is the one that failed; getResourceName gives its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
