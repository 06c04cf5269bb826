/*
 * Abstract binding for the skeleton variant of the like-message item. It holds final references to
 * seven views and offers static inflate and bind factories for the item_message_like_skeleton
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component-taking forms, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public abstract class ItemMessageLikeSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
    /**
     * Typed as a plain View, like tvContent and tvNickName, so callers get only the View API for
     * these three.
     */
    @NonNull
    public final android.view.View ivHeadImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlContent;
    @NonNull
    public final android.view.View tvContent;
    @NonNull
    public final android.view.View tvNickName;
    /**
     * As a CheckedTextView it supports setChecked and isChecked as well as text.
     */
    @NonNull
    public final android.widget.CheckedTextView tvSubscribe;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemMessageLikeSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCover
            , android.view.View ivHeadImage
            , androidx.constraintlayout.widget.ConstraintLayout rlContent
            , android.view.View tvContent
            , android.view.View tvNickName
            , android.widget.CheckedTextView tvSubscribe
            , android.widget.TextView tvTime
    ) {
        // The views are assigned once here and stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHeadImage = ivHeadImage;
        this.rlContent = rlContent;
        this.tvContent = tvContent;
        this.tvNickName = tvNickName;
        this.tvSubscribe = tvSubscribe;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMessageLikeSkeletonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Root is required here. With attachToRoot false, root still supplies layout params for
        // the inflated view, but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLikeSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageLikeSkeletonBinding>inflateInternal(inflater, R.layout.item_message_like_skeleton, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageLikeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLikeSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ItemMessageLikeSkeletonBinding>inflateInternal(inflater, R.layout.item_message_like_skeleton, null, false, component);
    }

    public static ItemMessageLikeSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageLikeSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view tree already inflated from this layout, creating it if
        // needed.
        return (ItemMessageLikeSkeletonBinding)bind(component, view, R.layout.item_message_like_skeleton);
    }
}
