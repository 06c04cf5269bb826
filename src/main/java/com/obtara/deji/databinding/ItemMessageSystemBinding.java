/*
 * Abstract binding for the system-message item, holding three TextViews from item_message_system.
 * The static inflate and bind overloads fill in the default component when none is given and
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
public abstract class ItemMessageSystemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvContent
            , android.widget.TextView tvDetail
            , android.widget.TextView tvTime
    ) {
        // The local field count is passed through to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still provides layout params, but the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached and has no parent-derived layout params.
        return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, null, false, component);
    }

    public static ItemMessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_message_system.
        return (ItemMessageSystemBinding)bind(component, view, R.layout.item_message_system);
    }
}
