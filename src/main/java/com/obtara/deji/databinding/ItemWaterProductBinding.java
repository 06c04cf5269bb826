/*
 * Declares seven views of the item_water_product layout as public fields, including nested
 * containers and custom image and text widgets. Every inflate and bind factory method resolves to
 * that layout ID through ViewDataBinding, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass receives the views already found in the
 * inflated tree and passes them to the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemWaterProductBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.obtara.common_ui.widget.imageview.NiceImageView niceImageView;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductTag;
    @NonNull
    public final android.widget.TextView tvSpecification;
    @NonNull
    public final com.obtara.deji.widget.FakeBoldTextView tvWaterProductPrice;

    /**
     * Subclasses pass views in this parameter order, alphabetical by field name, and
     * localFieldCount is the number of observable fields they track.
     */
    protected ItemWaterProductBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout card
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , @NonNull com.obtara.common_ui.widget.imageview.NiceImageView niceImageView
        , @NonNull android.widget.TextView tvProductName
        , @NonNull android.widget.TextView tvProductTag
        , @NonNull android.widget.TextView tvSpecification
        , @NonNull com.obtara.deji.widget.FakeBoldTextView tvWaterProductPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.constraintLayout = constraintLayout;
        this.niceImageView = niceImageView;
        this.tvProductName = tvProductName;
        this.tvProductTag = tvProductTag;
        this.tvSpecification = tvSpecification;
        this.tvWaterProductPrice = tvWaterProductPrice;
    }

    @NonNull
    public static ItemWaterProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID fixes which XML is inflated, and root also supplies layout params for the
        // new tree even when attachToRoot is false.
        return ViewDataBinding.<ItemWaterProductBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_product, root, attachToRoot, component);
    }


    @NonNull
    public static ItemWaterProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemWaterProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root later.
        return ViewDataBinding.<ItemWaterProductBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_water_product, null, false, component);
    }


    public static ItemWaterProductBinding bind(@NonNull View view) {
        // view should be the root of an inflated item_water_product tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemWaterProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class result to this type.
        return (ItemWaterProductBinding)bind(component, view, com.obtara.deji.R.layout.item_water_product);
    }
}
