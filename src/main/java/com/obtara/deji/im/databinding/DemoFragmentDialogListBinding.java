/*
 * View binding for the demo_fragment_dialog_list layout: a LinearLayout root holding a cancel
 * button, a RecyclerView list, a title TextView and a divider. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the four children by id in a fixed order and throws
 * NullPointerException naming the first one absent. So every field of a constructed binding is
 * non-null.
 */
package com.obtara.deji.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.im.R;

public final class DemoFragmentDialogListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RecyclerView rvDialogList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so a view of any class with the view_divider id satisfies the lookup.
     */
    @NonNull
    public final View viewDivider;

    private DemoFragmentDialogListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
                                          @NonNull RecyclerView rvDialogList, @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.rvDialogList = rvDialogList;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoFragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so parent only contributes layout params; attaching is
        // done separately and needs a non-null parent.
        @NonNull
        View root = inflater.inflate(R.layout.demo_fragment_dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoFragmentDialogListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups share the id variable, and each breaks out on the first null. For example,
        // if btn_cancel and rv_dialog_list are found but tv_title is not, id holds R.id.tv_title,
        // the divider is never searched, and the exception names tv_title.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.rv_dialog_list;
            RecyclerView rvDialogList = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, otherwise this cast throws ClassCastException
            // after all four lookups succeeded.
            return new DemoFragmentDialogListBinding((LinearLayout) rootView, btnCancel, rvDialogList,
                    tvTitle, viewDivider);
        }
        // Reached only through a break, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
