/*
 * Concrete binding for item_diary_sticker. mapBindings collects the root and the sticker image
 * into a two-slot array, and binding consists of one call that passes ivSticker and 3 to
 * ViewUtilsKtKt.clipRadius. invalidateAll sets the single dirty bit and requests a rebind;
 * executeBindings takes and clears the flags under the lock and runs the call only when that bit
 * was set.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.util.ViewUtilsKtKt;

public class ItemDiaryStickerBindingImpl extends ItemDiaryStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table: mapBindings places the root in slot 0 and the image in slot 1.
        sViewsWithIds = null;
    }

    public ItemDiaryStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: root plus ivSticker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiaryStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings read, then records this binding on the root via setRootTag.
        this.ivSticker.setTag(null);
        this.llItem.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first bind pass applies clipRadius.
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
        // No observed fields (count 0), so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing within one lock keeps an invalidateAll that comes later
            // from being lost; it will set the bit for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and after each invalidateAll, with 3 passed unchanged.
            ViewUtilsKtKt.clipRadius(this.ivSticker, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
