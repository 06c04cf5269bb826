/*
 * Concrete binding for fragment_circle_grid that finds its views once and keeps a single dirty
 * bit. The static id table tells mapBindings which array slot each view goes into. The private
 * constructor casts each slot onto the matching field, with slot 0 as the root LinearLayout. With
 * no variables or observed fields, invalidateAll only sets bit 0 and executeBindings only clears
 * it. So hasPendingBindings is true from construction until the first pass runs.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCircleGridBindingImpl extends FragmentCircleGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the seven views with ids; slot 0 is reserved for the root, hence the
        // array size of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.lRV_recyclerView, 2);
        sViewsWithIds.put(R.id.nsv_scroll, 3);
        sViewsWithIds.put(R.id.ll_nodate, 4);
        sViewsWithIds.put(R.id.iv_nodate, 5);
        sViewsWithIds.put(R.id.tv_noData, 6);
        sViewsWithIds.put(R.id.tv_goto_group, 7);
    }
    @NonNull
    private final LinearLayout rootView;

    public FragmentCircleGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCircleGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instead of the layout's own tag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules a rebind, so a pass runs even though nothing is
        // bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted although no variable is stored or used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
