/*
 * Holds the four views of the item_water_menu layout as public fields, including a
 * FakeBoldTextView title, a constraint Group and a plain View, and offers the factory methods that
 * produce a binding for that layout. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with item_water_menu, and each bind overload into the base bind.
 * The short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemWaterMenuBinding extends ViewDataBinding {

    @NonNull
    public final com.obtara.deji.widget.FakeBoldTextView fbtvTitle;
    @NonNull
    public final android.widget.ImageView ivImg;
    /**
     * A ConstraintLayout Group lets its referenced views be shown or hidden together through this
     * one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group topGroup;
    @NonNull
    public final android.view.View view7;

    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name,
     * not layout order.
     */
    protected ItemWaterMenuBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.obtara.deji.widget.FakeBoldTextView fbtvTitle
        , @NonNull android.widget.ImageView ivImg
        , @NonNull androidx.constraintlayout.widget.Group topGroup
        , @NonNull android.view.View view7
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fbtvTitle = fbtvTitle;
        this.ivImg = ivImg;
        this.topGroup = topGroup;
        this.view7 = view7;
    }

    @NonNull
    public static ItemWaterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWaterMenuBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_menu, root, attachToRoot, component);
    }


    @NonNull
    public static ItemWaterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // container later.
        return ViewDataBinding.<ItemWaterMenuBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_menu, null, false, component);
    }


    public static ItemWaterMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemWaterMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result to this type, and the default-component overload above ends
        // here too.
        return (ItemWaterMenuBinding)bind(component, view, com.obtara.deji.R.layout.item_water_menu);
    }
}
