/*
 * Concrete binding for activity_my_rights. The root ConstraintLayout occupies slot 0 and is kept
 * in mboundView0, because the parent declares no field for it. Slots 1 to 5 go to the parent's
 * fields. The dirty flags mark one pending pass at construction, and executeBindings clears them
 * without touching any view.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityMyRightsBindingImpl extends ActivityMyRightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flTitle, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
        sViewsWithIds.put(R.id.vipLine, 3);
        sViewsWithIds.put(R.id.tvMyRight, 4);
        sViewsWithIds.put(R.id.vipLine2, 5);
    }
    /**
     * Reference to the root, held so its tag can be cleared. Nothing else in this class reads it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids from the table plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to tvMyRight and slot 3 to vipLine because the parent's parameters follow
        // field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root. setRootTag then links this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set. It replaces the all-ones initial flags with 1 and
        // schedules a pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
