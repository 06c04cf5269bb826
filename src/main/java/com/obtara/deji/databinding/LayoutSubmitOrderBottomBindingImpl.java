/*
 * Connects the views of the submit-order bottom layout to the public fields of its abstract parent
 * binding. A static table gives each view ID a slot number. The public constructor has mapBindings
 * walk the root view and fill an 18-slot array. The private constructor then casts each slot to
 * its view type and hands the views up in the parent's parameter order. The layout declares no
 * variables, so the dirty-flag methods only set and clear a mark and never write to a view.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSubmitOrderBottomBindingImpl extends LayoutSubmitOrderBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 are found by ID and slot 0 is kept for the root, so the array must hold 17
        // + 1 = 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.ll_detail, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_price_detail_title, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_price_and_num, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_cashier, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.linearLayoutCompat, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.fl_agree, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.ct_agree, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_notice, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tvBuyRuleLeft, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_submit_order, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_total_text, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_total_price, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_detail, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_arrow, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_submit_order, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_submit_book, 17);
    }

    public LayoutSubmitOrderBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before super can take the views, which is why this delegates to a
        // second constructor; the 18 has to stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSubmitOrderBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each cast takes the slot of the matching
        // ID; for example, slot 8 (ct_agree) fills the first CheckedTextView parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.obtara.common_ui.widget.shadow.ShadowView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[4]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.obtara.deji.pages.discover.booking.widget.UnlineTextview) bindings[9]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root's tag is cleared and replaced with this binding, and then a first bind is
        // scheduled.
        this.clBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here, and it is set before requestRebind so the
                // scheduled pass sees work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs, because the field
            // starts with every bit set.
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
        // No fields are observed, so no change ever asks for a rebind.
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
