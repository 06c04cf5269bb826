/*
 * Finds the water description screen's views in one pass over the inflated tree and hands them to
 * the abstract binding. The static table gives sixteen views with ids slots 1 to 16, with slot 0
 * being the root ConstraintLayout, and mapBindings fills a seventeen-slot array from it. Nothing
 * in the layout is bound to data, so the dirty flags only record that a rebind was requested, and
 * executeBindings merely clears them.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWaterDescriptionBindingImpl extends FragmentWaterDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing in the tree gets its own nested binding.
        sIncludes = null;
        // Slot numbers here are the indices the constructor reads from the bindings array;
        // changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.coordinatorLayout, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.apb_appbar, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.ivWaterBg, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTopBanner, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTopBg, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTopCover, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_slide_root, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.tvDesc, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tv2List, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.rvwdList, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.clInfo, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.ivGift, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.line, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.ivService, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.ivBack, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones, so pending bindings are reported from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentWaterDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root at slot 0 plus the sixteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around: for
        // example, apbAppbar is slot 2 and clInfo is slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.obtara.deji.widget.Line) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, so only the keyed reference that setRootTag stores on it
        // remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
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
        // There are no layout variables; every id is reported as set without storing anything.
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
        synchronized(this) {
            // Only the flags need resetting, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }
}
