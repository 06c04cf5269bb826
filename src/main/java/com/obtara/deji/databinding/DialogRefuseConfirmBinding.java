/*
 * Exposes the views of the dialog_refuse_confirm layout, whose root is a LinearLayout, through
 * typed final fields. inflate builds the tree detached and optionally attaches it, then calls
 * bind. bind looks up each id in a fixed order and returns a binding only when all five children
 * exist; the first absent one stops the search and is reported by name in a NullPointerException.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogRefuseConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as plain View, so a view of any class that carries the view_line2 id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewLine2;

    /**
     * Private constructor; bind is the only caller, so no field can be null.
     */
    private DialogRefuseConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root, which bind
        // requires.
        View root = inflater.inflate(R.layout.dialog_refuse_confirm, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both tv_cancel and tv_content are absent, the error names tv_cancel, because it is looked
     * up earlier.
     */
    @NonNull
    public static DialogRefuseConfirmBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; a different root type throws ClassCastException
            // here.
            return new DialogRefuseConfirmBinding((LinearLayout) rootView, llBtn, tvCancel,
                    tvConfirm, tvContent, viewLine2);
        }
        // getResourceName throws Resources.NotFoundException if the id is not among the resources,
        // replacing the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
