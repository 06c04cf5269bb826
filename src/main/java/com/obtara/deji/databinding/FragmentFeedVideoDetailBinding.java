/*
 * Holds typed references to twelve views of the fragment_feed_video_detail layout, named for a
 * title bar, a list, and like, comment and share controls with their count labels. It also holds a
 * bindable slot for a FeedViewModel. The inflate overloads build the tree from that layout, and
 * the bind overloads wrap one that is already inflated; each reaches the library's ViewDataBinding
 * helpers, which construct the concrete subclass. Views are fixed once by the protected
 * constructor, while the model is handed over through setModel, which subclasses implement, and is
 * read back through getModel.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.stateview.StateChangeTextView;

public abstract class FragmentFeedVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedVideoBack;

  @NonNull
  public final ImageView feedVideoMore;

  @NonNull
  public final ConstraintLayout feedVideoTitle;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final StateChangeImageView lvComment;

  @NonNull
  public final StateChangeImageView lvShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final StateChangeTextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  @Bindable
  protected FeedViewModel mModel;

  /**
   * The twelve view arguments are stored in declaration order. The model is not a constructor
   * argument and is supplied afterward.
   */
  protected FragmentFeedVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView feedVideoBack, ImageView feedVideoMore,
      ConstraintLayout feedVideoTitle, StateChangeImageView lbLike, StateChangeImageView lvComment,
      StateChangeImageView lvShare, RecyclerView recyclerView, RelativeLayout rlComment,
      TextView tvCommentInput, StateChangeTextView tvCommentNum, TextView tvLikeNum,
      TextView tvShareNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedVideoBack = feedVideoBack;
    this.feedVideoMore = feedVideoMore;
    this.feedVideoTitle = feedVideoTitle;
    this.lbLike = lbLike;
    this.lvComment = lvComment;
    this.lvShare = lvShare;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
  }

  /**
   * Accepts null; the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, a non-null
    // parent only lends layout parameters to the root.
    return ViewDataBinding.<FragmentFeedVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_video_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root is returned detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentFeedVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_video_detail, null, false, component);
  }

  @NonNull
  public static FragmentFeedVideoDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_feed_video_detail root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout; the cast narrows the library's general binding
    // result to this type.
    return (FragmentFeedVideoDetailBinding)bind(component, view, R.layout.fragment_feed_video_detail);
  }
}
