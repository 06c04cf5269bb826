/*
 * Declares the view fields and bindable variables of the like, comment and share row: a Feed, a
 * FeedViewModel and a type string. Its setters are abstract and left to a subclass. All static
 * inflate and bind methods go through ViewDataBinding with a binding component. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.lottiebutton.LottieButton;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.stateview.StateChangeTextView;

public abstract class LayoutLikeCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final LottieButton lbComment;

  @NonNull
  public final LottieButton lbLike;

  @NonNull
  public final LottieButton lbShare;

  @NonNull
  public final StateChangeTextView tvComment;

  @NonNull
  public final StateChangeTextView tvLike;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected FeedViewModel mModel;

  @Bindable
  protected String mType;

  /**
   * The view references arrive already resolved, and this constructor only stores them after
   * handing the root and counts to ViewDataBinding.
   */
  protected LayoutLikeCommentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieButton lbComment, LottieButton lbLike, LottieButton lbShare,
      StateChangeTextView tvComment, StateChangeTextView tvLike, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbComment = lbComment;
    this.lbLike = lbLike;
    this.lbShare = lbShare;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static LayoutLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The overload that takes an explicit component is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_like_comment_share with the given parent and attachToParent
    // and returns the binding for it.
    return ViewDataBinding.<LayoutLikeCommentShareBinding>inflateInternal(inflater, R.layout.layout_like_comment_share, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the returned root is unattached.
    return ViewDataBinding.<LayoutLikeCommentShareBinding>inflateInternal(inflater, R.layout.layout_like_comment_share, null, false, component);
  }

  /**
   * Binds an already inflated view of layout_like_comment_share using the default component.
   */
  public static LayoutLikeCommentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLikeCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (LayoutLikeCommentShareBinding)bind(component, view, R.layout.layout_like_comment_share);
  }
}
