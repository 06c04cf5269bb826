/*
 * Concrete binding for activity_fun_test that finds the twelve views with ids, plus the root, in
 * one pass over the inflated tree and hands them to ActivityFunTestBinding. executeBindings writes
 * nothing to any view, so the cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one pending bit.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityFunTestBindingImpl extends ActivityFunTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is left for the root, so the twelve ids take slots 1 to 12,
        // and the size 13 passed to mapBindings covers all of them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.feedTimeSequenceTitleContainer, 2);
        sViewsWithIds.put(R.id.feedTimeSequenceBack, 3);
        sViewsWithIds.put(R.id.iv_title_bottom_line, 4);
        sViewsWithIds.put(R.id.feedTimeSequenceTitle, 5);
        sViewsWithIds.put(R.id.feedTimeSequenceSmartRefresh, 6);
        sViewsWithIds.put(R.id.feedTimeSequenceEmpty, 7);
        sViewsWithIds.put(R.id.feedTimeSequenceRefresh, 8);
        sViewsWithIds.put(R.id.feedTimeSequenceEmptyDesc, 9);
        sViewsWithIds.put(R.id.feedTimeSequenceEmptyTitle, 10);
        sViewsWithIds.put(R.id.feedTimeSequenceList, 11);
        sViewsWithIds.put(R.id.iv_dragView, 12);
    }

    /**
     * 0x1 means a full rebind is pending and 0 means none. invalidateAll replaces the initial -1
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityFunTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once. It puts each view whose id is in sViewsWithIds into
        // that slot and the root into slot 0, and the private constructor then casts each slot to
        // its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFunTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root so the
        // library can find it from the view later.
        this.rlContext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also use under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // No variable is stored; any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression is applied to the views.
            mDirtyFlags = 0;
        }
    }
}
