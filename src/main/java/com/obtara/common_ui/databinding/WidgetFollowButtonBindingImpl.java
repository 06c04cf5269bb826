/*
 * Concrete follow-button binding that finds its three views once and tracks pending work in a
 * dirty-flag word. The layout has no variables, so a rebind only clears the flags. invalidateAll
 * sets one bit and requests a rebind, executeBindings resets the word to zero, and
 * hasPendingBindings reports whether any bit is set.
 */
package com.obtara.common_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;

public class WidgetFollowButtonBindingImpl extends WidgetFollowButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the icon and text ids to slots 1 and 2 of the array that mapBindings fills; slot 0
        // is cast to the RelativeLayout background.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icFollowAdd, 1);
        sViewsWithIds.put(R.id.tvFollow, 2);
    }

    public WidgetFollowButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetFollowButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rlFollowBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags is guarded by this monitor here, in hasPendingBindings and in executeBindings.
     * It starts with all bits set, and the constructor's call to this method narrows it to 0x1.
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
        // No variables exist, so true is returned for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
