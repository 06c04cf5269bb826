/*
 * Concrete binding for item_recommend_exhibition_art. The constructor maps five views into an
 * array, hands four of them to the parent, keeps the root RelativeLayout privately and requests
 * one rebind. The dirty flag is the only state the methods share. invalidateAll sets it to 0x1,
 * hasPendingBindings tests it for nonzero, and executeBindings resets it to 0, all under the
 * instance lock.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class ItemRecommendExhibitionArtBindingImpl extends ItemRecommendExhibitionArtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the registered ids and slot 0 is the root, which is why mapBindings
        // below is sized 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArtCover, 1);
        sViewsWithIds.put(R.id.tvArtName, 2);
        sViewsWithIds.put(R.id.tvArtTime, 3);
        sViewsWithIds.put(R.id.tvArtBuy, 4);
    }

    /**
     * Root layout kept only so its mapping tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRecommendExhibitionArtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendExhibitionArtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[4]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is taken from slot 0, the one index absent from the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1, so a later executeBindings has work pending, and then requests
     * the rebind.
     */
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

    /**
     * No expressions are bound in this layout, so executing only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
