/*
 * Concrete binding for item_feed_vote_text with no bound variables or observed fields. The public
 * constructor collects views through mapBindings, using sViewsWithIds to place each id-bearing
 * child in a slot, and the private one hands those slots to the superclass. The dirty-flag methods
 * keep the usual rebind cycle, but executeBindings only clears the flag since there are no
 * expressions to evaluate.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ItemFeedVoteTextBindingImpl extends ItemFeedVoteTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card and the ids map to slots 1 to 3, which is why mapBindings is
        // given an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedVoteTextOptionName, 1);
        sViewsWithIds.put(R.id.feedVoteTextOptionVote, 2);
        sViewsWithIds.put(R.id.feedVoteTextOptionSign, 3);
    }

    public ItemFeedVoteTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedVoteTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: sign is slot 3 and
        // vote is slot 2, matching the map above.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (CheckedTextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.feedVoteTextOptionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 so hasPendingBindings reports true until executeBindings runs and
                // clears it.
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
}
