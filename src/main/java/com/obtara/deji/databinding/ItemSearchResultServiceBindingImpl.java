/*
 * Binds the item_search_result_service layout by mapping its root FrameLayout and the included
 * item_search_simple binding, then forwarding invalidation, pending checks, lifecycle owner and
 * execution to that child. Its state is one dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it and runs the child's
 * pass. The layout declares no variables, so the included binding is the only observed field.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class ItemSearchResultServiceBindingImpl extends ItemSearchResultServiceBinding {

    /**
     * Records that the view in slot 0 holds one include, item_search_simple, whose binding lands
     * in slot 1; the capacity 2 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_search_simple"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.item_search_simple});
        // Left empty because no view in this layout is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchResultServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 2 slots: slot 0 with the root FrameLayout and slot 1
        // with the included binding described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obtara.deji.databinding.ItemSearchSimpleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping, leaving setRootTag to store this
        // binding on root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.itemSearchSimple);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own full-refresh mark; bit 0x1 is kept for changes
                // reported by the included binding in onChangeItemSearchSimple.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also reaches the item_search_simple
        // views.
        itemSearchSimple.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the child's; either being set
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSearchSimple.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so both bindings follow one lifecycle.
        itemSearchSimple.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchSimple((com.obtara.deji.databinding.ItemSearchSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchSimple(com.obtara.deji.databinding.ItemSearchSimpleBinding itemSearchSimple, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during the pass
            // sets the flags again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass whatever bits were set.
        executeBindingsOn(itemSearchSimple);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
