/*
 * Concrete binding for the like-message item layout. The public constructor walks the inflated
 * tree once with mapBindings, collects the root and eight id-bearing views into a nine-slot array,
 * and passes them to the parent constructor. No variables or observable fields are bound, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears the flag and
 * never touches a view.
 */
package com.obtara.deji.databinding;

import android.view.View;

public class ItemMessageLikeBindingImpl extends ItemMessageLikeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
     * take slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.obtara.deji.R.id.ivHeadImage, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_dresser, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tvNickName, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tvContent, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTime, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.ivCover, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCommentContent, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.tvSubscribe, 8);
    }

    /**
     * Starts non-zero so hasPendingBindings reports true before the first bind; invalidateAll sets
     * 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is 9: the root at slot 0 plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMessageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at that slot in the layout, or construction
        // throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (com.obtara.deji.widget.header.HeaderView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[3]
                , (com.obtara.deji.pages.message.FakeBoldCheckTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // The root's layout tag has served its purpose during mapping and is cleared before
        // setRootTag stores this binding on the root.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
		// Any variable id is reported as set, but nothing is stored.
		boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
