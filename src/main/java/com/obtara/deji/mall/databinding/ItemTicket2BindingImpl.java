/*
 * Concrete binding for item_ticket2 that resolves every view of the layout into one array, hands
 * them to the parent constructor, and clips the container through clipRadius on a binding pass. A
 * dirty mask guarded by synchronized(this) tracks pending work. invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings takes and clears the mask and acts on that bit, and
 * hasPendingBindings reports whether any bit remains.
 */
package com.obtara.deji.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public class ItemTicket2BindingImpl extends ItemTicket2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array. Slot 0 holds the root container, so ids
        // start at 1. For example, tv_price goes to slot 9, and the constructor reads bindings[9]
        // as tvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ticket_str, 1);
        sViewsWithIds.put(R.id.tv_ticket_id, 2);
        sViewsWithIds.put(R.id.iv_type_tag, 3);
        sViewsWithIds.put(R.id.tv_type_tag, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.niv_exhibition, 6);
        sViewsWithIds.put(R.id.tv_exhibition_name, 7);
        sViewsWithIds.put(R.id.tv_status_attachment, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_price_original, 10);
        sViewsWithIds.put(R.id.iv_price_tag, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tv_tack_tip, 13);
        sViewsWithIds.put(R.id.rbtn_light_style_3, 14);
        sViewsWithIds.put(R.id.rbtn_light_style, 15);
        sViewsWithIds.put(R.id.rbtn_dark_style, 16);
    }

    public ItemTicket2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root at 0 plus the 16 mapped ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicket2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's alphabetical parameter order, not the id order
        // above. For example, bindings[16] (rbtn_dark_style) is passed before bindings[15]
        // (rbtn_light_style).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[6]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[16]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[15]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[14]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[7]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.obtara.deji.widget.Line) bindings[12]
            );
        // Clears the container's tag, then setRootTag links the root to this binding;
        // invalidateAll sets the mask to 0x1 and schedules the first pass.
        this.clContainer.setTag(null);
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
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a concurrent invalidateAll either
        // lands before the snapshot or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the clip runs on the first pass and after each later
        // invalidateAll; with a snapshot of 0 the body is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
                com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.clContainer, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
