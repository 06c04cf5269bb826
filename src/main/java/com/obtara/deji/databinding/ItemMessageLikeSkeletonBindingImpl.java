/*
 * Concrete skeleton binding. mapBindings fills a seven-slot array, with the root at slot 0 and six
 * id-bearing views at slots 1 to 6, and the constructor casts each slot into the parent's fields.
 * With no variables bound, executeBindings only resets the dirty flag set by invalidateAll.
 */
package com.obtara.deji.databinding;

import android.view.View;

public class ItemMessageLikeSkeletonBindingImpl extends ItemMessageLikeSkeletonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot; the order here sets the indexes that the constructor reads, so
     * both must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obtara.deji.R.id.ivHeadImage, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tvNickName, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tvContent, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTime, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.ivCover, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tvSubscribe, 6);
    }

    /**
     * A non-zero value means a rebind is pending. It starts at -1 and is set to 1 by invalidateAll
     * and to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageLikeSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 7: the six registered ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMessageLikeSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example,
        // ivCover comes first but reads slot 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.CheckedTextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the layout tag on the root after mapping and before the binding is stored with
        // setRootTag.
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
		// Accepts any id and returns true without storing a value.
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
