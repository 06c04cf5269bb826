/*
 * Concrete binding for activity_gift_order. One pass over the inflated tree fills seven slots, the
 * root in slot 0 and the six views with ids in slots 1 to 6, and the private constructor casts
 * each slot to its field type. executeBindings applies nothing to the views, so the dirty-flag
 * cycle only records and clears one pending bit.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityGiftOrderBindingImpl extends ActivityGiftOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds gives the ids slots 1 to 6, which together with the
        // root's slot 0 makes the size 7 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_cart, 3);
        sViewsWithIds.put(R.id.iv_cart, 4);
        sViewsWithIds.put(R.id.tv_cart_number, 5);
        sViewsWithIds.put(R.id.pagerSlideView, 6);
    }

    /**
     * 0x1 means a rebind is pending and 0 means none; invalidateAll replaces the initial -1 at the
     * end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGiftOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obtara.deji.widget.PagerSlideView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root so the
        // library can find it from the view.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings; the
                // rebind is then scheduled for a later frame.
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
        // No variable is kept; any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the pending bit is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
