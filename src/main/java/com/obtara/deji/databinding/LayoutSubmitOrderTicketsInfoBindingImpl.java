/*
 * Fills the tickets-info binding's view fields from an inflated layout. The static table assigns
 * each of 19 view IDs a slot from 1 to 19. The public constructor lets mapBindings collect the
 * views into a 20-entry array, and the private constructor casts every slot to the type its parent
 * parameter expects. With no variables and no observed fields, the dirty-flag methods just mark a
 * bind as pending and clear that mark without touching any view.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSubmitOrderTicketsInfoBindingImpl extends LayoutSubmitOrderTicketsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which array entry each cast below reads; slot 0 is absent
        // because it belongs to the root.
        sViewsWithIds.put(com.obtara.deji.R.id.fl_annual_card_buy, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.acboCard, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_mainPicture, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_validate, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_business_hours_title, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_business_hours, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_label, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.ll_ticket_purchase_notice, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.view12, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_purchase_notice, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_see_more, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_price_right, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_care_free_tip, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_price_left_title, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_price_left, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.line_free_top, 17);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_annual_free_tip, 18);
        sViewsWithIds.put(com.obtara.deji.R.id.fl_gifts_container, 19);
    }

    public LayoutSubmitOrderTicketsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutSubmitOrderTicketsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order: slot 2 (acboCard) comes
        // first, then slot 0 (the root ConstraintLayout), then slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.obtara.deji.widget.Line) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.obtara.deji.pages.discover.booking.widget.CenterLineTextview) bindings[13]
            , (com.obtara.deji.pages.discover.booking.widget.UnlineTextview) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the root's tag, stores this binding as the root's tag, and schedules the first
        // bind.
        this.clTicketInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists for this layout, so invalidating means resetting the flags to
                // exactly 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The initial all-ones value keeps this true until the first executeBindings.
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
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; no view gets a value from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
