/*
 * Declares the typed view fields of the water description screen and the static entry points that
 * produce a binding for its layout. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the fragment_water_description layout, using the default
 * data binding component when none is passed. bind attaches to an already inflated view of that
 * layout instead. A concrete subclass supplies every field through the protected constructor, so
 * the fields are final and set once.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaterDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout apbAppbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clInfo;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.ImageView ivService;
    @NonNull
    public final android.widget.ImageView ivTopBanner;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.ImageView ivTopCover;
    @NonNull
    public final android.widget.ImageView ivWaterBg;
    @NonNull
    public final com.obtara.deji.widget.Line line;
    @NonNull
    public final android.widget.LinearLayout rlSlideRoot;
    @NonNull
    public final com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData rvwdList;
    @NonNull
    public final android.widget.TextView tv2List;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Receives the views already located in the tree. A subclass must pass them in this parameter
     * order, which is alphabetical by field name rather than by position in the layout.
     */
    protected FragmentWaterDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout apbAppbar
        , androidx.appcompat.widget.LinearLayoutCompat clInfo
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGift
        , android.widget.ImageView ivService
        , android.widget.ImageView ivTopBanner
        , android.widget.ImageView ivTopBg
        , android.widget.ImageView ivTopCover
        , android.widget.ImageView ivWaterBg
        , com.obtara.deji.widget.Line line
        , android.widget.LinearLayout rlSlideRoot
        , com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData rvwdList
        , android.widget.TextView tv2List
        , android.widget.TextView tvDesc
    ) {
        // The local field count tells the base class how many observable objects to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.apbAppbar = apbAppbar;
        this.clInfo = clInfo;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivGift = ivGift;
        this.ivService = ivService;
        this.ivTopBanner = ivTopBanner;
        this.ivTopBg = ivTopBg;
        this.ivTopCover = ivTopCover;
        this.ivWaterBg = ivWaterBg;
        this.line = line;
        this.rlSlideRoot = rlSlideRoot;
        this.rvwdList = rvwdList;
        this.tv2List = tv2List;
        this.tvDesc = tvDesc;
    }

    /**
     * Uses the process-wide default component held by DataBindingUtil, which may be null if none
     * was ever set.
     */
    @NonNull
    public static FragmentWaterDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWaterDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentWaterDescriptionBinding>inflateInternal(inflater, com.obtara.deji.R.layout.fragment_water_description, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWaterDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added
        // somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWaterDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWaterDescriptionBinding>inflateInternal(inflater, com.obtara.deji.R.layout.fragment_water_description, null, false, component);
    }
    public static FragmentWaterDescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload for passing an explicit component; the one-argument form above delegates here.
     */
    @Deprecated
    public static FragmentWaterDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating; the cast assumes the view came from
        // fragment_water_description.
        return (FragmentWaterDescriptionBinding)bind(component, view, com.obtara.deji.R.layout.fragment_water_description);
    }
}
