/*
 * Concrete binding for activity_point_exchange with a LinearLayout root. The public constructor
 * asks mapBindings for a seven-slot array. The private constructor hands slots 1 to 6 to the base
 * class in id order and keeps slot 0 as mboundView0, and then invalidateAll sets the dirty flag
 * and requests a rebind. The long mDirtyFlags, touched only under synchronized(this), ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPointExchangeBindingImpl extends ActivityPointExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.ivBack, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.ivCart, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tablayout, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCartNumber, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTitle, 5);
        // Slots: ivBack 1, ivCart 2, tablayout 3, tvCartNumber 4, tvTitle 5, viewpager 6.
        sViewsWithIds.put(com.obtara.deji.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obtara.common_ui.widget.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 is the root and must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has done its job once mapping finishes, so it is removed.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set; after executeBindings zeroes the word, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id; no variable is held.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No switch cases exist, so field changes are never reported as needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
