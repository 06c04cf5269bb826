/*
 * Declares the view fields and static factories for bindings of the layout_feed_video_comment
 * layout, leaving dirty tracking and rebinding to a concrete subclass. Every factory funnels into
 * the data binding library with this layout id, using the library's default component when the
 * caller passes none. The library then builds the concrete binding from either a newly inflated
 * tree or an existing one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.stateview.StateChangeTextView;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class LayoutFeedVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedVideoCommentClose;

  @NonNull
  public final LRecyclerView feedVideoCommentContainer;

  @NonNull
  public final View feedVideoCommentDivider;

  @NonNull
  public final View feedVideoCommentDividerBottom;

  @NonNull
  public final TextView feedVideoCommentEdit;

  @NonNull
  public final TextView feedVideoCommentEmpty;

  @NonNull
  public final ConstraintLayout feedVideoCommentRoot;

  @NonNull
  public final StateChangeTextView feedVideoCommentTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views after it are stored unchanged, so a caller must pass them in this parameter order.
   */
  protected LayoutFeedVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedVideoCommentClose, LRecyclerView feedVideoCommentContainer,
      View feedVideoCommentDivider, View feedVideoCommentDividerBottom,
      TextView feedVideoCommentEdit, TextView feedVideoCommentEmpty,
      ConstraintLayout feedVideoCommentRoot, StateChangeTextView feedVideoCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedVideoCommentClose = feedVideoCommentClose;
    this.feedVideoCommentContainer = feedVideoCommentContainer;
    this.feedVideoCommentDivider = feedVideoCommentDivider;
    this.feedVideoCommentDividerBottom = feedVideoCommentDividerBottom;
    this.feedVideoCommentEdit = feedVideoCommentEdit;
    this.feedVideoCommentEmpty = feedVideoCommentEmpty;
    this.feedVideoCommentRoot = feedVideoCommentRoot;
    this.feedVideoCommentTitle = feedVideoCommentTitle;
  }

  @NonNull
  public static LayoutFeedVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and otherwise defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_feed_video_comment and binds it in one call. The explicit type argument
    // fixes the generic return type to this class.
    return ViewDataBinding.<LayoutFeedVideoCommentBinding>inflateInternal(inflater, R.layout.layout_feed_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedVideoCommentBinding>inflateInternal(inflater, R.layout.layout_feed_video_comment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from layout_feed_video_comment instead of inflating a new
   * one.
   */
  public static LayoutFeedVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the result is cast back to this
    // class.
    return (LayoutFeedVideoCommentBinding)bind(component, view, R.layout.layout_feed_video_comment);
  }
}
