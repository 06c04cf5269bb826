/*
 * Typed binding for the activity_feed_video layout, whose one id'd view is a DragAndAdsorptionView
 * in the final field ivDragView. inflate builds the tree from the layout resource, and bind wraps
 * an existing root. ViewDataBinding resolves either one to a concrete subclass, which finds the
 * view and passes it to the constructor here.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ActivityFeedVideoBinding extends ViewDataBinding {
  /**
   * Non-null once built. Apart from the root returned by getRoot, it is the only view this binding
   * exposes.
   */
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  /**
   * Only a subclass calls this, passing the view it found in the mapped tree.
   */
  protected ActivityFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, DragAndAdsorptionView ivDragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDragView = ivDragView;
  }

  @NonNull
  public static ActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent or only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedVideoBinding>inflateInternal(inflater, R.layout.activity_feed_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ActivityFeedVideoBinding>inflateInternal(inflater, R.layout.activity_feed_video, null, false, component);
  }

  public static ActivityFeedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feed_video tree for this cast to hold.
    return (ActivityFeedVideoBinding)bind(component, view, R.layout.activity_feed_video);
  }
}
