/*
 * Concrete binding for the circle grid card. It gathers the card's seven views into numbered
 * slots, hands them to the abstract parent, and applies one fixed view setting when bindings
 * execute. No variables or observable fields are bound; the only state is mDirtyFlags, guarded by
 * this object's lock. invalidateAll sets bit 0 and requests a rebind, and executeBindings clears
 * the flags and calls clipRadius on ivBackground if that bit was set.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ItemCircleGridBindingImpl extends ItemCircleGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers in the bindings array; slots 0 and 1 are absent from this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background_tr, 2);
        sViewsWithIds.put(R.id.tc_circleName, 3);
        sViewsWithIds.put(R.id.tc_joinNum, 4);
        sViewsWithIds.put(R.id.tc_circleDesc, 5);
        sViewsWithIds.put(R.id.tv_join_status, 6);
    }

    public ItemCircleGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots, one per view field, indexed as sViewsWithIds
        // says for the ids it lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCircleGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's field order, not slot order: tc_circleDesc
        // sits in slot 5 but fills tcCircleDesc, the fourth view argument, and tc_circleName in
        // slot 3 fills the fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[6]
            );
        // The views in slots 0 and 1 have their tags cleared once they are captured.
        this.clConttent.setTag(null);
        this.ivBackground.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass applies
        // clipRadius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; replacing the initial all-ones value with 0x1 still leaves
                // hasPendingBindings true.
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
            // No variables exist in this layout; every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 observed local fields, so no observable
        // change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works outside it, so an
            // invalidateAll arriving meanwhile sets a fresh flag for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Runs only on passes where bit 0 was set, that is, the first pass and any
                    // after invalidateAll; 5 is passed unchanged as the radius argument.
                    com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.ivBackground, 5);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
