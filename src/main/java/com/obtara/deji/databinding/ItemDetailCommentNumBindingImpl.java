/*
 * Concrete binding for item_detail_comment_num. The public constructor walks the view tree once
 * with mapBindings, collects the root and two id-listed views into a three-slot array, and passes
 * them to the superclass. The layout has no variables or observed fields, so the dirty-flag cycle
 * only clears state: invalidateAll sets one flag and schedules a rebind, and executeBindings
 * resets it without touching any view.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

public class ItemDetailCommentNumBindingImpl extends ItemDetailCommentNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array that receives the view with that id; slot 0
        // is always the root.
        sViewsWithIds.put(R.id.iv_bottom_line, 1);
        sViewsWithIds.put(R.id.tv_commentNumTxt, 2);
    }

    public ItemDetailCommentNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slots in sViewsWithIds: slot 0 is the root as LinearLayout, slot 1
        // the Line, slot 2 the TextView.
        super(bindingComponent, root, 0
            , (Line) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // setRootTag then stores this binding on the root so a later bind on the same view finds
        // it.
        this.llFeedDetail.setTag(null);
        setRootTag(root);
        // Sets the single flag so a first bind pass is scheduled.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so nothing can trigger a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view depends on any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
