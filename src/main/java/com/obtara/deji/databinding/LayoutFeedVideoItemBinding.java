/*
 * Wraps a layout_feed_video_item tree whose root FrameLayout is itself the container view, so both
 * fields refer to the same object. inflate creates the tree and hands its root to bind, which does
 * no child lookups.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

/**
 * A view binding class for the layout <code>layout_feed_video_item</code>
*/
public final class LayoutFeedVideoItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * A view object with key feedVideoItemContainer
    */
    public final FrameLayout feedVideoItemContainer;
    private LayoutFeedVideoItemBinding(
        FrameLayout rootView,
        FrameLayout feedVideoItemContainer
    ) {
        this.rootView = rootView;
        this.feedVideoItemContainer = feedVideoItemContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. parent, if given,
        // still shapes the root's layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_feed_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedVideoItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root view itself, so no search is done. A root that is not a
        // FrameLayout fails this cast with ClassCastException.
        FrameLayout feedVideoItemContainer = (FrameLayout) rootView;

        return new LayoutFeedVideoItemBinding((FrameLayout) rootView, feedVideoItemContainer);
    }
}
