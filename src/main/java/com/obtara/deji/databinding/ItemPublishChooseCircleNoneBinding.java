/*
 * Wraps the item_publish_choose_circle_none layout, whose only bound view is its ConstraintLayout
 * root. inflate creates the view and optionally attaches it, then bind checks for null and casts
 * the root. No child lookups are made.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

/**
 * Both fields hold the same root object, since the layout exposes nothing beyond its root.
 */
public final class ItemPublishChooseCircleNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishItemChooseCircleNone;

  private ItemPublishChooseCircleNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseCircleNone) {
    this.rootView = rootView;
    this.publishItemChooseCircleNone = publishItemChooseCircleNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseCircleNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseCircleNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; with attachToParent true, a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_publish_choose_circle_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseCircleNoneBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard that reports a
    // null root with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout publishItemChooseCircleNone = (ConstraintLayout) rootView;

    return new ItemPublishChooseCircleNoneBinding((ConstraintLayout) rootView,
        publishItemChooseCircleNone);
  }
}
