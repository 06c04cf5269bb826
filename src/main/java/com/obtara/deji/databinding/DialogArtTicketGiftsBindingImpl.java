/*
 * Concrete binding for dialog_art_ticket_gifts. Four ids are mapped to array slots. mapBindings
 * fills those slots from the inflated tree with the root in slot 0, and the constructor casts each
 * slot into the parent's fields. No variables or observed fields exist, so a rebind only resets
 * the dirty flag.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public class DialogArtTicketGiftsBindingImpl extends DialogArtTicketGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these indices back. R.id.fl_all_gifts_container is put at 4, so
        // bindings[4] becomes the FrameLayout field.
        sViewsWithIds.put(R.id.rl_header_content, 1);
        sViewsWithIds.put(R.id.tvDialogTitle, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.fl_all_gifts_container, 4);
    }

    public DialogArtTicketGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogArtTicketGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (FakeBoldTextView) bindings[2]
            );
        // Drops the root's layout tag and stores this binding on the root. The follow-up
        // invalidateAll sets the flag to 0x1 and requests the first rebind.
        this.clRoot.setTag(null);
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
            // Any non-zero flag, including the initial all-bits-set value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
