/*
 * Concrete binding for activity_time_limit_exchange. It maps the inflated tree into a 17-slot
 * array, assigns those views to the parent's fields, and uses a single dirty flag to schedule one
 * binding pass. That pass has one effect: it calls clipRadius on ivAdImg with 5 whenever flag 0x1
 * is set. Within this file the flag is set only by its all-ones start value and by invalidateAll,
 * which the constructor calls at the end. There are no observed fields and no included layout.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTimeLimitExchangeBindingImpl extends ActivityTimeLimitExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapping stores only plain views.
        sIncludes = null;
        // Slots 2 to 16 come from these ids, while slots 0 and 1 (the root and the ad image) are
        // found through their binding tags. That gives 17 slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.toolbar, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_head, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_back, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.nsv_scroll, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.ll_feedDetail, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_days, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.ll_time, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_min, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_min_desc, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_second, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_hou_desc, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_hou, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.lRV_recyclerView, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_noData, 16);
    }

    public ActivityTimeLimitExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once to fill the 17-slot array that the private constructor
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityTimeLimitExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. clMain is the root at slot 0 and ivAdImg is slot
        // 1; every cast must match the view actually found at its slot.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                );
        // These two views were found by tag rather than id, so their tags are cleared once mapping
        // is done; setRootTag then attaches this binding to the root.
        this.clMain.setTag(null);
        this.ivAdImg.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is when ivAdImg receives its clip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1, the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change callback returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so an invalidateAll during the pass
        // is kept for the next one. Example: after construction the flags are 0x1, so the clip is
        // applied; a later call with nothing invalidated sees 0 and skips it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.ivAdImg, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
