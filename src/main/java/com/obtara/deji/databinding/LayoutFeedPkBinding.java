/*
 * Holds typed references to the views of the layout_feed_pk layout and offers static factories
 * that inflate that layout or bind a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout id; bind follows the same route. No variables or
 * observed fields are declared here, so any binding logic belongs to a subclass.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;

/**
 * The fields are public and final: each is set once in the constructor, so callers read views
 * directly without findViewById.
 */
public abstract class LayoutFeedPkBinding extends ViewDataBinding {
    public final ConstraintLayout clDesc;
    public final ConstraintLayout clImg;
    public final CardView clPkImg;
    public final CardView cvFeedLeft;
    public final CardView cvFeedRight;
    public final TextView pkFeedCircle;
    public final TextView pkFeedCircleDetail;
    public final TextView pkFeedDesc;
    public final NiceImageView pkFeedLeft;
    public final TextView pkFeedLeftDesc;
    public final TextView pkFeedParticipateLeft;
    public final TextView pkFeedParticipateRight;
    public final ImageView pkFeedResultIcon;
    public final TextView pkFeedResultLeft;
    public final ImageView pkFeedResultLeftBg;
    public final TextView pkFeedResultRight;
    public final ImageView pkFeedResultRightBg;
    public final NiceImageView pkFeedRight;
    public final TextView pkFeedRightDesc;
    public final ConstraintLayout pkFeedSquare;
    public final TextView pkFeedTitle;
    public final TextView pkFeedTopic;
    public final TextView pkFeedTopicDetail;
    public final ImageView pkImg;
    public final CardView pkLeftCard;
    public final CardView pkRightCard;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its observer slots; the
     * views are stored in the order they are passed, so a subclass must pass them in the same
     * order.
     */
    protected LayoutFeedPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDesc, ConstraintLayout clImg, CardView clPkImg, CardView cvFeedLeft, CardView cvFeedRight,
            TextView pkFeedCircle, TextView pkFeedCircleDetail, TextView pkFeedDesc, NiceImageView pkFeedLeft,
            TextView pkFeedLeftDesc, TextView pkFeedParticipateLeft, TextView pkFeedParticipateRight,
            ImageView pkFeedResultIcon, TextView pkFeedResultLeft, ImageView pkFeedResultLeftBg,
            TextView pkFeedResultRight, ImageView pkFeedResultRightBg, NiceImageView pkFeedRight,
            TextView pkFeedRightDesc, ConstraintLayout pkFeedSquare, TextView pkFeedTitle, TextView pkFeedTopic,
            TextView pkFeedTopicDetail, ImageView pkImg, CardView pkLeftCard, CardView pkRightCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDesc = clDesc;
        this.clImg = clImg;
        this.clPkImg = clPkImg;
        this.cvFeedLeft = cvFeedLeft;
        this.cvFeedRight = cvFeedRight;
        this.pkFeedCircle = pkFeedCircle;
        this.pkFeedCircleDetail = pkFeedCircleDetail;
        this.pkFeedDesc = pkFeedDesc;
        this.pkFeedLeft = pkFeedLeft;
        this.pkFeedLeftDesc = pkFeedLeftDesc;
        this.pkFeedParticipateLeft = pkFeedParticipateLeft;
        this.pkFeedParticipateRight = pkFeedParticipateRight;
        this.pkFeedResultIcon = pkFeedResultIcon;
        this.pkFeedResultLeft = pkFeedResultLeft;
        this.pkFeedResultLeftBg = pkFeedResultLeftBg;
        this.pkFeedResultRight = pkFeedResultRight;
        this.pkFeedResultRightBg = pkFeedResultRightBg;
        this.pkFeedRight = pkFeedRight;
        this.pkFeedRightDesc = pkFeedRightDesc;
        this.pkFeedSquare = pkFeedSquare;
        this.pkFeedTitle = pkFeedTitle;
        this.pkFeedTopic = pkFeedTopic;
        this.pkFeedTopicDetail = pkFeedTopicDetail;
        this.pkImg = pkImg;
        this.pkLeftCard = pkLeftCard;
        this.pkRightCard = pkRightCard;
    }

    @NonNull
    public static LayoutFeedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFeedPkBinding>inflateInternal(inflater, R.layout.layout_feed_pk, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFeedPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a parent and is not
        // attached anywhere.
        return ViewDataBinding.<LayoutFeedPkBinding>inflateInternal(inflater, R.layout.layout_feed_pk, null, false, component);
    }

    public static LayoutFeedPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFeedPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is a LayoutFeedPkBinding.
        return (LayoutFeedPkBinding)bind(component, view, R.layout.layout_feed_pk);
    }
}
