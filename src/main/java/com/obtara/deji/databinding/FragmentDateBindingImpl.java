/*
 * Resolves the fragment_date view tree into the seventeen base fields and keeps a one-bit dirty
 * flag. mapBindings fills 17 slots: slot 0 is the root, which becomes llContainer, and slots 1 to
 * 16 follow sViewsWithIds. No includes, observed fields or variables exist, so hasPendingBindings
 * is true only until the first executeBindings clears the flag.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDateBindingImpl extends FragmentDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so the include table is null.
        sIncludes = null;
        // Slots follow the order of this table, e.g. rvTicketInfo gets 4 and rv_select_customer
        // gets 16, the highest, which fixes the array size at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.ll_desc, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_desc, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_desc_detail, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.rvTicketInfo, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_date_select, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_select_date, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_select_date_tip, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.appCompatTextView, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_date, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_tourist_list, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.fl_carry, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.ct_carry, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.appCompatTextView2, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tourist_number, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tip, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_select_customer, 16);
    }

    public FragmentDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 8 comes first, and
        // slot 0, the root, fills llContainer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The root is held in a public field here, so its tag is cleared through llContainer
        // instead of a private view field.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Starts with bit 0x1 set so the first pass runs.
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
        // Nothing is observed, so every change callback returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions bind to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
