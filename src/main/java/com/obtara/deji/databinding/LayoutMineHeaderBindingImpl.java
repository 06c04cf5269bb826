/*
 * Binds the views of a header layout by resource id so each one appears as a typed field on the
 * parent binding class; no data variables are evaluated. The constructor maps the inflated tree
 * into an array using an id-to-slot table, casts each slot into the superclass constructor, tags
 * the root and marks the binding dirty. The dirty state is a single long guarded by the instance
 * lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class LayoutMineHeaderBindingImpl extends LayoutMineHeaderBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is not in the table; it holds
     * the root, which is passed on as the ConstraintLayout root argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xMineBackground, 1);
        sViewsWithIds.put(R.id.xMineBackgroundAlpha, 2);
        sViewsWithIds.put(R.id.xMineTitles, 3);
        sViewsWithIds.put(R.id.tvChangeBackground, 4);
        sViewsWithIds.put(R.id.xMineService, 5);
        sViewsWithIds.put(R.id.xMineMessage, 6);
        sViewsWithIds.put(R.id.xMineMessageMark, 7);
        sViewsWithIds.put(R.id.xMineSetting, 8);
        sViewsWithIds.put(R.id.xMineQRCode, 9);
        sViewsWithIds.put(R.id.xMinePortraitRoot, 10);
        sViewsWithIds.put(R.id.fl_MineHeadPortrait_container, 11);
        sViewsWithIds.put(R.id.xMineHeadPortrait, 12);
        sViewsWithIds.put(R.id.xMineHeadPortraitDecorate, 13);
        sViewsWithIds.put(R.id.xMineGender, 14);
        sViewsWithIds.put(R.id.xMineUserInfo, 15);
        sViewsWithIds.put(R.id.xMineUserName, 16);
        sViewsWithIds.put(R.id.xMineOfficial, 17);
        sViewsWithIds.put(R.id.xMineLevelContainer, 18);
        sViewsWithIds.put(R.id.xMineLevel, 19);
        sViewsWithIds.put(R.id.xMineLevelIcon, 20);
        sViewsWithIds.put(R.id.xMineConstellation, 21);
        sViewsWithIds.put(R.id.xMineLocation, 22);
        sViewsWithIds.put(R.id.xMineLevelProgress, 23);
        sViewsWithIds.put(R.id.xMineSign, 24);
        sViewsWithIds.put(R.id.coverTip, 25);
        sViewsWithIds.put(R.id.signPaoPao, 26);
        sViewsWithIds.put(R.id.user_social_info, 27);
    }

    public LayoutMineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is the root slot plus the 27 mapped ids. If a new id is mapped to 28,
        // this count must grow, or the constructor's bindings[28] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutMineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters; each index comes
        // from the id table, so swapping entries there silently swaps views. For example,
        // bindings[25] is the coverTip view and goes in as the first view. The 0 is the count of
        // observed fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.obtara.deji.widget.UserSocialInfoView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.obtara.deji.widget.header.HeaderView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root view's tag once mapping is done. setRootTag then attaches this binding
        // to the root view.
        this.xMineInfoRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else is tracked. It replaces the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are set, so a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
