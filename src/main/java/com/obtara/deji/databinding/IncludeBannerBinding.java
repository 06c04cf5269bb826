/*
 * Declares the typed fields for the include_banner layout, a Banner widget and the
 * ConstraintLayout clConttent, plus the static factories that inflate the layout or wrap an
 * existing view of it. Each factory reaches ViewDataBinding through inflateInternal or bind, using
 * the default data binding component when none is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConttent;

    /**
     * A subclass passes the views it found: banner first, then clConttent.
     */
    protected IncludeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.constraintlayout.widget.ConstraintLayout clConttent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clConttent = clConttent;
    }

    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; otherwise root only lends layout parameters.
        return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, com.obtara.deji.R.layout.include_banner, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no layout parameters are applied.
        return ViewDataBinding.<IncludeBannerBinding>inflateInternal(inflater, com.obtara.deji.R.layout.include_banner, null, false, component);
    }
    public static IncludeBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from include_banner.
        return (IncludeBannerBinding)bind(component, view, com.obtara.deji.R.layout.include_banner);
    }
}
