/*
 * Concrete binding for item_tourist_empty that finds the root and three views with ids in one walk
 * of the view tree, then passes them to the abstract parent. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. Every
 * read and write of the flag is synchronized on the binding.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.UnlineTextview;

public class ItemTouristEmptyBindingImpl extends ItemTouristEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_child_null, 1);
        sViewsWithIds.put(R.id.tv_consumer_type_null, 2);
        sViewsWithIds.put(R.id.tv_click_add, 3);
    }

    public ItemTouristEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: one for the root and one for each of the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTouristEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ll_child_null, slot 0 is the root ConstraintLayout, slot 3 is tv_click_add and
        // slot 2 is tv_consumer_type_null. The arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (UnlineTextview) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.root.setTag(null);
        // Tags the root view with this binding, after its earlier tag was cleared.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
