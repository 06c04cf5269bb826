/*
 * Concrete binding for fragment_circle_typed_choose that looks up its views once through
 * mapBindings and then keeps only one dirty bit. The static table maps eleven view ids to slots 1
 * to 11, and slot 0 is the root ConstraintLayout. The private constructor casts each slot onto the
 * field the base class expects. Since no variables or observable fields exist, invalidateAll sets
 * bit 0 and executeBindings clears it without touching any view. Every access to the flags is
 * synchronized on the instance.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCircleTypedChooseBindingImpl extends FragmentCircleTypedChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleUnion, 1);
        sViewsWithIds.put(R.id.circleType, 2);
        sViewsWithIds.put(R.id.v_line_veri, 3);
        sViewsWithIds.put(R.id.circleList, 4);
        sViewsWithIds.put(R.id.cl_btn_container, 5);
        sViewsWithIds.put(R.id.circleAutoSubscribeIcon, 6);
        sViewsWithIds.put(R.id.circleChooseRefresh, 7);
        sViewsWithIds.put(R.id.circleChooseSearch, 8);
        sViewsWithIds.put(R.id.publishChooseNoData, 9);
        sViewsWithIds.put(R.id.publishChooseNoDataDesc, 10);
        sViewsWithIds.put(R.id.group_no_data, 11);
    }
    @NonNull
    private final ConstraintLayout rootView;

    public FragmentCircleTypedChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCircleTypedChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: circleAutoSubscribeIcon
        // comes first but is read from slot 6, and circleList comes fourth from slot 4.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LRecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (Group) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[3]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and asks for a rebind, so hasPendingBindings is true until the first
        // pass.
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
        boolean variableSet = true;
            // Accepts any id although the binding stores nothing.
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
            // Clearing is the whole pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
