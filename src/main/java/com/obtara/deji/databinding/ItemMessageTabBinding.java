/*
 * Abstract binding for a message tab item with two CheckedTextViews and a plain View from
 * item_message_tab. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using the default component when the caller gives
 * none.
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
public abstract class ItemMessageTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckedTextView ctStatus;
    @NonNull
    public final android.widget.CheckedTextView tvTitle;
    /**
     * Typed as a plain View, so only the View API is available on it.
     */
    @NonNull
    public final android.view.View viewMessageMark;

    protected ItemMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckedTextView ctStatus
            , android.widget.CheckedTextView tvTitle
            , android.view.View viewMessageMark
    ) {
        // The views are stored after the superclass is set up and are final from then on.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctStatus = ctStatus;
        this.tvTitle = tvTitle;
        this.viewMessageMark = viewMessageMark;
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Root must be non-null; it is attached to only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageTabBinding>inflateInternal(inflater, R.layout.item_message_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached.
        return ViewDataBinding.<ItemMessageTabBinding>inflateInternal(inflater, R.layout.item_message_tab, null, false, component);
    }

    public static ItemMessageTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated from item_message_tab.
        return (ItemMessageTabBinding)bind(component, view, R.layout.item_message_tab);
    }
}
