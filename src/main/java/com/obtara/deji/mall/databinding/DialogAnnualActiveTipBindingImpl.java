/*
 * Concrete binding for the annual tip dialog layout, which has no variables, includes or observed
 * fields. The constructor asks mapBindings for nine slots and passes slots 1 to 8 up as the named
 * views. It keeps slot 0, the root ConstraintLayout, privately, then schedules one rebind. That
 * pass only clears the single dirty bit, since there are no expressions to evaluate.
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

public class DialogAnnualActiveTipBindingImpl extends DialogAnnualActiveTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so ids start
        // at 1, and the array size 9 equals the highest slot plus one.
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
     * Only bit 0x1 is used; -1 keeps hasPendingBindings true until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public DialogAnnualActiveTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAnnualActiveTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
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
