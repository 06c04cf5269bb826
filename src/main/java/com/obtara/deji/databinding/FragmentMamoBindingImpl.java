/*
 * Concrete binding for fragment_mamo. A static table assigns each of the thirteen ids a slot,
 * mapBindings fills a 14-slot array from the inflated tree, and the constructor casts those slots
 * into FragmentMamoBinding's parameters. The root ConstraintLayout is kept privately as
 * mboundView0. The layout has no variables or expressions, so the rebind cycle only raises and
 * clears a dirty flag.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FragmentMamoBindingImpl extends FragmentMamoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the ids below, and slot 0 is reserved for the root. A new id would
        // therefore need the next free slot and a larger count in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.apb_appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.bannerGallery, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.rl_slide_root, 6);
        sViewsWithIds.put(R.id.ivTabBg, 7);
        sViewsWithIds.put(R.id.rvTab, 8);
        sViewsWithIds.put(R.id.ivMamoMore, 9);
        sViewsWithIds.put(R.id.rvwdList, 10);
        sViewsWithIds.put(R.id.llMamoNum, 11);
        sViewsWithIds.put(R.id.tvCurrent, 12);
        sViewsWithIds.put(R.id.tvTotal, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMamoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMamoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot registered above. For example, R.id.ivMamoMore was put at 9, so
        // bindings[9] becomes the ivMamoMore argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(root) stores this binding on the root, so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so executeBindings is scheduled to run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the binding's own lock, the same lock that
                // hasPendingBindings and executeBindings take.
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
        // This layout has no variables, so the id is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. The field starts with all bits set, but invalidateAll in the
        // constructor has already lowered it to 1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
