/*
 * Concrete binding for activity_main. It finds the layout's views in a single tree walk and casts
 * each one into the field the parent declares. It also keeps a dirty-flag word that the library's
 * rebind cycle reads and clears. sViewsWithIds gives each view id a slot from 1 to 31, and slot 0
 * is the layout root. The private constructor then hands the slots to the parent in field order.
 * No variables or observable fields are bound, so executeBindings only clears the flags and writes
 * nothing to any view.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 31 with no gaps, and
     * the constructor's casts index the array by these numbers, so an entry and its cast must
     * change together.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentPanel, 1);
        sViewsWithIds.put(R.id.tab_container_root, 2);
        sViewsWithIds.put(R.id.iv_tab_containter_root_bg, 3);
        sViewsWithIds.put(R.id.iv_tab_root, 4);
        sViewsWithIds.put(R.id.rl_tab_square, 5);
        sViewsWithIds.put(R.id.iv_tab_square_containter, 6);
        sViewsWithIds.put(R.id.iv_tab_square, 7);
        sViewsWithIds.put(R.id.iv_tab_square_lottie, 8);
        sViewsWithIds.put(R.id.tv_tab_home, 9);
        sViewsWithIds.put(R.id.rl_tab_concerns, 10);
        sViewsWithIds.put(R.id.iv_tab_concerns_containter, 11);
        sViewsWithIds.put(R.id.iv_tab_concerns, 12);
        sViewsWithIds.put(R.id.iv_tab_concerns_lottie, 13);
        sViewsWithIds.put(R.id.tv_tab_concerns, 14);
        sViewsWithIds.put(R.id.cl_tab_publishing_placeholder_view, 15);
        sViewsWithIds.put(R.id.rl_tab_point, 16);
        sViewsWithIds.put(R.id.iv_tab_point_containter, 17);
        sViewsWithIds.put(R.id.iv_tab_point, 18);
        sViewsWithIds.put(R.id.iv_tab_point_lottie, 19);
        sViewsWithIds.put(R.id.tv_tab_square, 20);
        sViewsWithIds.put(R.id.rl_tab_mine, 21);
        sViewsWithIds.put(R.id.iv_tab_mine_containter, 22);
        sViewsWithIds.put(R.id.iv_tab_mine, 23);
        sViewsWithIds.put(R.id.iv_tab_mine_lottie, 24);
        sViewsWithIds.put(R.id.tv_tab_mine_number, 25);
        sViewsWithIds.put(R.id.tv_tab_mine, 26);
        sViewsWithIds.put(R.id.iv_tab_publishing, 27);
        sViewsWithIds.put(R.id.iv_bottomLine, 28);
        sViewsWithIds.put(R.id.ftFestivalReplay, 29);
        sViewsWithIds.put(R.id.iv_dragView, 30);
        sViewsWithIds.put(R.id.ivFloat, 31);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 32: the 31 table entries plus slot 0 for the root. mapBindings walks
        // the view tree once and stores each view whose id appears in the table at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array from the public constructor. Each cast throws ClassCastException
     * if the view at that slot has a different type. For example, slot 15
     * (cl_tab_publishing_placeholder_view) must be a ConstraintLayout to become
     * clTabPublishingPlaceholderView.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count because this binding observes no fields.
        // Arguments follow the parent's field order, not slot order, which is why the indices jump
        // (15, 1, 29, 28, ...).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.obtara.common_ui.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // rlContent is the root from slot 0. Clearing its tag, which mapBindings used to recognise
        // the layout root, frees the tag for other uses.
        this.rlContent.setTag(null);
        // Records this binding on the root view so the library can return it later when asked for
        // that view's binding.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass sees a complete binding. It
        // also replaces the all-ones initial flag word with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read in hasPendingBindings and cleared in executeBindings under the same
        // lock. 0x1L is the single bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the library to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or from the latest invalidateAll, until executeBindings has
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
