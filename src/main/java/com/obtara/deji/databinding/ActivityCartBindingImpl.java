/*
 * Binds the activity_cart layout, which declares no variables, so the only change it tracks is in
 * the nested title bar binding. Two static tables give each view a slot in an array that
 * mapBindings fills in one walk of the view tree. The private constructor casts those slots into
 * the superclass fields. In mDirtyFlags, bit 0 marks a change in the included binding and bit 1 a
 * full invalidation; executeBindings clears both and rebinds the title bar.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the included title bar, and 2 to 11 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view in slot 0, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.include_white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.cl_bottom, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.cb_select_all, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_total_txt, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_amount, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_point_tip, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_gotoConfirm, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.ll_content, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.lRV_recyclerView, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_noData, 11);
    }

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot that onFieldChange
        // handles. Slot numbers must match the tables above; the five TextViews are cast from
        // slots 5, 7, 11, 6 and 4 in parameter order, so a wrong index compiles but binds the
        // wrong view.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (com.obtara.deji.widget.swiperecycle.LRecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so later bind calls
        // on the same root can find it.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation makes any earlier bit
                // pointless.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and returns true without storing anything, since no variables exist
        // here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks work; a change to a single property returns
        // false.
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
            // Flags are cleared before the nested rebind, so a change raised during it sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
