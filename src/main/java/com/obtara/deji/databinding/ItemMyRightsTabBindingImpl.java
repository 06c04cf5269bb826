/*
 * Concrete rights tab binding. mapBindings fills three slots: the ConstraintLayout root at slot 0,
 * kept privately, then tvName at 1 and ivIndicator at 2. No variables are bound, so the rebind
 * cycle ends with executeBindings zeroing the flag.
 */
package com.obtara.deji.databinding;

import android.view.View;

public class ItemMyRightsTabBindingImpl extends ItemMyRightsTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obtara.deji.R.id.tvName, 1);
        // The indicator is registered after the name, so it gets slot 2 even though it is the
        // first constructor argument.
        sViewsWithIds.put(com.obtara.deji.R.id.ivIndicator, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemMyRightsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 3: two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyRightsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is ivIndicator then tvName, so the slot reads go 2 then 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tag on the root is cleared before this binding is stored there.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is observed, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
