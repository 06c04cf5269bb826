/*
 * Concrete binding for the gift order layout, where the only observed item is the included tab
 * binding. sIncludes tells mapBindings to build that child binding in slot 2, and the constructor
 * registers it as a contained binding. Invalidation, the pending-binding check, the lifecycle
 * owner and each rebind pass are then passed on to the child, so parent and child refresh
 * together.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obtara.deji.R;

public class FragmentGiftOrderBindingImpl extends FragmentGiftOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) is sized for four slots. setIncludes(1, ...) states that the view in
        // slot 1, llTab, holds an include of include_order_tab whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_order_tab"},
            new int[] {2},
            new int[] {com.obtara.deji.R.layout.include_order_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // viewpager is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // state
    private long mDirtyFlags = -1L;
    public FragmentGiftOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiftOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the included binding, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (com.obtara.deji.databinding.IncludeOrderTabBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the container of includeTab, so the child's rebinds are tied to this
        // one's.
        setContainedBinding(this.includeTab);
        this.llContent.setTag(null);
        this.llTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is set when the child reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means one pass refreshes both layouts.
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own
        // flags are zero.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; every other slot returns false.
                return onChangeIncludeTab((com.obtara.deji.databinding.IncludeOrderTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTab(IncludeOrderTabBinding IncludeTab, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets 0x1 and returns true; any other id changes
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's flags are cleared, so one pass
        // also refreshes the tab.
        executeBindingsOn(includeTab);
    }
}
