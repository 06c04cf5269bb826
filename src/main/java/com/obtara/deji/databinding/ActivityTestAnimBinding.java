/*
 * Holds the two views of activity_test_anim, a RecyclerView and a SmartRefreshLayout, and offers
 * static factories that inflate that layout or wrap a tree already inflated. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTestAnimBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRecycleview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    protected ActivityTestAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRecycleview, SmartRefreshLayout smartRefreshLayout) {
        // The observed-field count goes to ViewDataBinding; the subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecycleview = rvRecycleview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached, so the root's layout parameters are not resolved
        // against a parent.
        return ViewDataBinding.<ActivityTestAnimBinding>inflateInternal(inflater, R.layout.activity_test_anim, null, false, component);
    }

    @NonNull
    public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot then has no parent to add the tree to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestAnimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestAnimBinding>inflateInternal(inflater, R.layout.activity_test_anim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestAnimBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_test_anim.
        return (ActivityTestAnimBinding)bind(component, view, R.layout.activity_test_anim);
    }
}
