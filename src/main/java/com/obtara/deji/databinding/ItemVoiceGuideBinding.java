/*
 * Exposes the cover image and description text of the item_voice_guide layout as public fields and
 * supplies the factory methods for binding it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated root.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemVoiceGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvDesc;

    protected ItemVoiceGuideBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivCover
        , @NonNull android.widget.TextView tvDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemVoiceGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload so both paths share one inflation call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemVoiceGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root, and the returned binding is for
        // the item's own root either way.
        return ViewDataBinding.<ItemVoiceGuideBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_voice_guide, root, attachToRoot, component);
    }


    @NonNull
    public static ItemVoiceGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemVoiceGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the caller must add the root view to a container itself.
        return ViewDataBinding.<ItemVoiceGuideBinding>inflateInternal(inflater, com.obtara.deji.R.layout.item_voice_guide, null, false, component);
    }


    public static ItemVoiceGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemVoiceGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library result, typed as ViewDataBinding, to this class.
        return (ItemVoiceGuideBinding)bind(component, view, com.obtara.deji.R.layout.item_voice_guide);
    }
}
