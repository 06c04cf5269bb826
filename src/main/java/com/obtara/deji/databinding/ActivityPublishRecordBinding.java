/*
 * Binds the activity_publish_record layout. inflate builds the view tree and passes it to bind,
 * which looks up the six required children in a fixed order. It constructs the binding only if all
 * six are found. A missing child stops the lookups at that point and raises an exception naming
 * its id, so every public field of a constructed binding is non-null.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPublishRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout publishRecordContainer;

  @NonNull
  public final CheckedTextView publishRecordGallery;

  @NonNull
  public final CheckedTextView publishRecordPhotograph;

  @NonNull
  public final ConstraintLayout publishRecordTab;

  @NonNull
  public final ConstraintLayout publishRecordTabContainer;

  @NonNull
  public final CheckedTextView publishRecordVideo;

  /**
   * Three parameters are CheckedTextView and three are ConstraintLayout, counting the root, so a
   * swapped argument in bind's call would still compile; the order must match this list.
   */
  private ActivityPublishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout publishRecordContainer, @NonNull CheckedTextView publishRecordGallery,
      @NonNull CheckedTextView publishRecordPhotograph, @NonNull ConstraintLayout publishRecordTab,
      @NonNull ConstraintLayout publishRecordTabContainer,
      @NonNull CheckedTextView publishRecordVideo) {
    this.rootView = rootView;
    this.publishRecordContainer = publishRecordContainer;
    this.publishRecordGallery = publishRecordGallery;
    this.publishRecordPhotograph = publishRecordPhotograph;
    this.publishRecordTab = publishRecordTab;
    this.publishRecordTabContainer = publishRecordTabContainer;
    this.publishRecordVideo = publishRecordVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and lets parent only shape the root's layout params. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_publish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the lookup that just failed; the report after the
    // block relies on that.
    missingId: {
      id = R.id.publishRecordContainer;
      FrameLayout publishRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordContainer == null) {
        break missingId;
      }

      id = R.id.publishRecordGallery;
      CheckedTextView publishRecordGallery = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordGallery == null) {
        break missingId;
      }

      id = R.id.publishRecordPhotograph;
      CheckedTextView publishRecordPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordPhotograph == null) {
        break missingId;
      }

      id = R.id.publishRecordTab;
      ConstraintLayout publishRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordTab == null) {
        break missingId;
      }

      id = R.id.publishRecordTabContainer;
      ConstraintLayout publishRecordTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordTabContainer == null) {
        break missingId;
      }

      // The last check. If publishRecordGallery and publishRecordVideo were both missing, the
      // message would name publishRecordGallery, because it is checked earlier.
      id = R.id.publishRecordVideo;
      CheckedTextView publishRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordVideo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPublishRecordBinding((ConstraintLayout) rootView, publishRecordContainer,
          publishRecordGallery, publishRecordPhotograph, publishRecordTab, publishRecordTabContainer,
          publishRecordVideo);
    }
    // Turns the id into its package:type/entry resource name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
