/*
 * Declares typed view fields for the fragment_webview layout and the static factories that create
 * or attach a binding for it. The inflate overloads pass through ViewDataBinding.inflateInternal,
 * taking the default data binding component when none is given, and bind wraps a view that already
 * exists. Fields are final and set only by the protected constructor, which a concrete subclass
 * calls with the views it found in the tree.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final com.obtara.deji.widget.h5view.WarpH5View h5View;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ImageView ivHeadBack;
    @NonNull
    public final android.widget.ImageView ivRightBtn;
    @NonNull
    public final android.widget.RelativeLayout mainContent;
    @NonNull
    public final android.widget.RelativeLayout rlError;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final android.widget.TextView tvHeadTitle;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvRightBtn;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vEmpty;

    /**
     * Parameters are in field-name order; a subclass must match this order, not the layout order
     * of the views.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obtara.deji.widget.h5view.WarpH5View h5View
        , android.widget.ImageView ivError
        , android.widget.ImageView ivHeadBack
        , android.widget.ImageView ivRightBtn
        , android.widget.RelativeLayout mainContent
        , android.widget.RelativeLayout rlError
        , android.widget.RelativeLayout rlHead
        , android.widget.TextView tvHeadTitle
        , android.widget.TextView tvMessage
        , android.widget.TextView tvRightBtn
        , View vEmpty
    ) {
        // The local field count is how many observable objects the base class tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.h5View = h5View;
        this.ivError = ivError;
        this.ivHeadBack = ivHeadBack;
        this.ivRightBtn = ivRightBtn;
        this.mainContent = mainContent;
        this.rlError = rlError;
        this.rlHead = rlHead;
        this.tvHeadTitle = tvHeadTitle;
        this.tvMessage = tvMessage;
        this.tvRightBtn = tvRightBtn;
        this.vEmpty = vEmpty;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app never set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, com.obtara.deji.R.layout.fragment_webview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root view carries no layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, com.obtara.deji.R.layout.fragment_webview, null, false, component);
    }
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_webview.
        return (FragmentWebviewBinding)bind(component, view, com.obtara.deji.R.layout.fragment_webview);
    }
}
