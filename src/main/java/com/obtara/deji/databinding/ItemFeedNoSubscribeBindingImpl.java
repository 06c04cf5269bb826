/*
 * Binds an empty-state layout that has no variables and watches no fields. The only thing it
 * writes is a clipRadius of 50 on tvGotoGroup. That happens on the first bind and after each
 * invalidateAll, which is the only call that sets the single dirty bit.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedNoSubscribeBindingImpl extends ItemFeedNoSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by ID and put in slots 2 and 3. Slots 0 and 1, the root LinearLayout
        // and tvGotoGroup, are not listed here, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.tv_empty_txt, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_empty_desc, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemFeedNoSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedNoSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. Arguments follow the superclass order: slots 0, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llEmptyCircle.setTag(null);
        this.tvGotoGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and executeBindings tests for it before doing
                // anything.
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
            // Returns true for every id, though no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because 0x1 is set only here and by invalidateAll, the radius is applied once per full
        // invalidation, not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvGotoGroup, 50);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
