/*
 * Wraps a placeholder item layout whose ConstraintLayout root holds a CircleProgressBar plus
 * ConstraintLayouts, TextViews and ImageViews named for progress, success and failure states,
 * along with retry and save TextViews. inflate inflates the layout and hands the root to bind,
 * which looks up eleven child views by id and builds the binding only when all are present. The
 * constructor is private, so every instance comes from bind and every field is non-null.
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

import com.obtara.common_ui.widget.CircleProgressBar;
import com.obtara.deji.R;

public final class LayoutSquareItemPublishPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar placeholderCircleProgress;

  @NonNull
  public final ConstraintLayout placeholderFailureContainer;

  @NonNull
  public final TextView placeholderFailureDesc;

  @NonNull
  public final ImageView placeholderFailureIcon;

  @NonNull
  public final TextView placeholderFailureRetry;

  @NonNull
  public final TextView placeholderFailureSave;

  @NonNull
  public final ConstraintLayout placeholderProgressContainer;

  @NonNull
  public final TextView placeholderProgressDesc;

  /**
   * Refers to the root itself rather than a child, so it is the same ConstraintLayout that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout placeholderPublish;

  @NonNull
  public final ConstraintLayout placeholderSuccessContainer;

  @NonNull
  public final TextView placeholderSuccessDesc;

  @NonNull
  public final ImageView placeholderSuccessIcon;

  private LayoutSquareItemPublishPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar placeholderCircleProgress,
      @NonNull ConstraintLayout placeholderFailureContainer,
      @NonNull TextView placeholderFailureDesc, @NonNull ImageView placeholderFailureIcon,
      @NonNull TextView placeholderFailureRetry, @NonNull TextView placeholderFailureSave,
      @NonNull ConstraintLayout placeholderProgressContainer,
      @NonNull TextView placeholderProgressDesc, @NonNull ConstraintLayout placeholderPublish,
      @NonNull ConstraintLayout placeholderSuccessContainer,
      @NonNull TextView placeholderSuccessDesc, @NonNull ImageView placeholderSuccessIcon) {
    this.rootView = rootView;
    this.placeholderCircleProgress = placeholderCircleProgress;
    this.placeholderFailureContainer = placeholderFailureContainer;
    this.placeholderFailureDesc = placeholderFailureDesc;
    this.placeholderFailureIcon = placeholderFailureIcon;
    this.placeholderFailureRetry = placeholderFailureRetry;
    this.placeholderFailureSave = placeholderFailureSave;
    this.placeholderProgressContainer = placeholderProgressContainer;
    this.placeholderProgressDesc = placeholderProgressDesc;
    this.placeholderPublish = placeholderPublish;
    this.placeholderSuccessContainer = placeholderSuccessContainer;
    this.placeholderSuccessDesc = placeholderSuccessDesc;
    this.placeholderSuccessIcon = placeholderSuccessIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareItemPublishPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareItemPublishPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent only supplies layout
    // params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_square_item_publish_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareItemPublishPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in alphabetical order of the field names and stop at the first miss; e.g. if
    // both placeholderFailureRetry and placeholderSuccessIcon are absent, the break after the
    // fifth lookup leaves id at placeholderFailureRetry, so only that name appears in the
    // exception.
    missingId: {
      id = R.id.placeholderCircleProgress;
      // Lookups search below the root; the root itself is bound by the cast further down, not by
      // id.
      CircleProgressBar placeholderCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCircleProgress == null) {
        break missingId;
      }

      id = R.id.placeholderFailureContainer;
      ConstraintLayout placeholderFailureContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFailureContainer == null) {
        break missingId;
      }

      id = R.id.placeholderFailureDesc;
      TextView placeholderFailureDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFailureDesc == null) {
        break missingId;
      }

      id = R.id.placeholderFailureIcon;
      ImageView placeholderFailureIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFailureIcon == null) {
        break missingId;
      }

      id = R.id.placeholderFailureRetry;
      TextView placeholderFailureRetry = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFailureRetry == null) {
        break missingId;
      }

      id = R.id.placeholderFailureSave;
      TextView placeholderFailureSave = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFailureSave == null) {
        break missingId;
      }

      id = R.id.placeholderProgressContainer;
      ConstraintLayout placeholderProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderProgressContainer == null) {
        break missingId;
      }

      id = R.id.placeholderProgressDesc;
      TextView placeholderProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderProgressDesc == null) {
        break missingId;
      }

      // Placed between the progress and success lookups to keep the alphabetical order; the cast
      // throws ClassCastException if the root is not a ConstraintLayout, and the remaining lookups
      // never run.
      ConstraintLayout placeholderPublish = (ConstraintLayout) rootView;

      id = R.id.placeholderSuccessContainer;
      ConstraintLayout placeholderSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSuccessContainer == null) {
        break missingId;
      }

      id = R.id.placeholderSuccessDesc;
      TextView placeholderSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSuccessDesc == null) {
        break missingId;
      }

      id = R.id.placeholderSuccessIcon;
      ImageView placeholderSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSuccessIcon == null) {
        break missingId;
      }

      return new LayoutSquareItemPublishPlaceholderBinding((ConstraintLayout) rootView,
          placeholderCircleProgress, placeholderFailureContainer, placeholderFailureDesc,
          placeholderFailureIcon, placeholderFailureRetry, placeholderFailureSave,
          placeholderProgressContainer, placeholderProgressDesc, placeholderPublish,
          placeholderSuccessContainer, placeholderSuccessDesc, placeholderSuccessIcon);
    }
    // id here is always the lookup that came back null, because each break directly follows the
    // assignment of the id it checks; getResourceName turns it into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
