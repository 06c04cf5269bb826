/*
 * Concrete binding for fragment_location_choose. It gathers the layout's views into an array,
 * passes them to FragmentLocationChooseBinding in a fixed order, and keeps a dirty flag for the
 * rebind cycle. The layout has no variables or expressions, so setVariable, onFieldChange and
 * executeBindings only keep that flag consistent.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FragmentLocationChooseBindingImpl extends FragmentLocationChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the four ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publishChooseRefresh, 1);
        sViewsWithIds.put(R.id.publishChooseRecycler, 2);
        sViewsWithIds.put(R.id.publishChooseNoData, 3);
        sViewsWithIds.put(R.id.publishChooseNoDataDesc, 4);
    }

    public FragmentLocationChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLocationChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above. For example, slot 1 was given to
        // publishChooseRefresh, so bindings[1] fills the SmartRefreshLayout parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag, and then setRootTag(root) stores this binding on the root
        // view, so a later lookup of that view's binding finds this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass through executeBindings.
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
            // A nonzero flag means a scheduled rebind has not run yet; executeBindings resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. The field starts with all bits set, but the constructor's
        // invalidateAll has already lowered it to 1 before any binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
