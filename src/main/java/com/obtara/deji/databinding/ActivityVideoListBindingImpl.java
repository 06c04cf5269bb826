/*
 * Concrete binding for activity_video_list. The public constructor maps the inflated tree into ten
 * slots with mapBindings, and the private constructor casts slots 1 to 9 into the superclass
 * fields and keeps slot 0 as the root FrameLayout. The layout has no variables or observed fields,
 * so the only binding state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it, always under the instance lock.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 after the root at slot 0, hence 10 slots in mapBindings. Each
        // slot number must match the bindings[n] cast of the same view type below, or the cast
        // fails at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.appbar, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.iv, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.rvVideo, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.toolbar, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tvDesc, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tvNoData, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTitle, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTitleDesc, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the superclass parameter order,
        // which here also runs through slots 1 to 9 in sequence.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obtara.deji.widget.swiperecycle.LRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step read on the root FrameLayout; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, replacing the all-ones start value when called from the
                // constructor, then schedules a pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; after executeBindings the flags are 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step so a request made during the pass is not
        // lost; no view needs updating afterwards.
        long dirtyFlags = 0;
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
