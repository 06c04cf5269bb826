/*
 * Concrete binding for the call phone dialog layout, laid out like the annual tip dialog: nine
 * slots, no includes, no variables and no observed fields. The constructor passes slots 1 to 8 to
 * the base class and keeps the root ConstraintLayout from slot 0 in mboundView0. It then calls
 * invalidateAll, and the resulting executeBindings pass just clears the one dirty bit.
 */
package com.obtara.deji.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

public class DialogCallPhoneBindingImpl extends DialogCallPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 holds the tv_tip view, which the constructor casts to FakeBoldTextView, so that
        // view in the layout must be of that type or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.ll_text, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.ll_bottom_actions, 5);
        sViewsWithIds.put(R.id.tv_light_action, 6);
        sViewsWithIds.put(R.id.v_action_separator, 7);
        sViewsWithIds.put(R.id.tv_dark_action, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 also reads as pending.
     */
    private long mDirtyFlags = -1L;
    public DialogCallPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCallPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (FakeBoldTextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, since this single bit is the only one in use.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
