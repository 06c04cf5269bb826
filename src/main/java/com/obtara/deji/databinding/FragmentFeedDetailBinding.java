/*
 * Gives typed access to every view in the fragment_feed_detail layout and carries three bindable
 * variables: a view model, a feed and a user. Callers get an instance either by inflating the
 * layout through the static inflate overloads or by wrapping an existing view with bind. Each of
 * these ends in a ViewDataBinding call that is given R.layout.fragment_feed_detail. The getters
 * return whatever the protected fields hold, and the abstract setters leave it to a concrete
 * subclass to store and apply new values.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.stateview.StateChangeTextView;

/**
 * Each view field is final and is assigned once in the constructor, so it keeps pointing at the
 * same view for the whole life of the binding.
 */
public abstract class FragmentFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final HeaderView ivTitleHead;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final StateChangeImageView lvComment;

  @NonNull
  public final StateChangeImageView lvShare;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFeedDelete;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerViewWithData rvwdList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final StateChangeTextView tvCommentNum;

  @NonNull
  public final TextView tvFeedDelete;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMoreContent;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvToolBarUserName;

  @NonNull
  public final FollowButton tvToolBarjoinStatus;

  /**
   * The three bindable fields stay null until a setter stores a value, so any getter can return
   * null before that first call.
   */
  @Bindable
  protected FeedViewModel mModel;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected UserInfo mUser;

  /**
   * The super call receives the binding component, the root view and the local field count before
   * any view field is assigned. The view arguments follow the order of the field declarations and
   * are stored one to one.
   */
  protected FragmentFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMain, ImageView ivBack, DragAndAdsorptionView ivDragView, ImageView ivDresser,
      ImageView ivMore, HeaderView ivTitleHead, StateChangeImageView lbLike,
      StateChangeImageView lvComment, StateChangeImageView lvShare, RelativeLayout rlComment,
      RelativeLayout rlFeedDelete, RelativeLayout rlHead, RecyclerViewWithData rvwdList,
      Toolbar toolbar, TextView tvCommentInput, StateChangeTextView tvCommentNum,
      TextView tvFeedDelete, TextView tvLikeNum, TextView tvMoreContent, TextView tvShareNum,
      TextView tvToolBarUserName, FollowButton tvToolBarjoinStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.ivDragView = ivDragView;
    this.ivDresser = ivDresser;
    this.ivMore = ivMore;
    this.ivTitleHead = ivTitleHead;
    this.lbLike = lbLike;
    this.lvComment = lvComment;
    this.lvShare = lvShare;
    this.rlComment = rlComment;
    this.rlFeedDelete = rlFeedDelete;
    this.rlHead = rlHead;
    this.rvwdList = rvwdList;
    this.toolbar = toolbar;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentNum = tvCommentNum;
    this.tvFeedDelete = tvFeedDelete;
    this.tvLikeNum = tvLikeNum;
    this.tvMoreContent = tvMoreContent;
    this.tvShareNum = tvShareNum;
    this.tvToolBarUserName = tvToolBarUserName;
    this.tvToolBarjoinStatus = tvToolBarjoinStatus;
  }

  /**
   * Abstract here, so whatever a caller passes reaches mModel only through the subclass
   * implementation.
   */
  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Uses DataBindingUtil's default component, so callers that don't need a custom component can
   * pass just the inflater, the parent and the attach flag.
   */
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path builds the same fragment_feed_detail
   * hierarchy. The attachToRoot flag and the parent are passed to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, root, attachToRoot, component);
  }

  /**
   * With no parent given, this path inflates a detached hierarchy, because it ends in a call with
   * a null root and attachToRoot set to false.
   */
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, and
   * supplies the default component.
   */
  @NonNull
  public static FragmentFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so it is cast to this type. The
    // layout id tells that call which layout the view belongs to.
    return (FragmentFeedDetailBinding)bind(component, view, R.layout.fragment_feed_detail);
  }
}
