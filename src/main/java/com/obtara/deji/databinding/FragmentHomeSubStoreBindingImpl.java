/*
 * Binds the home sub-store layout's views to typed fields. A static table maps sixteen view ids to
 * slots 1 to 16, mapBindings fills a 17-slot array from the inflated tree, and the private
 * constructor casts each slot and hands it to the superclass. The layout binds no variables and
 * observes no fields, so the only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The
 * constructor must end with invalidateAll so that a rebind is queued once every view is in place.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeSubStoreBindingImpl extends FragmentHomeSubStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its index in the bindings array, and index 0 is kept for the root
        // FrameLayout. The highest index, 16 for tvWord, therefore fixes the array length of 17
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.apbAppbar, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.clTab, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.clTabAll, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.clTabFloor, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.clTabWord, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.icFloor, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.icType, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.icWord, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.maskView, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.rvCms, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.rvList, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.smartRefreshLayoutBottom, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tvFloor, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tvType, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tvWord, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeSubStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot per mapped id plus one for the root; a smaller count would leave no slot
        // for tvWord at index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSubStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches the empty switch in
        // onFieldChange. Each cast must agree with the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root, which has no entry in the id table; its tag is cleared once
        // mapping is done, and setRootTag then stores this binding on the root so it can be found
        // from the view later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll until the next executeBindings, because no child
            // bindings need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and no
        // rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so a change notification never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock that invalidateAll uses means a
        // request made while the pass runs is kept for the next pass. No views are updated because
        // nothing is bound.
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
