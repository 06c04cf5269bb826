/*
 * View binding for the activity_chat layout that holds its root ConstraintLayout, fragment
 * container and title bar. Both inflate overloads inflate the layout and hand the result to bind.
 * bind looks up each child by id and throws if any of them is absent.
 */
package com.obtara.deji.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.im.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView flFragment;

    @NonNull
    public final EaseTitleBar titleBar;

    private ActivityChatBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FragmentContainerView flFragment,
                                @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the parent only supplies layout params; with
        // attachToParent true the root is added by hand, so parent must then be non-null.
        @NonNull
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view; for example, if fl_fragment exists but title_bar does not, id holds
        // R.id.title_bar.
        missingId: {
            id = R.id.fl_fragment;
            FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must actually be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityChatBinding((ConstraintLayout) rootView, flFragment, titleBar);
        }
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
