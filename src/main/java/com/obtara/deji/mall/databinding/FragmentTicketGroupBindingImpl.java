/*
 * Binds the fragment_ticket_group layout, whose root FrameLayout includes an item_ticket layout
 * and also holds a RecyclerView and a tip TextView. The included item_ticket gets its own
 * ItemTicketBinding (groupTicket). This binding watches it as local field 0, so a full change
 * inside it marks bit 0x1. The binding's own invalidation uses bit 0x2. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to groupTicket,
 * so the two bindings refresh together.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class FragmentTicketGroupBindingImpl extends FragmentTicketGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the slot count; it has to match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument (0) is the slot of the parent that holds the include, here the root.
        // item_ticket goes into slot 1 as its own binding rather than as a plain view.
        sIncludes.setIncludes(0,
            new String[] {"item_ticket"},
            new int[] {1},
            new int[] {com.obtara.deji.mall.R.layout.item_ticket});
        // Slots 2 and 3 come after the include's slot 1, so rvGroupDetail and tvTip are read from
        // bindings[2] and bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.mall.R.id.rvGroupDetail, 2);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvTip, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTicketGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field; groupTicket, from slot 1, becomes field 0, and its
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.obtara.deji.mall.databinding.ItemTicketBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking groupTicket to this binding means a rebind the child asks for is carried out as
        // part of this binding's pass.
        setContainedBinding(this.groupTicket);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; 0x1 is kept for groupTicket changes, so a full
                // invalidate sets only the outer bit and invalidates the child separately.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise the included ticket would keep stale values
        // after a full refresh.
        groupTicket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (groupTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables; the id is ignored and true is returned anyway.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the fragment's lifecycle.
        groupTicket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is groupTicket; any other id falls through to false.
                return onChangeGroupTicket((com.obtara.deji.mall.databinding.ItemTicketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupTicket(com.obtara.deji.mall.databinding.ItemTicketBinding groupTicket, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to any other
        // field is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR-ing in 0x1 keeps a pending 0x2, so both bits can wait for the same pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings run inside this pass, after this binding's own flags have been
        // cleared.
        executeBindingsOn(groupTicket);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
