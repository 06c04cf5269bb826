/*
 * Concrete binding for a layout holding two AppCompatImageViews, two AppCompatTextViews, a
 * LinearLayoutCompat and a FakeBoldTextView under a root FrameLayout. The public constructor
 * collects all seven views through mapBindings. The private constructor casts each slot to the
 * type its parent-constructor parameter expects, tags the root and calls invalidateAll. No
 * variables or observed fields exist, so the only state is mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share it under the object's lock.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NumberButtonBindingImpl extends NumberButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this mapping: button_add 1, button_sub 2, middle_count 3, root 4, tv_amount
        // 5, tv_title 6. Slot 0 is the layout's own root FrameLayout, a different view from the
        // one with id root.
        sViewsWithIds.put(com.obtara.deji.R.id.button_add, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.button_sub, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.middle_count, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.root, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_amount, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NumberButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is slot 0 plus the six mapped ids; mapBindings places each found view at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NumberButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, since each slot
        // is cast to the type of the parameter it fills. Swapping two slots would throw
        // ClassCastException or hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
