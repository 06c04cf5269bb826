/*
 * Data binding for the pay-trouble dialog layout, with no binding expressions to evaluate. The
 * public constructor has mapBindings collect the inflated views into a six-slot array ordered by
 * sViewsWithIds. The private constructor passes slots 1 to 5 to the parent as typed views and
 * keeps slot 0 as the root ConstraintLayout. mDirtyFlags is the only changing state, always read
 * and written under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.obtara.lib_network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.widget.Line;
import com.obtara.lib_network.R;

public class DialogPayTroubleBindingImpl extends DialogPayTroubleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // size of 6 passed below covers slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_light_action, 3);
        sViewsWithIds.put(R.id.line_center, 4);
        sViewsWithIds.put(R.id.tv_dark_action, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // -1 marks every binding as dirty until the first executeBindings()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPayTroubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPayTroubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obtara.deji.widget.Line) bindings[2]
            , (com.obtara.deji.widget.Line) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag links this binding to the root view, so the binding can later be found from
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value counts as a pending rebind.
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
        // Nothing is stored: every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 observed local fields, so nothing is registered here and field
        // changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
