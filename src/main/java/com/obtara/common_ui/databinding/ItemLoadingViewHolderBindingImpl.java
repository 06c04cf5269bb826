/*
 * Concrete data binding for the loading item layout. The public constructor has mapBindings walk
 * the inflated tree into a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
 * ImageView registered under R.id.progress. Both are passed up to the parent binding. A single
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.obtara.common_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.common_ui.R;

public class ItemLoadingViewHolderBindingImpl extends ItemLoadingViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the progress view's id under binding slot 1, which the private constructor
        // casts to ImageView.
        sViewsWithIds.put(R.id.progress, 1);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public ItemLoadingViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoadingViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rlLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as set while storing nothing, since no variable is kept or
            // applied.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
