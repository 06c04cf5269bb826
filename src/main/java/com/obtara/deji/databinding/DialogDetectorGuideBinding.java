/*
 * Gives typed access to the three views of the dialog_detector_guide layout under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and builds the holder only when all three are found; otherwise it
 * throws an exception naming the first absent id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogDetectorGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDetectorGuideConfirm;

  @NonNull
  public final ImageView dialogDetectorGuideDesc;

  @NonNull
  public final TextView dialogDetectorGuideTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private DialogDetectorGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDetectorGuideConfirm, @NonNull ImageView dialogDetectorGuideDesc,
      @NonNull TextView dialogDetectorGuideTitle) {
    this.rootView = rootView;
    this.dialogDetectorGuideConfirm = dialogDetectorGuideConfirm;
    this.dialogDetectorGuideDesc = dialogDetectorGuideDesc;
    this.dialogDetectorGuideTitle = dialogDetectorGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetectorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetectorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // the root is then added by hand; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_detector_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetectorGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogDetectorGuideConfirm;
      TextView dialogDetectorGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectorGuideConfirm == null) {
        break missingId;
      }

      id = R.id.dialogDetectorGuideDesc;
      ImageView dialogDetectorGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectorGuideDesc == null) {
        break missingId;
      }

      id = R.id.dialogDetectorGuideTitle;
      TextView dialogDetectorGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetectorGuideTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout; a root of another type would
      // throw ClassCastException.
      return new DialogDetectorGuideBinding((ConstraintLayout) rootView,
          dialogDetectorGuideConfirm, dialogDetectorGuideDesc, dialogDetectorGuideTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
