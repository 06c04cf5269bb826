/*
 * Declares the ivExpend, tvDesc and tvExpend views of the item_water_desc layout as public fields
 * and provides inflate and bind entry points for it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with the item_water_desc layout ID, and the bind overloads reach
 * the base bind. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemWaterDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivExpend;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvExpend;

    /**
     * Fields are assigned once here and are final, so the view references stay fixed for the life
     * of the binding.
     */
    protected ItemWaterDescBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivExpend
        , @NonNull android.widget.TextView tvDesc
        , @NonNull android.widget.TextView tvExpend
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivExpend = ivExpend;
        this.tvDesc = tvDesc;
        this.tvExpend = tvExpend;
    }

    @NonNull
    public static ItemWaterDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWaterDescBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_desc, root, attachToRoot, component);
    }


    @NonNull
    public static ItemWaterDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<ItemWaterDescBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_desc, null, false, component);
    }


    public static ItemWaterDescBinding bind(@NonNull View view) {
        // The view must be the root of an item_water_desc tree, and the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemWaterDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWaterDescBinding)bind(component, view, com.obtara.deji.R.layout.item_water_desc);
    }
}
