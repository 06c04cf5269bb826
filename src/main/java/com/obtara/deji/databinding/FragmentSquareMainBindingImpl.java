/*
 * Binds the square main layout, mapping fourteen views while holding no variables or observed
 * fields. The static sViewsWithIds table gives each of thirteen view IDs a fixed slot from 1 to
 * 13. mapBindings fills a fourteen-slot array with the root FrameLayout at 0 and those views at
 * their slots, and the private constructor casts each slot into the parent's fields. After that,
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags, read
 * and written under the object's lock.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSquareMainBindingImpl extends FragmentSquareMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor casts; if a view
        // landed in a slot cast to another type, construction would throw ClassCastException.
        sViewsWithIds.put(com.obtara.deji.R.id.apbAppbar, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.composeTitle, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.coordinatorLayout, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.groupRobot, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.ivBg, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.ivQiu, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.ivRobot, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.rvCms, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.rvTab, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.srlRefreshLayout, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.viewState, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.vp2, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSquareMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen ID slots above; the highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSquareMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.obtara.deji.pages.square.NestedViewPagerCoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; 1 is the single bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value, as there are no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together; with no expressions to apply, clearing
            // them is the only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
