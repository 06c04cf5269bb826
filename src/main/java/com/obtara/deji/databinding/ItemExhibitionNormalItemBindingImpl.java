/*
 * Builds the binding for the item_exhibition_normal_item layout. The constructor gathers the root
 * and child views into a slot array, hands them to the abstract parent and schedules a first
 * binding pass. The class's only runtime work is rounding ivImg's corners with clipRadius(ivImg,
 * 12), which executeBindings runs when bit 0x1 of mDirtyFlags is set. invalidateAll sets that bit
 * and queues the pass with requestRebind. executeBindings takes and clears the flags under the
 * same lock that hasPendingBindings reads them under. No variables are bound.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.widget.UserHeaderStack;

public class ItemExhibitionNormalItemBindingImpl extends ItemExhibitionNormalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots: userHeaders goes to 2, line to 3 and tvLikeNum to
        // 4. Slot 0 (the root) and slot 1 (ivImg) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeaders, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tvLikeNum, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemExhibitionNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots, one for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: line comes from slot 3 and userHeaders from
        // slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (UserHeaderStack) bindings[2]
            );
        // Clears the tags on ivImg and the root only after they have been read from the bindings
        // array.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns but before this line, so
        // invalidateAll overwrites the all-ones start value with 0x1.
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
        // Reports every variable id as accepted, even though none is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a pass sees each
            // invalidation once. A later invalidateAll sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The radius stays fixed at 12, and it is reapplied only after an invalidation,
                // not on every frame.
                ViewUtilsKtKt.clipRadius(this.ivImg, 12);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
