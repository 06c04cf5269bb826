/*
 * View binding for a wait dialog layout whose LinearLayout root holds a single ImageView with id
 * iv_wait. inflate creates the root unattached, optionally adds it to parent, and passes it to
 * bind, which looks up that one child.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class NetworkWaitDialogNoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWait;

  private NetworkWaitDialogNoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWait) {
    this.rootView = rootView;
    this.ivWait = ivWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkWaitDialogNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkWaitDialogNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_wait_dialog_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkWaitDialogNoMessageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing iv_wait is the only way to leave this block early, so the
    // exception below always names that id.
    missingId: {
      id = R.id.iv_wait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      return new NetworkWaitDialogNoMessageBinding((LinearLayout) rootView, ivWait);
    }
    // getResourceName converts the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
