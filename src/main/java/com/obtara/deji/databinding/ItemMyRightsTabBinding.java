/*
 * Abstract binding for a rights tab item with a plain View indicator and a TextView name from
 * item_my_rights_tab. The inflate and bind overloads fill in the default component when none is
 * given and delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id.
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
public abstract class ItemMyRightsTabBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View ivIndicator;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemMyRightsTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View ivIndicator
            , android.widget.TextView tvName
    ) {
        // The superclass is set up first; the two views are then stored as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMyRightsTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Root is required here; the inflated view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyRightsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyRightsTabBinding>inflateInternal(inflater, R.layout.item_my_rights_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyRightsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyRightsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back unattached and has no parent layout params.
        return ViewDataBinding.<ItemMyRightsTabBinding>inflateInternal(inflater, R.layout.item_my_rights_tab, null, false, component);
    }

    public static ItemMyRightsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyRightsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a tree already inflated from item_my_rights_tab and casts the result to this
        // type.
        return (ItemMyRightsTabBinding)bind(component, view, R.layout.item_my_rights_tab);
    }
}
