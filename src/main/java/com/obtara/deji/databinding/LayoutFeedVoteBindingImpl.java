/*
 * Concrete holder for the feed vote layout. It places the layout's views into the parent class's
 * fields and runs a binding pass that only clears its state. The public constructor collects the
 * views by slot through mapBindings, and the private one casts each slot into place. invalidateAll
 * marks a pass as pending and requests a rebind. executeBindings clears the dirty flags, and
 * hasPendingBindings reports whether any are still set.
 */
package com.obtara.deji.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public class LayoutFeedVoteBindingImpl extends LayoutFeedVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so the ids start at 1 and the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedVoteTitle, 1);
        sViewsWithIds.put(R.id.feedVoteOptions, 2);
        sViewsWithIds.put(R.id.feedVoteSubmit, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutFeedVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFeedVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears whatever tag the root CardView carried; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the holder in the pending state, so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with the one bit this holder uses; hasPendingBindings
                // treats any nonzero value as pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables feed any view here, so a pass only resets the flags; after it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super call returns but before the rest of the constructor,
     * so invalidateAll overwrites the all-ones value before the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
