/*
 * Concrete banner binding. A two-slot array from mapBindings holds the RelativeLayout root at slot
 * 0 and the Banner at slot 1, and both go to the parent's fields. No data is bound, so rebinding
 * only clears the dirty flag.
 */
package com.obtara.deji.databinding;

import android.view.View;

import com.youth.banner.Banner;

public class ItemMineBannerBindingImpl extends ItemMineBannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the banner is registered, at slot 1; the root takes slot 0 through its layout tag.
        sViewsWithIds.put(com.obtara.deji.R.id.banner, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemMineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 2: root plus banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // The root is rlContent here, so its mapping tag is cleared through that field.
        this.rlContent.setTag(null);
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
		// Any id reports success, but no value is kept.
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; there are no view updates to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
