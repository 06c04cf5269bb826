/*
 * Concrete tab binding. mapBindings fills four slots, with the root ConstraintLayout at slot 0
 * kept privately and the three tab views at slots 1 to 3 passed to the parent. The dirty flag
 * moves from -1 or 1 to 0 when executeBindings runs, and no view is written.
 */
package com.obtara.deji.databinding;

import android.view.View;

public class ItemMessageTabBindingImpl extends ItemMessageTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sets the slot order ctStatus 1, tvTitle 2, viewMessageMark 3, which matches the casts below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obtara.deji.R.id.ctStatus, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTitle, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.viewMessageMark, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * hasPendingBindings is true while this is non-zero, including before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 4: three ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is removed before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock; requestRebind is called after the lock is released.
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
    public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id and keeps nothing.
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
