/*
 * Wires an inflated comment item view tree to typed fields and keeps a one-bit dirty state with
 * nothing to bind. The public constructor collects the views into a twelve-slot array, and the
 * private constructor casts each slot into the superclass, clears the root tag and marks
 * everything dirty; executeBindings later only resets that flag.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class ItemCommendBindingImpl extends ItemCommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views are found by id rather than by binding tag, and each value is a slot in the
        // bindings array, so slots 1 to 11 come from this table and slot 0 is left for the tagged
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.iv_dresser, 4);
        sViewsWithIds.put(R.id.tv_commenterNickName, 5);
        sViewsWithIds.put(R.id.tv_auth, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.lb_like, 8);
        sViewsWithIds.put(R.id.tv_likeNum, 9);
        sViewsWithIds.put(R.id.verticalCommentLayout, 10);
        sViewsWithIds.put(R.id.tv_moreCommend, 11);
    }

    public ItemCommendBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the largest index in sViewsWithIds plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.obtara.deji.widget.header.HeaderView) bindings[3]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[8]
            , (com.obtara.deji.widget.Line) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.obtara.deji.ui.feed.widget.VerticalCommentLayout) bindings[10]
            );
        // The root's binding tag is cleared once the views have been collected, and setRootTag
        // then attaches this binding to the root view.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs and zeroes it.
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
        // No variable fields exist here, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
