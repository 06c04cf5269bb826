/*
 * Concrete container binding that owns three included venue bindings and keeps them in step with
 * itself. The constructor maps the LinearLayout root and the three includes, registers each
 * include as a contained binding and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the three includes. onFieldChange turns a
 * change reported by an include into a dirty bit here. No variables are declared, so the
 * container's own pass only clears flags and runs the includes.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obtara.deji.BR;
import com.obtara.deji.R;

public class ItemCmsTripleVenueContainerBindingImpl extends ItemCmsTripleVenueContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0 and one per include. setIncludes(0, ...) places the
        // includes under slot 0 at slots 1, 2 and 3, all built from item_cms_triple_venue.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_cms_triple_venue", "item_cms_triple_venue", "item_cms_triple_venue"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_cms_triple_venue,
                R.layout.item_cms_triple_venue,
                R.layout.item_cms_triple_venue});
        // Nothing is mapped by id alone; every non-root slot comes from an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCmsTripleVenueContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCmsTripleVenueContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per include, give onFieldChange local ids 0 to 2.
        super(bindingComponent, root, 3
            , (ItemCmsTripleVenueBinding) bindings[1]
            , (ItemCmsTripleVenueBinding) bindings[2]
            , (ItemCmsTripleVenueBinding) bindings[3]
            );
        // Each include is tied to this binding as its container, so a rebind an include requests
        // is routed through this binding.
        setContainedBinding(this.includeVenueF);
        setContainedBinding(this.includeVenueS);
        setContainedBinding(this.includeVenueT);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the container's own flag; bits 0x1, 0x2 and 0x4 are kept for changes
                // reported by the includes.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so one call here refreshes all three venues.
        includeVenueF.invalidateAll();
        includeVenueS.invalidateAll();
        includeVenueT.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has flags set or any include has unbound work. For
        // example, with flags at 0 but includeVenueS pending, the result is true.
        if (includeVenueF.hasPendingBindings()) {
            return true;
        }
        if (includeVenueS.hasPendingBindings()) {
            return true;
        }
        if (includeVenueT.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to each include so all four bindings share it.
        includeVenueF.setLifecycleOwner(lifecycleOwner);
        includeVenueS.setLifecycleOwner(lifecycleOwner);
        includeVenueT.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run in reverse of the field order: 0 is includeVenueT, 1 includeVenueS and 2
        // includeVenueF, matching dirty bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVenueT((ItemCmsTripleVenueBinding) object, fieldId);
            case 1 :
                return onChangeIncludeVenueS((ItemCmsTripleVenueBinding) object, fieldId);
            case 2 :
                return onChangeIncludeVenueF((ItemCmsTripleVenueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVenueT(ItemCmsTripleVenueBinding IncludeVenueT, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the include dirty; any other field id returns
            // false and sets nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeVenueS(ItemCmsTripleVenueBinding IncludeVenueS, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // For example, a BR._all change from includeVenueS with flags at 0 leaves
                        // mDirtyFlags at 0x2 and returns true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeVenueF(ItemCmsTripleVenueBinding IncludeVenueF, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. executeBindingsOn then runs any pending
            // pass of includeVenueF, includeVenueS and includeVenueT, in that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVenueF);
        executeBindingsOn(includeVenueS);
        executeBindingsOn(includeVenueT);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVenueT
        flag 1 (0x2L): includeVenueS
        flag 2 (0x4L): includeVenueF
        flag 3 (0x8L): null
    flag mapping end*/
}
