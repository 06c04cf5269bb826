/*
 * Connects the twelve ID-tagged views of the simple social-info layout to the fields of
 * LayoutUserSocialInfoSimpleBinding. A static table gives each view ID a slot in a 13-slot array
 * filled by mapBindings. The private constructor reads those slots in the order the superclass
 * constructor expects. The dirty flags mark a pending rebind: invalidateAll sets them once from
 * the constructor, and executeBindings clears them without assigning any values.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutUserSocialInfoSimpleBindingImpl extends LayoutUserSocialInfoSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the IDs take slots 1 to 12 and the array size below is
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xMineSubscribeRoot, 1);
        sViewsWithIds.put(R.id.xMineSubscribeNum, 2);
        sViewsWithIds.put(R.id.xMineSubscribe, 3);
        sViewsWithIds.put(R.id.xMineFansRoot, 4);
        sViewsWithIds.put(R.id.xMineFansNum, 5);
        sViewsWithIds.put(R.id.xMineFans, 6);
        sViewsWithIds.put(R.id.xMineAdmireRoot, 7);
        sViewsWithIds.put(R.id.xMineAdmireNum, 8);
        sViewsWithIds.put(R.id.xMineAdmire, 9);
        sViewsWithIds.put(R.id.xMineDigestRoot, 10);
        sViewsWithIds.put(R.id.xMineDigestNum, 11);
        sViewsWithIds.put(R.id.xMineDigest, 12);
    }

    public LayoutUserSocialInfoSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserSocialInfoSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.xMineAdmire maps to slot 9, and xMineAdmire is the superclass's second view
        // parameter, so bindings[9] goes second. A mismatch here would put a view in the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag of the container, read from slot 0, before setRootTag ties this binding
        // to the root view.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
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
            // Any nonzero flag counts as pending; before invalidateAll runs, the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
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
            // Clearing under the lock pairs with the write in invalidateAll, so a rebind only
            // resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
