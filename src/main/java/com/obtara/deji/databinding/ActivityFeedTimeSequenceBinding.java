/*
 * Typed binding for the activity_feed_time_sequence layout, holding an ImageView, a title TextView
 * and a DragAndAdsorptionView as final fields. inflate builds the tree from the layout resource,
 * and bind wraps an existing root. ViewDataBinding picks the concrete subclass, which finds the
 * three views in one pass and passes them in here.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ActivityFeedTimeSequenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedTimeSequenceBack;

  @NonNull
  public final TextView feedTimeSequenceTitle;

  /**
   * Has the same field name and type as in the activity_feed_image and activity_feed_video
   * bindings, but each binding holds its own view instance.
   */
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  /**
   * Argument order must match the subclass's slots 1 to 3.
   */
  protected ActivityFeedTimeSequenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView feedTimeSequenceBack, TextView feedTimeSequenceTitle, DragAndAdsorptionView ivDragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTimeSequenceBack = feedTimeSequenceBack;
    this.feedTimeSequenceTitle = feedTimeSequenceTitle;
    this.ivDragView = ivDragView;
  }

  @NonNull
  public static ActivityFeedTimeSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedTimeSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedTimeSequenceBinding>inflateInternal(inflater, R.layout.activity_feed_time_sequence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedTimeSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedTimeSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityFeedTimeSequenceBinding>inflateInternal(inflater, R.layout.activity_feed_time_sequence, null, false, component);
  }

  public static ActivityFeedTimeSequenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedTimeSequenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id resolves the class, so view must be the root of an activity_feed_time_sequence
    // tree.
    return (ActivityFeedTimeSequenceBinding)bind(component, view, R.layout.activity_feed_time_sequence);
  }
}
