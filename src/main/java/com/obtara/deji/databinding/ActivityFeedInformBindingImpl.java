/*
 * Concrete binding for activity_feed_inform with a ConstraintLayout root. The constructor runs
 * mapBindings once over the tree, using a static table from view id to array slot. It then casts
 * slots 1 to 11 into the parent's fields and keeps slot 0 as the root. No variables or observed
 * fields exist, so the dirty flag only records a pending pass, and executeBindings clears it
 * without writing to any view.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedInformBindingImpl extends ActivityFeedInformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix where each view lands. For example, feedInformProofThird goes to slot
        // 7, which the private constructor casts to ImageView and passes as the seventh view
        // argument, matching the parent's feedInformProofThird parameter.
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformDesc, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformDescCount, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformDescEdit, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformProof, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformProofFirst, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformProofSecond, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformProofThird, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformSubmit, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformToolbar, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformToolbarBack, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.feedInformTypeList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFeedInformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in 0 and the eleven mapped views in 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to identify the layout while mapping. setRootTag then puts this
        // binding on the root, so later bind calls on that view reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for everything. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a flag set from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since this binding has no variable fields; the return is true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the parent got a local field count of 0; the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a request made during the pass stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
