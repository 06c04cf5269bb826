/*
 * Wires the views of a user social-info layout into the binding, with no data expressions to
 * evaluate. The static table maps eighteen view IDs to slots 1 to 18 of the array that mapBindings
 * fills. The private constructor casts those slots and passes them to the superclass constructor,
 * whose fields then hold the views. The dirty flags only record whether a rebind is pending: the
 * constructor marks them dirty and schedules a rebind, and executeBindings just clears them, since
 * the binding keeps no variables or observed fields.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutUserSocialInfoBindingImpl extends LayoutUserSocialInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xMineSubscribeRoot, 1);
        sViewsWithIds.put(R.id.xMineSubscribeNum, 2);
        sViewsWithIds.put(R.id.xMineSubscribe, 3);
        sViewsWithIds.put(R.id.xMineFansRoot, 4);
        sViewsWithIds.put(R.id.xMineFansNum, 5);
        sViewsWithIds.put(R.id.xMineFans, 6);
        sViewsWithIds.put(R.id.xMineTrackRoot, 7);
        sViewsWithIds.put(R.id.xMineTrackNum, 8);
        sViewsWithIds.put(R.id.xMineTrack, 9);
        sViewsWithIds.put(R.id.xMineBacterialColonyRoot, 10);
        sViewsWithIds.put(R.id.xMineBacterialColonyNum, 11);
        sViewsWithIds.put(R.id.xMineBacterialColony, 12);
        sViewsWithIds.put(R.id.xMineAdmireRoot, 13);
        sViewsWithIds.put(R.id.xMineAdmireNum, 14);
        sViewsWithIds.put(R.id.xMineAdmire, 15);
        sViewsWithIds.put(R.id.xMineDigestRoot, 16);
        sViewsWithIds.put(R.id.xMineDigestNum, 17);
        sViewsWithIds.put(R.id.xMineDigest, 18);
    }

    public LayoutUserSocialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 19 as the array size: slot 0 for the root view plus the 18 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutUserSocialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, so nothing is ever
        // reported to onFieldChange. The argument order follows the superclass constructor, not
        // slot order; for example, slot 15, mapped from xMineAdmire, is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tag mapBindings used to locate the root view; setRootTag then links this
        // binding to the root so a later lookup of that view returns it.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, which read and reset it
        // under the same lock.
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value means a rebind is
                // pending.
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
        // No variable is stored, and every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding only clears the flags, because there are no view values to update;
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
