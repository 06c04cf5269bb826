/*
 * Concrete binding for item_ticket that resolves the layout's views into one array and passes them
 * to the parent constructor in its parameter order. A dirty mask guarded by synchronized(this)
 * records pending passes. invalidateAll sets it and requests a rebind, executeBindings only clears
 * it because the layout has no expressions, and hasPendingBindings reads it.
 */
package com.obtara.deji.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public class ItemTicketBindingImpl extends ItemTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots differ from the item_ticket2 mapping because tv_type_tag and v_line are absent.
        // For example, tv_status is 4 here instead of 5, and tv_price is 8 instead of 9, so
        // indices cannot be copied between the two classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ticket_str, 1);
        sViewsWithIds.put(R.id.tv_ticket_id, 2);
        sViewsWithIds.put(R.id.iv_type_tag, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.niv_exhibition, 5);
        sViewsWithIds.put(R.id.tv_exhibition_name, 6);
        sViewsWithIds.put(R.id.tv_status_attachment, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_original, 9);
        sViewsWithIds.put(R.id.iv_price_tag, 10);
        sViewsWithIds.put(R.id.tv_tack_tip, 11);
        sViewsWithIds.put(R.id.rbtn_light_style_3, 12);
        sViewsWithIds.put(R.id.rbtn_light_style, 13);
        sViewsWithIds.put(R.id.rbtn_dark_style, 14);
    }

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root at 0 plus the 14 mapped ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's alphabetical parameter order. For example,
        // bindings[14] (rbtn_dark_style) comes before bindings[13], and bindings[1]
        // (tv_ticket_str) is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[5]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[14]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[13]
            , (com.obtara.common_ui.widget.button.RoundBorderButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
        // With nothing bound, a pass only clears the mask; unlike item_ticket2, the container is
        // not passed to clipRadius.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
