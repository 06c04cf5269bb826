/*
 * Finds seven child views of a FrameLayout-rooted tree by id and hands them to the superclass.
 * mapBindings fills an eight-entry array whose indexes come from the static table, and the private
 * constructor casts each entry to the type the superclass expects. No variables or observable
 * fields are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageMediaBindingImpl extends ItemImageMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root. Each id's index here picks the array entry cast to that
        // view below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.clSelectRoot, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.flVideoTime, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.ivMedia, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.pickerMasker, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.sciSelectImg, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tvSelectNum, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tvVideoTime, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemImageMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: the root plus seven ids, so tvVideoTime at index 7 is the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemImageMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry is cast in the superclass's parameter order. For example, bindings[5] comes
        // from sciSelectImg and must be a StateChangeImageView, and bindings[4] is accepted as any
        // View. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has finished with it.
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so it cannot interleave with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because zero observable fields are tracked. The result is always false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically. A later invalidateAll sets them again and keeps a
        // rebind pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
