/*
 * Declares the three views of the item_vip_show layout as public fields and offers the ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout ID, and every bind overload ends in the library bind call. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and ItemVipShowBindingImpl
 * supplies the views through the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemVipShowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivName;
    @NonNull
    public final android.widget.TextView tvEnglishName;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks, and
     * each view argument is annotated as never null.
     */
    protected ItemVipShowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivName
        , @NonNull android.widget.TextView tvEnglishName
        , @NonNull android.widget.TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivName = ivName;
        this.tvEnglishName = tvEnglishName;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemVipShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemVipShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipShowBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_vip_show, root, attachToRoot, component);
    }


    @NonNull
    public static ItemVipShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemVipShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so the root's own layout params are not
        // resolved against any container.
        return ViewDataBinding.<ItemVipShowBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_vip_show, null, false, component);
    }


    public static ItemVipShowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemVipShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view as the root of item_vip_show, then narrows the result
        // to this type.
        return (ItemVipShowBinding)bind(component, view, com.obtara.deji.R.layout.item_vip_show);
    }
}
