/*
 * Holds typed references to the views of the dialog_point_not_enough layout, whose root is a
 * ConstraintLayout. inflate creates the tree detached, optionally adds it to a parent, then
 * delegates to bind. bind resolves each child id in turn and builds the binding only if all are
 * present; otherwise it throws with the resource name of the first missing id. Unlike the other
 * views, clRoot needs no lookup, because it is the root view itself.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

public final class DialogPointNotEnoughBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView dialogPoint;

    @NonNull
    public final Line line2;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView supplementaryCancel;

    @NonNull
    public final TextView supplementaryConfirm;

    /**
     * Typed as ImageView despite its prefix, so TextView methods are not available on it.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvTilte;

    /**
     * Private, so every instance comes from bind, after all lookups succeeded.
     */
    private DialogPointNotEnoughBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView dialogPoint, @NonNull Line line2,
            @NonNull RelativeLayout rlRoot, @NonNull TextView supplementaryCancel,
            @NonNull TextView supplementaryConfirm, @NonNull ImageView tvClose,
            @NonNull TextView tvTilte) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.dialogPoint = dialogPoint;
        this.line2 = line2;
        this.rlRoot = rlRoot;
        this.supplementaryCancel = supplementaryCancel;
        this.supplementaryConfirm = supplementaryConfirm;
        this.tvClose = tvClose;
        this.tvTilte = tvTilte;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the layout's root;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.dialog_point_not_enough, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is dialogPoint, line2, rlRoot, the two supplementary views, tvClose, tvTilte;
     * with several missing, the message names the earliest in that order.
     */
    @NonNull
    public static DialogPointNotEnoughBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.dialogPoint;
            TextView dialogPoint = ViewBindings.findChildViewById(rootView, id);
            if (dialogPoint == null) {
                break missingId;
            }

            id = R.id.line2;
            Line line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.rlRoot;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.supplementaryCancel;
            TextView supplementaryCancel = ViewBindings.findChildViewById(rootView, id);
            if (supplementaryCancel == null) {
                break missingId;
            }

            id = R.id.supplementaryConfirm;
            TextView supplementaryConfirm = ViewBindings.findChildViewById(rootView, id);
            if (supplementaryConfirm == null) {
                break missingId;
            }

            id = R.id.tvClose;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvTilte;
            TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
            if (tvTilte == null) {
                break missingId;
            }

            // Casts the root again for the rootView argument; both casts yield the same object.
            return new DialogPointNotEnoughBinding((ConstraintLayout) rootView, clRoot, dialogPoint,
                    line2, rlRoot, supplementaryCancel, supplementaryConfirm, tvClose, tvTilte);
        }
        // Converts the numeric id into its resource name for the message; an id absent from the
        // resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
