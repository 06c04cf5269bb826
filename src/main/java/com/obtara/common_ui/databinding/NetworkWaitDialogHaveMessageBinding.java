/*
 * View binding for a wait dialog layout with a LinearLayout root holding an ImageView and a
 * TextView. inflate creates the root unattached, optionally adds it to parent, and passes it to
 * bind. bind finds iv_wait and then tv_MyDialog by id. If either is absent, the labelled block is
 * left early and a NullPointerException names the id that failed.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class NetworkWaitDialogHaveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final TextView tvMyDialog;

  private NetworkWaitDialogHaveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWait, @NonNull TextView tvMyDialog) {
    this.rootView = rootView;
    this.ivWait = ivWait;
    this.tvMyDialog = tvMyDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkWaitDialogHaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkWaitDialogHaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_wait_dialog_have_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkWaitDialogHaveMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing view's id.
    // For example, when both views are missing, it names iv_wait.
    missingId: {
      id = R.id.iv_wait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_MyDialog;
      TextView tvMyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new NetworkWaitDialogHaveMessageBinding((LinearLayout) rootView, ivWait, tvMyDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
