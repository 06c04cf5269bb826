/*
 * Holds typed references into the dialog_sign_success layout: a ConstraintLayout root, a
 * RelativeLayout, an ImageView and three TextViews. Both inflate overloads produce the view tree
 * and end in bind, and bind may also be called alone on a root inflated elsewhere. The binding
 * keeps no state beyond these final references and sets no listeners or text. Callers configure
 * the views after they obtain the binding.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView tvSignSuccessClose;

  @NonNull
  public final TextView tvSignSuccessContent;

  @NonNull
  public final TextView tvSignSuccessSuccess;

  @NonNull
  public final TextView tvSignSuccessTitle;

  private DialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView tvSignSuccessClose,
      @NonNull TextView tvSignSuccessContent, @NonNull TextView tvSignSuccessSuccess,
      @NonNull TextView tvSignSuccessTitle) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.tvSignSuccessClose = tvSignSuccessClose;
    this.tvSignSuccessContent = tvSignSuccessContent;
    this.tvSignSuccessSuccess = tvSignSuccessSuccess;
    this.tvSignSuccessTitle = tvSignSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource ID fixes which layout file is inflated. The IDs looked up in bind must all be
    // declared in that file, or bind throws.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first null lookup leaves id set to that view's ID and breaks
    // out, skipping the remaining lookups: if tvSignSuccessContent is missing,
    // tvSignSuccessSuccess and tvSignSuccessTitle are never looked up.
    missingId: {
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessClose;
      ImageView tvSignSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessClose == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessContent;
      TextView tvSignSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessSuccess;
      TextView tvSignSuccessSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessSuccess == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessTitle;
      TextView tvSignSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView itself must be a ConstraintLayout. A
      // different root type throws ClassCastException even when all five children exist.
      return new DialogSignSuccessBinding((ConstraintLayout) rootView, relativeLayout2,
          tvSignSuccessClose, tvSignSuccessContent, tvSignSuccessSuccess, tvSignSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
