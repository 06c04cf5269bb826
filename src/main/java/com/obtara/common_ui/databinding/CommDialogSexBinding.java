/*
 * View binding for the comm_dialog_sex layout, rooted in a LinearLayout with four TextViews looked
 * up by ID. The inflate overloads create the view detached, attach it if asked, and then call
 * bind. bind resolves tvBoy, tvCancle, tvGril and tvUnknown in that order. The first missing one
 * raises a NullPointerException naming its resource, and any views after it are not checked.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class CommDialogSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvUnknown;

  private CommDialogSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvCancle, @NonNull TextView tvGril, @NonNull TextView tvUnknown) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvCancle = tvCancle;
    this.tvGril = tvGril;
    this.tvUnknown = tvUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comm_dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogSexBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the code after this block, where id still identifies
    // the view that was not found.
    missingId: {
      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_unknown;
      TextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException.
      return new CommDialogSexBinding((LinearLayout) rootView, tvBoy, tvCancle, tvGril, tvUnknown);
    }
    // The resource name is looked up only when a view is missing and then placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
