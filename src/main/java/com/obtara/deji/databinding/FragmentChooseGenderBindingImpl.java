/*
 * Captures the choose-gender layout's views from a 13-slot binding map and rounds the corners of
 * the two option containers when bit 0 is set. There are no includes and no observed fields, so
 * the only dirty state is bit 0, set by invalidateAll. executeBindings copies and clears the flags
 * under the lock. It applies clipRadius only when bit 0 was set in that copy.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChooseGenderBindingImpl extends FragmentChooseGenderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Ids map to slots 3 to 12. Slots 0 to 2 (the root and the two option containers) are not
        // listed here and are located through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title_line1, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title_line2, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_sub_title, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_bg, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_person, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_choose_gender_tip, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_male, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_boy, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_female, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_girl, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Note that clFemale comes from slot 2 and clMale from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clFemale.setTag(null);
        this.clMale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it requests the corner-radius pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means an invalidateAll after this point
            // sets the flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor's invalidateAll leaves 0x1, so the first pass clips both
        // containers with radius argument 4. A later pass that starts with 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.clFemale, 4);
                com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.clMale, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
