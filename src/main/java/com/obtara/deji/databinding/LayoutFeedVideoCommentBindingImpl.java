/*
 * Fills the view fields of LayoutFeedVideoCommentBinding from an inflated
 * layout_feed_video_comment tree and tracks pending rebinds, binding no data variables.
 * mapBindings puts the tagged root in slot 0 and each id from the static map in the slot given
 * there. The constructor then forwards those slots to the superclass. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutFeedVideoCommentBindingImpl extends LayoutFeedVideoCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the child views and slot 0 is the root, so the array built below has
        // eight entries.
        sViewsWithIds.put(R.id.feedVideoCommentTitle, 1);
        sViewsWithIds.put(R.id.feedVideoCommentClose, 2);
        sViewsWithIds.put(R.id.feedVideoCommentDivider, 3);
        sViewsWithIds.put(R.id.feedVideoCommentContainer, 4);
        sViewsWithIds.put(R.id.feedVideoCommentEmpty, 5);
        sViewsWithIds.put(R.id.feedVideoCommentDividerBottom, 6);
        sViewsWithIds.put(R.id.feedVideoCommentEdit, 7);
    }

    public LayoutFeedVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFeedVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout and becomes feedVideoCommentRoot. As an
        // example of the mapping, bindings[4] is the view with id feedVideoCommentContainer and
        // must be an LRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.obtara.deji.widget.swiperecycle.LRecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obtara.deji.widget.stateview.StateChangeTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag associates this binding with that view.
        this.feedVideoCommentRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a rebind does, because no view property depends
            // on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
