/*
 * Locates the web view screen's views in one pass and hands them to the abstract binding. Ten
 * views with ids take slots 1 to 10, and the root RelativeLayout takes slot 0, which is also
 * exposed as mainContent, so no separate root field is kept. With no data expressions in the
 * layout, the dirty flags only mark a pending rebind, which executeBindings clears.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is the bindings index the constructor casts; both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.v_empty, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.h5View, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_head, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_head_back, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_head_title, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_right_btn, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_right_btn, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_error, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_error, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_message, 10);
    }

    /**
     * All ones at start, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at slot 0 plus slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass field order: mainContent gets slot 0, which is the root
        // itself, and vEmpty gets slot 1 as a plain View.
        super(bindingComponent, root, 0
            , (com.obtara.deji.widget.h5view.WarpH5View) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // mainContent is the root, so this clears the root's plain tag before setRootTag stores
        // the binding on it.
        this.mainContent.setTag(null);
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
        // No variables exist; every id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
}
