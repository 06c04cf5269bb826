/*
 * View binding for a list item layout whose root view is itself the title TextView, so getRoot()
 * and tvTitle return the same object. bind needs no id lookup, only a cast of the root.
 */
package com.obtara.deji.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.im.R;

public final class DemoDialogDefaultListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private DemoDialogDefaultListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added manually when requested, so parent must be
        // non-null if attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.demo_dialog_default_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding bind(@NonNull View rootView) {
        // This check is explicit because a null passes the casts below without error and would
        // give a binding whose two views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the title, so a root that is not a TextView fails here with
        // ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new DemoDialogDefaultListItemBinding((TextView) rootView, tvTitle);
    }
}
