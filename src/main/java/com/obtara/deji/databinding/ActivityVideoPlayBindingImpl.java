/*
 * Fills the typed view fields of its superclass from an inflated layout. A static table gives ten
 * view ids the slots 1 to 10, and the public constructor walks the root once to collect an 11-slot
 * array. The private constructor then casts each slot to its view type and passes them up in slot
 * order, while slot 0, the root FrameLayout, is kept here. No variables or observables are
 * declared, so the remaining methods track a single dirty bit: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the view's position in the private constructor's super
        // call. For example, ivBack takes slot 1 and is passed as the first view; changing one
        // side alone hands a view to the wrong field or fails its cast.
        sViewsWithIds.put(com.obtara.deji.R.id.ivBack, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_colsePinLun, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_empty, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.lRVPinLun, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.loading, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.recycler, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.rlPinlun, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.swRefresh, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCommentNum, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tvNoData, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count, one for the root plus the ten mapped ids, so adding an id to
        // sViewsWithIds means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.deji.widget.swiperecycle.LRecyclerView) bindings[4]
            , (com.obtara.deji.ui.video.VideoLoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with the single bit under
                // the lock, then requests the rebind outside the lock.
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
