/*
 * Wraps the item_subscribe_group_feed_container layout, whose root FrameLayout is itself the
 * container. bind only checks for a null root and casts it, so getRoot and feedItemDetailContainer
 * return the same view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class ItemSubscribeGroupFeedContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedItemDetailContainer;

  private ItemSubscribeGroupFeedContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedItemDetailContainer) {
    this.rootView = rootView;
    this.feedItemDetailContainer = feedItemDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeGroupFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeGroupFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_group_feed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeGroupFeedContainerBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException that names rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is the container, so a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout feedItemDetailContainer = (FrameLayout) rootView;

    return new ItemSubscribeGroupFeedContainerBinding((FrameLayout) rootView,
        feedItemDetailContainer);
  }
}
