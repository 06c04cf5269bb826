/*
 * Declares the data-binding holder for the feed vote layout, with typed fields for its title,
 * options list and submit button. The static inflate and bind methods hand the work to
 * ViewDataBinding, which inflates R.layout.layout_feed_vote or binds an existing view and returns
 * the concrete subclass that fills these fields. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class LayoutFeedVoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedVoteOptions;

  @NonNull
  public final Button feedVoteSubmit;

  @NonNull
  public final TextView feedVoteTitle;

  /**
   * Protected so that only a subclass can build the holder; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutFeedVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedVoteOptions, Button feedVoteSubmit, TextView feedVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedVoteOptions = feedVoteOptions;
    this.feedVoteSubmit = feedVoteSubmit;
    this.feedVoteTitle = feedVoteTitle;
  }

  @NonNull
  public static LayoutFeedVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, which attach with a separate addView, this passes
    // attachToRoot on to the library call.
    return ViewDataBinding.<LayoutFeedVoteBinding>inflateInternal(inflater, R.layout.layout_feed_vote, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add its root
    // to a container.
    return ViewDataBinding.<LayoutFeedVoteBinding>inflateInternal(inflater, R.layout.layout_feed_vote, null, false, component);
  }

  @NonNull
  public static LayoutFeedVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id, which picks the concrete
    // binding; the cast narrows its ViewDataBinding result.
    return (LayoutFeedVoteBinding)bind(component, view, R.layout.layout_feed_vote);
  }
}
