/*
 * Wires the ticket code layout to its parent binding. mapBindings fills fifteen slots: the root
 * FrameLayout in slot 0 and fourteen views with ids in slots 1 to 14. The constructor casts each
 * slot to the type the parent expects, which includes a Barrier, a NiceImageView, a
 * FakeBoldTextView and a Line. No data is bound. mDirtyFlags records only whether a rebind is
 * pending, and is set by invalidateAll and cleared by executeBindings, both under the object lock.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketCodeBindingImpl extends ItemTicketCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings index used for that view in the
        // constructor. If two entries of different types are swapped, the casts throw. If they
        // have the same type, the fields silently point at the wrong views.
        sViewsWithIds.put(com.obtara.deji.mall.R.id.barrierSeparator, 1);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.clContainer, 2);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.ivCode, 3);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.nivExhibition, 4);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvAddress, 5);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvExhibitionName, 6);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvStatus, 7);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTicketId, 8);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTicketStr, 9);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTime, 10);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTime2, 11);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTipHeadset, 12);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTipUse, 13);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.vLine, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTicketCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root slot plus the fourteen ids, so every slot in the table must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTicketCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id in the layout is of a
        // different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.obtara.deji.widget.Line) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root. setRootTag then stores this binding
        // there in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it now, so a caller that needs
        // the views updated at once must execute pending bindings itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag value, including the all-bits initial value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is ignored for every id, and the call still returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No case exists, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared under the same lock that invalidateAll takes, so a
            // concurrent invalidation is either cleared here or left for the next rebind.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
