/*
 * Concrete binding for fragment_identity_bind, with a ConstraintLayout root. A static table gives
 * each of the fourteen id-carrying views a slot. The constructor fills a 15-slot array, passes
 * those views up in the superclass's parameter order, and schedules the first pass. A lock-guarded
 * dirty flag tracks pending work: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. The pass assigns nothing to the views.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.mall.R;

public class FragmentIdentityBindBindingImpl extends FragmentIdentityBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, tvYearCardRule is
        // slot 1 and tvGoToActivate is slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvYearCardRule, 1);
        sViewsWithIds.put(R.id.tvMemberCardNumber, 2);
        sViewsWithIds.put(R.id.tvIdentityType, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.etIdNumber, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvIdNumber, 7);
        sViewsWithIds.put(R.id.clBottom, 8);
        sViewsWithIds.put(R.id.tvNoIdentityExplain, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
        sViewsWithIds.put(R.id.llGoToActivate, 11);
        sViewsWithIds.put(R.id.ivAnnualCard, 12);
        sViewsWithIds.put(R.id.tvGoToActivateTip, 13);
        sViewsWithIds.put(R.id.tvGoToActivate, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Begins non-zero, so hasPendingBindings returns true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentIdentityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, bindings[8] (clBottom)
        // comes first, and bindings[1] (tvYearCardRule) comes last. Every cast must match the view
        // type at its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.CheckedTextView) bindings[14]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[13]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[7]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[3]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag after mapping. setRootTag records this binding on the root so it
        // can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes to clear the flag.
                // requestRebind then schedules the pass.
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
            // The pass only resets the flag. hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
