/*
 * Abstract binding for the mine-page banner item. It exposes the Banner view from the
 * com.youth.banner library and its RelativeLayout container from item_mine_banner. The static
 * factories either inflate that layout or bind an existing tree, using the default component
 * unless one is given.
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
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class ItemMineBannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final android.widget.RelativeLayout rlContent;

    protected ItemMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , android.widget.RelativeLayout rlContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlContent = rlContent;
    }

    @NonNull
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still provides layout params, but the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and gets no container layout params.
        return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, null, false, component);
    }

    public static ItemMineBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_mine_banner and casts the result to this type.
        return (ItemMineBannerBinding)bind(component, view, R.layout.item_mine_banner);
    }
}
