/*
 * Binds the comm_dialog_unsubscribe layout: a LinearLayout root with four TextViews. inflate
 * creates the view tree and passes it to bind, and bind also works on a view that was inflated
 * elsewhere. bind finds the four TextViews in order, throws NullPointerException naming the first
 * absent id, and otherwise stores them all in final fields through the private constructor.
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

public final class CommDialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCancleSubscribe;

  @NonNull
  public final TextView tvCancleSubscribeDesc;

  @NonNull
  public final TextView tvThinkAgain;

  /**
   * Unreachable from outside; bind supplies only non-null views.
   */
  private CommDialogUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvCancleSubscribe, @NonNull TextView tvCancleSubscribeDesc,
      @NonNull TextView tvThinkAgain) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvCancleSubscribe = tvCancleSubscribe;
    this.tvCancleSubscribeDesc = tvCancleSubscribeDesc;
    this.tvThinkAgain = tvThinkAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the binding's root is always this layout's LinearLayout,
    // never the parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.comm_dialog_unsubscribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogUnsubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits by return on success or by break on the first missing view, so the code
    // after it runs only on failure. For example, if tv_think_again is missing, the three earlier
    // views are found and discarded, and the message names tv_think_again.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_cancle_subscribe;
      TextView tvCancleSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_cancle_subscribe_desc;
      TextView tvCancleSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CommDialogUnsubscribeBinding((LinearLayout) rootView, tvCancle, tvCancleSubscribe,
          tvCancleSubscribeDesc, tvThinkAgain);
    }
    // Looks up the name of the id that failed for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
