/*
 * Concrete system-message binding. The root ConstraintLayout sits in slot 0 of a four-slot array
 * from mapBindings and is kept privately as rootLayout, since the parent exposes only the three
 * text views. With no bound variables, the rebind cycle only flips mDirtyFlags.
 */
package com.obtara.deji.databinding;

import android.view.View;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives tvContent, tvTime and tvDetail slots 1, 2 and 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obtara.deji.R.id.tvContent, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTime, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tvDetail, 3);
    }

    /**
     * Held only so its layout tag can be cleared; it is not exposed to callers.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 4: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDetail reads slot 3 and tvTime reads slot 2 to match the id registration order, not
        // the parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
