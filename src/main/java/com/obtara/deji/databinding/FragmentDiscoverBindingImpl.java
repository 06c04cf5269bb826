/*
 * Concrete binding for fragment_discover that wires the included bottom banner binding into the
 * parent's rebind cycle. The constructor maps seven slots, hands the views to the base
 * constructor, and registers the included binding as observed local field 0 through
 * setContainedBinding. mDirtyFlags uses bit 0x1 for a change reported by the included binding and
 * bit 0x2 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so both bind in one pass.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included banner binding, and 2 to 6 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the slot-0 root view, and its binding, inflated from
        // fragment_discover_bottom_internal_banner, is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"fragment_discover_bottom_internal_banner"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.fragment_discover_bottom_internal_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.bottomRecycleview, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.clListContainer, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.designBottomSheet, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.ivDrag, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.vpBodyContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obtara.deji.databinding.FragmentDiscoverBottomInternalBannerBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.obtara.deji.pages.discover.widget.TouchViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the parent observe the included binding, so a change reported by it reaches
        // onFieldChange as local field 0.
        setContainedBinding(this.discoverBottomInternalBanner);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind of the parent also refreshes
        // it.
        discoverBottomInternalBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the parent, even when the
        // parent's own mask is 0.
        if (discoverBottomInternalBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discoverBottomInternalBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverBottomInternalBanner((com.obtara.deji.databinding.FragmentDiscoverBottomInternalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverBottomInternalBanner(com.obtara.deji.databinding.FragmentDiscoverBottomInternalBannerBinding discoverBottomInternalBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 and leaves 0x2 untouched; returning true tells the base class
                    // the change needs a rebind.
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
        // Runs the included binding's pending bindings within the parent's pass, whatever bits
        // were set.
        executeBindingsOn(discoverBottomInternalBanner);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
