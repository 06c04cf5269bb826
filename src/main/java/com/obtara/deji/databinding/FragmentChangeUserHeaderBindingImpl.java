/*
 * Fills the change-user-header binding from a 7-slot map of the inflated tree and keeps the
 * included title bar's binding in step. The title bar is the one observed field. Its whole-object
 * changes set bit 0 of a dirty long that is read and written only while synchronized on this.
 * invalidateAll sets the full-rebind bit 1 and invalidates the title bar. executeBindings clears
 * the long and runs the title bar's pending bindings.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.BR;

public class FragmentChangeUserHeaderBindingImpl extends FragmentChangeUserHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root at 0, title bar binding at 1, views found by id at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.include_white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.hvHeader, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.click_to_change_user_header, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.fcvChangeSlide, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCoverIt, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCoverBuy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangeUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, handled as case 0 in onFieldChange. Each cast must match
        // the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.obtara.deji.widget.PagerSlideView) bindings[4]
            , (com.obtara.deji.widget.header.HeaderView) bindings[2]
            , (com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then asks the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change marks bit 0. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are not read, so each pass runs the title bar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
