/*
 * Holds direct references to the views of the feed video item layout, so callers look each one up
 * by id only once. Both inflate overloads build the tree from
 * R.layout.layout_feed_video_other_item and pass its root to bind. bind looks up twenty-four
 * descendant views in a fixed order and builds the holder only when every one of them is found.
 * The first missing id stops the lookup and throws an exception naming that resource. A layout
 * edit that drops or renames one of these ids therefore fails on the first bind, not later on a
 * null field.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.textview.ExpandTextView;
import com.obtara.deji.R;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.stateview.StateChangeTextView;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind and never change their view references afterwards.
 */
public final class LayoutFeedVideoOtherItemBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot rather than exposed as a field; bind
   * casts the passed view to ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedVideoContent;

  @NonNull
  public final TextView feedVideoContentAddress;

  @NonNull
  public final TextView feedVideoContentCircle;

  @NonNull
  public final ExpandTextView feedVideoContentDesc;

  @NonNull
  public final ImageView feedVideoContentFirstImage;

  @NonNull
  public final ImageView feedVideoContentIdentification;

  @NonNull
  public final FrameLayout feedVideoContentMissed;

  @NonNull
  public final TextView feedVideoContentName;

  @NonNull
  public final ImageView feedVideoContentPlay;

  @NonNull
  public final FrameLayout feedVideoContentPlayerContainer;

  @NonNull
  public final HeaderView feedVideoContentPortrait;

  @NonNull
  public final ImageView feedVideoContentShade;

  @NonNull
  public final FollowButton feedVideoContentStatus;

  @NonNull
  public final TextView feedVideoContentTime;

  @NonNull
  public final TextView feedVideoContentTopic;

  @NonNull
  public final ConstraintLayout feedVideoContentUnion;

  @NonNull
  public final ConstraintLayout feedVideoInfoContainer;

  @NonNull
  public final ConstraintLayout feedVideoOperateContainer;

  @NonNull
  public final StateChangeImageView lbComment;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final StateChangeImageView lbShare;

  /**
   * Unlike tvLike and tvShare, which are plain TextView, this counter is a StateChangeTextView, so
   * code that treats the three counters alike must account for the different type.
   */
  @NonNull
  public final StateChangeTextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  /**
   * Receives only views that bind has already found; being private, it cannot be called with a
   * missing or unrelated view.
   */
  private LayoutFeedVideoOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedVideoContent, @NonNull TextView feedVideoContentAddress,
      @NonNull TextView feedVideoContentCircle, @NonNull ExpandTextView feedVideoContentDesc,
      @NonNull ImageView feedVideoContentFirstImage,
      @NonNull ImageView feedVideoContentIdentification,
      @NonNull FrameLayout feedVideoContentMissed, @NonNull TextView feedVideoContentName,
      @NonNull ImageView feedVideoContentPlay,
      @NonNull FrameLayout feedVideoContentPlayerContainer,
      @NonNull HeaderView feedVideoContentPortrait, @NonNull ImageView feedVideoContentShade,
      @NonNull FollowButton feedVideoContentStatus, @NonNull TextView feedVideoContentTime,
      @NonNull TextView feedVideoContentTopic, @NonNull ConstraintLayout feedVideoContentUnion,
      @NonNull ConstraintLayout feedVideoInfoContainer,
      @NonNull ConstraintLayout feedVideoOperateContainer, @NonNull StateChangeImageView lbComment,
      @NonNull StateChangeImageView lbLike, @NonNull StateChangeImageView lbShare,
      @NonNull StateChangeTextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.feedVideoContent = feedVideoContent;
    this.feedVideoContentAddress = feedVideoContentAddress;
    this.feedVideoContentCircle = feedVideoContentCircle;
    this.feedVideoContentDesc = feedVideoContentDesc;
    this.feedVideoContentFirstImage = feedVideoContentFirstImage;
    this.feedVideoContentIdentification = feedVideoContentIdentification;
    this.feedVideoContentMissed = feedVideoContentMissed;
    this.feedVideoContentName = feedVideoContentName;
    this.feedVideoContentPlay = feedVideoContentPlay;
    this.feedVideoContentPlayerContainer = feedVideoContentPlayerContainer;
    this.feedVideoContentPortrait = feedVideoContentPortrait;
    this.feedVideoContentShade = feedVideoContentShade;
    this.feedVideoContentStatus = feedVideoContentStatus;
    this.feedVideoContentTime = feedVideoContentTime;
    this.feedVideoContentTopic = feedVideoContentTopic;
    this.feedVideoContentUnion = feedVideoContentUnion;
    this.feedVideoInfoContainer = feedVideoInfoContainer;
    this.feedVideoOperateContainer = feedVideoOperateContainer;
    this.lbComment = lbComment;
    this.lbLike = lbLike;
    this.lbShare = lbShare;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  /**
   * Returns the exact view that was passed to bind, which is the view a caller adds to a parent
   * when inflate did not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutFeedVideoOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added to it directly.
   */
  @NonNull
  public static LayoutFeedVideoOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: the parent still supplies layout params, and the
    // inflater returns the item root instead of the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_feed_video_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids; ViewBindings.findChildViewById
   * searches below the given root for each id.
   */
  @NonNull
  public static LayoutFeedVideoOtherItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block replaces a chain of nested ifs: each break jumps straight to the error
    // path after the block, and only a pass through every check reaches the return.
    missingId: {
      // The lookups run in this fixed order and the first absent id stops the scan, so if both
      // feedVideoContentDesc and tvLike were missing, only feedVideoContentDesc would be reported.
      id = R.id.feedVideoContent;
      ConstraintLayout feedVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContent == null) {
        break missingId;
      }

      id = R.id.feedVideoContentAddress;
      TextView feedVideoContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentAddress == null) {
        break missingId;
      }

      id = R.id.feedVideoContentCircle;
      TextView feedVideoContentCircle = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentCircle == null) {
        break missingId;
      }

      id = R.id.feedVideoContentDesc;
      ExpandTextView feedVideoContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentDesc == null) {
        break missingId;
      }

      id = R.id.feedVideoContentFirstImage;
      ImageView feedVideoContentFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentFirstImage == null) {
        break missingId;
      }

      id = R.id.feedVideoContentIdentification;
      ImageView feedVideoContentIdentification = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentIdentification == null) {
        break missingId;
      }

      id = R.id.feedVideoContentMissed;
      FrameLayout feedVideoContentMissed = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentMissed == null) {
        break missingId;
      }

      id = R.id.feedVideoContentName;
      TextView feedVideoContentName = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentName == null) {
        break missingId;
      }

      id = R.id.feedVideoContentPlay;
      ImageView feedVideoContentPlay = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentPlay == null) {
        break missingId;
      }

      id = R.id.feedVideoContentPlayerContainer;
      FrameLayout feedVideoContentPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentPlayerContainer == null) {
        break missingId;
      }

      id = R.id.feedVideoContentPortrait;
      HeaderView feedVideoContentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentPortrait == null) {
        break missingId;
      }

      id = R.id.feedVideoContentShade;
      ImageView feedVideoContentShade = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentShade == null) {
        break missingId;
      }

      id = R.id.feedVideoContentStatus;
      FollowButton feedVideoContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentStatus == null) {
        break missingId;
      }

      id = R.id.feedVideoContentTime;
      TextView feedVideoContentTime = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentTime == null) {
        break missingId;
      }

      id = R.id.feedVideoContentTopic;
      TextView feedVideoContentTopic = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentTopic == null) {
        break missingId;
      }

      id = R.id.feedVideoContentUnion;
      ConstraintLayout feedVideoContentUnion = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoContentUnion == null) {
        break missingId;
      }

      id = R.id.feedVideoInfoContainer;
      ConstraintLayout feedVideoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.feedVideoOperateContainer;
      ConstraintLayout feedVideoOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoOperateContainer == null) {
        break missingId;
      }

      id = R.id.lbComment;
      StateChangeImageView lbComment = ViewBindings.findChildViewById(rootView, id);
      if (lbComment == null) {
        break missingId;
      }

      id = R.id.lbLike;
      StateChangeImageView lbLike = ViewBindings.findChildViewById(rootView, id);
      if (lbLike == null) {
        break missingId;
      }

      id = R.id.lbShare;
      StateChangeImageView lbShare = ViewBindings.findChildViewById(rootView, id);
      if (lbShare == null) {
        break missingId;
      }

      id = R.id.tvComment;
      StateChangeTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All twenty-four children were found at this point; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutFeedVideoOtherItemBinding((ConstraintLayout) rootView, feedVideoContent,
          feedVideoContentAddress, feedVideoContentCircle, feedVideoContentDesc,
          feedVideoContentFirstImage, feedVideoContentIdentification, feedVideoContentMissed,
          feedVideoContentName, feedVideoContentPlay, feedVideoContentPlayerContainer,
          feedVideoContentPortrait, feedVideoContentShade, feedVideoContentStatus,
          feedVideoContentTime, feedVideoContentTopic, feedVideoContentUnion,
          feedVideoInfoContainer, feedVideoOperateContainer, lbComment, lbLike, lbShare, tvComment,
          tvLike, tvShare);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // feedVideoContentDesc yields a message ending in the form package:id/feedVideoContentDesc
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown right after the failed lookup, so a missing view never reaches code
    // that reads these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
