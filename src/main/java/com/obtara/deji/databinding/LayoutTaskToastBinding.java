/*
 * Inflates the task toast layout and checks that its one required TextView, taskToastTxt, is
 * present before wrapping it together with the ConstraintLayout root.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutTaskToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskToastTxt;

  private LayoutTaskToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskToastTxt) {
    this.rootView = rootView;
    this.taskToastTxt = taskToastTxt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_task_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskToastBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reports the ID held in id.
    missingId: {
      id = R.id.taskToastTxt;
      TextView taskToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskToastTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here.
      return new LayoutTaskToastBinding((ConstraintLayout) rootView, taskToastTxt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
