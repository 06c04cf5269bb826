/*
 * Concrete binding for fragment_point. The static table gives each of twenty view ids a slot from
 * 1 to 20, mapBindings fills a 21-slot array from the inflated tree, and the private constructor
 * casts each slot into the matching parent field. The root sits in slot 0 and goes straight into
 * the public clMain field, so no separate root field is kept. No variables or expressions are
 * bound, so the dirty flag only records that a rebind was requested, and executeBindings just
 * resets it.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public class FragmentPointBindingImpl extends FragmentPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // As a traced example, R.id.lRV_recyclerView maps to 17, so mapBindings stores that
        // RecyclerView at index 17 and the constructor passes bindings[17] as lRVRecyclerView.
        // Adding an id needs a new entry here, a larger array size and a new argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_point_head, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.tv_toolBarUserName, 5);
        sViewsWithIds.put(R.id.tv_titleName, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.ll_main, 8);
        sViewsWithIds.put(R.id.apb_appbar, 9);
        sViewsWithIds.put(R.id.ll_pointRecord, 10);
        sViewsWithIds.put(R.id.tv_total_point_txt, 11);
        sViewsWithIds.put(R.id.tv_total_point, 12);
        sViewsWithIds.put(R.id.tv_record, 13);
        sViewsWithIds.put(R.id.tv_unLogin, 14);
        sViewsWithIds.put(R.id.smartRefreshLayout, 15);
        sViewsWithIds.put(R.id.llList, 16);
        sViewsWithIds.put(R.id.lRV_recyclerView, 17);
        sViewsWithIds.put(R.id.rl_ddf, 18);
        sViewsWithIds.put(R.id.iv_cart, 19);
        sViewsWithIds.put(R.id.tv_cart_number, 20);
    }

    public FragmentPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus the twenty table entries. The size must be at least
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's alphabetical parameter order, not in table order. For
        // example, apbAppbar comes first but reads slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // clMain is the root, so its tag is cleared here before setRootTag stores this binding on
        // the root view.
        clMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set after super returned, leaving
        // flag 1 and scheduling the first rebind.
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
        // The lock is shared with invalidateAll and executeBindings, so the read sees their latest
        // write. The result is true until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so the value is discarded and every id gets
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; resetting the flag to 0 is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
