/*
 * Concrete binding for item_diary_emoji. mapBindings fills a two-slot array with the root and the
 * image view, and the only bind work is a call that passes ivEmoji and 3 to
 * ViewUtilsKtKt.clipRadius. invalidateAll sets the single dirty bit and requests a rebind;
 * executeBindings takes and clears the flags under the lock, then makes the clipRadius call if
 * that bit was set.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.util.ViewUtilsKtKt;

public class ItemDiaryEmojiBindingImpl extends ItemDiaryEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed: mapBindings puts the root in slot 0 and the image in slot 1.
        sViewsWithIds = null;
    }

    public ItemDiaryEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: root plus ivEmoji.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiaryEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags mapBindings read on both views, then stores this binding on the root.
        this.ivEmoji.setTag(null);
        this.llItem.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending bind pass makes the clipRadius call.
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
        synchronized(this) {
            // Copying and clearing inside one lock means an invalidateAll that runs after this
            // point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and again after every invalidateAll, passing 3 as written.
            ViewUtilsKtKt.clipRadius(this.ivEmoji, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
