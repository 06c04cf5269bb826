/*
 * Wraps an inflated layout_feed_video view tree and exposes its root plus 23 named descendants as
 * final fields. inflate builds the tree from the layout resource and passes its root to bind,
 * which can also be used on a tree inflated elsewhere. bind looks up each required child id in a
 * fixed order and constructs the object only when every lookup succeeds, so a built instance never
 * holds a null field. The first id that cannot be found ends the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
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

/**
 * A view binding class for the layout <code>layout_feed_video</code>
*/
public final class LayoutFeedVideoBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, so getRoot can return it without a cast. bind
     * supplies it by casting the view it was given.
     */
    private final ConstraintLayout rootView;
    /**
     * A view object with key feedVideoContent
    */
    public final ConstraintLayout feedVideoContent;
    /**
     * A view object with key feedVideoContentAddress
    */
    public final TextView feedVideoContentAddress;
    /**
     * A view object with key feedVideoContentCircle
    */
    public final TextView feedVideoContentCircle;
    /**
     * A view object with key feedVideoContentDesc
    */
    public final ExpandTextView feedVideoContentDesc;
    /**
     * A view object with key feedVideoContentFirstImage
    */
    public final ImageView feedVideoContentFirstImage;
    /**
     * A view object with key feedVideoContentIdentification
    */
    public final ImageView feedVideoContentIdentification;
    /**
     * A view object with key feedVideoContentMissed
    */
    public final FrameLayout feedVideoContentMissed;
    /**
     * A view object with key feedVideoContentName
    */
    public final TextView feedVideoContentName;
    /**
     * A view object with key feedVideoContentPlay
    */
    public final ImageView feedVideoContentPlay;
    /**
     * A view object with key feedVideoContentPlayerContainer
    */
    public final FrameLayout feedVideoContentPlayerContainer;
    /**
     * A view object with key feedVideoContentPortrait
    */
    public final HeaderView feedVideoContentPortrait;
    /**
     * A view object with key feedVideoContentSeekBar
    */
    public final SeekBar feedVideoContentSeekBar;
    /**
     * A view object with key feedVideoContentSeekTime
    */
    public final TextView feedVideoContentSeekTime;
    /**
     * A view object with key feedVideoContentSeekTimeDivider
    */
    public final View feedVideoContentSeekTimeDivider;
    /**
     * A view object with key feedVideoContentShade
    */
    public final ImageView feedVideoContentShade;
    /**
     * A view object with key feedVideoContentStatus
    */
    public final FollowButton feedVideoContentStatus;
    /**
     * A view object with key feedVideoContentTime
    */
    public final TextView feedVideoContentTime;
    /**
     * A view object with key feedVideoContentTopic
    */
    public final TextView feedVideoContentTopic;
    /**
     * A view object with key feedVideoContentTotalTime
    */
    public final TextView feedVideoContentTotalTime;
    /**
     * A view object with key feedVideoContentUnion
    */
    public final ConstraintLayout feedVideoContentUnion;
    /**
     * A view object with key feedVideoInfoContainer
    */
    public final ConstraintLayout feedVideoInfoContainer;
    /**
     * A view object with key feedVideoOperateContainer
    */
    public final ConstraintLayout feedVideoOperateContainer;
    /**
     * A view object with key feedVideoPlayerProgress
    */
    public final ConstraintLayout feedVideoPlayerProgress;
    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null. The arguments arrive in the same order that bind looks them up.
     */
    private LayoutFeedVideoBinding(
        ConstraintLayout rootView,
        ConstraintLayout feedVideoContent,
        TextView feedVideoContentAddress,
        TextView feedVideoContentCircle,
        ExpandTextView feedVideoContentDesc,
        ImageView feedVideoContentFirstImage,
        ImageView feedVideoContentIdentification,
        FrameLayout feedVideoContentMissed,
        TextView feedVideoContentName,
        ImageView feedVideoContentPlay,
        FrameLayout feedVideoContentPlayerContainer,
        HeaderView feedVideoContentPortrait,
        SeekBar feedVideoContentSeekBar,
        TextView feedVideoContentSeekTime,
        View feedVideoContentSeekTimeDivider,
        ImageView feedVideoContentShade,
        FollowButton feedVideoContentStatus,
        TextView feedVideoContentTime,
        TextView feedVideoContentTopic,
        TextView feedVideoContentTotalTime,
        ConstraintLayout feedVideoContentUnion,
        ConstraintLayout feedVideoInfoContainer,
        ConstraintLayout feedVideoOperateContainer,
        ConstraintLayout feedVideoPlayerProgress
    ) {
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
        this.feedVideoContentSeekBar = feedVideoContentSeekBar;
        this.feedVideoContentSeekTime = feedVideoContentSeekTime;
        this.feedVideoContentSeekTimeDivider = feedVideoContentSeekTimeDivider;
        this.feedVideoContentShade = feedVideoContentShade;
        this.feedVideoContentStatus = feedVideoContentStatus;
        this.feedVideoContentTime = feedVideoContentTime;
        this.feedVideoContentTopic = feedVideoContentTopic;
        this.feedVideoContentTotalTime = feedVideoContentTotalTime;
        this.feedVideoContentUnion = feedVideoContentUnion;
        this.feedVideoInfoContainer = feedVideoInfoContainer;
        this.feedVideoOperateContainer = feedVideoOperateContainer;
        this.feedVideoPlayerProgress = feedVideoPlayerProgress;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's
     * layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not generated from any parent, so callers that
     * add it to a parent later must supply their own.
     */
    @NonNull
    public static LayoutFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the call returns the
        // layout's own root rather than the parent. parent is still passed so the root's layout
        // params are generated for that parent's type.
        View root = inflater.inflate(R.layout.layout_feed_video, parent, false);
        if (attachToParent) {
            // Attaching by hand afterwards has the same effect as letting the inflater attach,
            // while keeping the root reference that bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException instead of returning null when the tree lacks a required view.
     * Throws ClassCastException when rootView is not a ConstraintLayout or a found view has an
     * unexpected class.
     */
    @NonNull
    public static LayoutFeedVideoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each break leaves this block, skipping the constructor call and falling through to the
        // error path below. Only the return at the end of the block exits normally.
        missingId: {
            // The id is stored before each lookup so the error path can name exactly this view if
            // it is missing.
            id = R.id.feedVideoContent;
            // findChildViewById is generic, so the cast to ConstraintLayout happens at this
            // assignment. A view with this id but another class fails here with ClassCastException
            // and never reaches the null check.
            ConstraintLayout feedVideoContent = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView carries this id, and none of the
            // remaining lookups are attempted.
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
            // The same cast rule holds for project widget types: the view under this id must be an
            // ExpandTextView or a subclass of it.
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

            id = R.id.feedVideoContentSeekBar;
            SeekBar feedVideoContentSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoContentSeekBar == null) {
                break missingId;
            }

            id = R.id.feedVideoContentSeekTime;
            TextView feedVideoContentSeekTime = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoContentSeekTime == null) {
                break missingId;
            }

            id = R.id.feedVideoContentSeekTimeDivider;
            // Typed as a plain View, so any class the layout uses for this divider is accepted and
            // only its presence is checked.
            View feedVideoContentSeekTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoContentSeekTimeDivider == null) {
                break missingId;
            }

            id = R.id.feedVideoContentShade;
            ImageView feedVideoContentShade = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoContentShade == null) {
                break missingId;
            }

            id = R.id.feedVideoContentStatus;
            // Example of the ordering: if feedVideoContentStatus were absent, every lookup above
            // would succeed, id would be left at R.id.feedVideoContentStatus, and the seven
            // lookups after it would never run.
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

            id = R.id.feedVideoContentTotalTime;
            TextView feedVideoContentTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoContentTotalTime == null) {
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

            id = R.id.feedVideoPlayerProgress;
            // This is the last lookup, so reaching the return below means all 23 children were
            // found.
            ConstraintLayout feedVideoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
            if (feedVideoPlayerProgress == null) {
                break missingId;
            }

            // rootView itself is never looked up, only cast, so a tree whose root is not a
            // ConstraintLayout fails here, after all children were found.
            return new LayoutFeedVideoBinding((ConstraintLayout) rootView, feedVideoContent,
                    feedVideoContentAddress, feedVideoContentCircle, feedVideoContentDesc,
                    feedVideoContentFirstImage, feedVideoContentIdentification,
                    feedVideoContentMissed, feedVideoContentName, feedVideoContentPlay,
                    feedVideoContentPlayerContainer, feedVideoContentPortrait,
                    feedVideoContentSeekBar, feedVideoContentSeekTime,
                    feedVideoContentSeekTimeDivider, feedVideoContentShade, feedVideoContentStatus,
                    feedVideoContentTime, feedVideoContentTopic, feedVideoContentTotalTime,
                    feedVideoContentUnion, feedVideoInfoContainer, feedVideoOperateContainer,
                    feedVideoPlayerProgress);
        }
        // getResourceName turns the numeric id back into its package:type/entry form. A missing
        // seek bar would be reported as "Missing required view with ID: " followed by a name
        // ending in id/feedVideoContentSeekBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, because the labeled block ends in a return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
