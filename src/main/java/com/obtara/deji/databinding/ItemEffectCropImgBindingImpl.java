/*
 * Maps a FrameLayout-rooted view tree with eight id-tagged children (a CropImageView, three
 * ImageViews, two RecyclerViews and two TextViews) into the view fields of
 * ItemEffectCropImgBinding. The public constructor has mapBindings walk the tree into a nine-slot
 * array. The private constructor casts each slot to its view type and passes the views up in slot
 * order. There are no layout variables or observed fields, so the binding cycle only tracks
 * mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEffectCropImgBindingImpl extends ItemEffectCropImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and treats no slot as an include.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so numbering starts at 1 and must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.civCrop, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.givEff, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.ivEffectClose, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.ivEffectPickUp, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.rvCrop, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.rvEffect, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCrop, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tvEffect, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEffectCropImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above. The count must exceed the highest
        // index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEffectCropImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing here is observed. The casts read slots 1
        // to 8 in the order sViewsWithIds assigned them. Reordering either side puts the wrong
        // view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.obtara.imageprocess.picker.widget.cropimage.CropImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, now that the root is
        // held directly in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. While it is 1,
                // hasPendingBindings reports true.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a concurrent invalidateAll either lands
        // before the read or sets the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
