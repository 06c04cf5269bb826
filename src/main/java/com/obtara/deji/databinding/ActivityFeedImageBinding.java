/*
 * Typed binding for the activity_feed_image layout, whose only id'd view is a
 * DragAndAdsorptionView kept in the final field ivDragView. Callers get an instance from inflate,
 * which builds the tree from the layout resource, or from bind on an existing root.
 * ViewDataBinding chooses the concrete subclass, which finds the view and fills the field.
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

public abstract class ActivityFeedImageBinding extends ViewDataBinding {
  /**
   * Set once at construction. The concrete subclass casts it from slot 1 of its mapped view array.
   */
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  protected ActivityFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, DragAndAdsorptionView ivDragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDragView = ivDragView;
  }

  @NonNull
  public static ActivityFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether root becomes the
    // parent or only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedImageBinding>inflateInternal(inflater, R.layout.activity_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ActivityFeedImageBinding>inflateInternal(inflater, R.layout.activity_feed_image, null, false, component);
  }

  public static ActivityFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feed_image tree for the cast to hold.
    return (ActivityFeedImageBinding)bind(component, view, R.layout.activity_feed_image);
  }
}
