/*
 * Declares the data-binding type for layout_feed_interactive_operation_bar. It embeds the
 * layout_like_comment_share binding as includeLike and exposes one bindable FeedViewModel
 * variable. setModel is left to the implementation subclass, while getModel returns the stored
 * field. The static factories follow the usual pattern: overloads without a component pass the
 * default one, and all reach ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

public abstract class LayoutFeedInteractiveOperationBarBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included layout, not a plain view, so that layout's own fields
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutLikeCommentShareBinding includeLike;

  @Bindable
  protected FeedViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the
   * implementation passes 1 for includeLike.
   */
  protected LayoutFeedInteractiveOperationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLikeCommentShareBinding includeLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLike = includeLike;
  }

  /**
   * Implemented by LayoutFeedInteractiveOperationBarBindingImpl, which writes mModel.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFeedInteractiveOperationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_feed_interactive_operation_bar, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedInteractiveOperationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The returned object is the implementation subclass, created through the data binding
    // library.
    return ViewDataBinding.<LayoutFeedInteractiveOperationBarBinding>inflateInternal(inflater, R.layout.layout_feed_interactive_operation_bar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutFeedInteractiveOperationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_feed_interactive_operation_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedInteractiveOperationBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedInteractiveOperationBarBinding>inflateInternal(inflater, R.layout.layout_feed_interactive_operation_bar, null, false, component);
  }

  @NonNull
  public static LayoutFeedInteractiveOperationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedInteractiveOperationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the one-argument bind when component is the default component.
    return (LayoutFeedInteractiveOperationBarBinding)bind(component, view, R.layout.layout_feed_interactive_operation_bar);
  }
}
