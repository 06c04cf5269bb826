/*
 * Concrete binding for comm_test_web_call_each. The constructor gathers the root ConstraintLayout
 * and three children found by ID in one mapBindings pass. It gives the children to the superclass
 * fields and keeps the root in a private field. There are no variables and no observed fields, so
 * the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under synchronized(this).
 */
package com.obtara.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;
import com.obtara.deji.widget.h5view.Html5Webview;

public class CommTestWebCallEachBindingImpl extends CommTestWebCallEachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Array slots are 0 for the root, 1 for webView, 2 for etInput and 3 for sendText, which
        // is why mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.sendText, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommTestWebCallEachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommTestWebCallEachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes etInput, sendText and webView in that order, so slots are read as
        // 2, 3, 1 rather than in ascending order.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (Button) bindings[3]
            , (Html5Webview) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then links this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stays set until executeBindings runs.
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
            // Returns true for any variableId and stores nothing, because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all it takes to end the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
