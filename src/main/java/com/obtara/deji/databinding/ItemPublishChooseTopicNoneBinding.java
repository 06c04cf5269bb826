/*
 * Wraps the item_publish_choose_topic_none layout, whose only bound view is its ConstraintLayout
 * root. bind checks for a null root and casts it; inflate creates the view, optionally attaches it
 * and delegates to bind.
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
 * Both fields point to the one root view, since no children are bound.
 */
public final class ItemPublishChooseTopicNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishItemChooseTopicNone;

  private ItemPublishChooseTopicNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseTopicNone) {
    this.rootView = rootView;
    this.publishItemChooseTopicNone = publishItemChooseTopicNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseTopicNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseTopicNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; with attachToParent true, a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.item_publish_choose_topic_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseTopicNoneBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, this is the only check, and it gives a null root a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout publishItemChooseTopicNone = (ConstraintLayout) rootView;

    return new ItemPublishChooseTopicNoneBinding((ConstraintLayout) rootView,
        publishItemChooseTopicNone);
  }
}
