/*
 * Binds the dialog_unsubscribe layout. inflate creates the view tree and passes it to bind, which
 * finds the four TextViews by id and stores them with the LinearLayout root. The fields are final
 * and set once, so a binding always refers to the views of a single inflation. Any missing id ends
 * bind with a NullPointerException naming that id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNeg;

  @NonNull
  public final TextView tvDialogPos;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only reachable from bind, after all four lookups succeeded.
   */
  private DialogUnsubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogNeg,
      @NonNull TextView tvDialogPos, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNeg = tvDialogNeg;
    this.tvDialogPos = tvDialogPos;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds by hand, so root is always the layout root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order content, neg, pos, title. The first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_neg;
      TextView tvDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNeg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pos;
      TextView tvDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPos == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root element fails with
      // ClassCastException.
      return new DialogUnsubscribeBinding((LinearLayout) rootView, tvDialogContent, tvDialogNeg,
          tvDialogPos, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
