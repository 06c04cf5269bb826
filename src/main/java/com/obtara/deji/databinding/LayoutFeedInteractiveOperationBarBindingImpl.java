/*
 * Concrete binding for layout_feed_interactive_operation_bar, whose root contains the include
 * layout_like_comment_share in slot 1. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to that nested binding. Its changes flow back through onFieldChange
 * as local field 0. The model variable is only stored, and executeBindings does not read it.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFeedInteractiveOperationBarBindingImpl extends LayoutFeedInteractiveOperationBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: setIncludes(0, ...) says the view in slot 0, the root, holds an include named
        // layout_like_comment_share whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_like_comment_share"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.layout_like_comment_share});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFeedInteractiveOperationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFeedInteractiveOperationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching includeLike.
        super(bindingComponent, root, 1
            , (com.obtara.deji.databinding.LayoutLikeCommentShareBinding) bindings[1]
            );
        // Registers includeLike as a contained binding so its changes arrive in onFieldChange.
        setContainedBinding(this.includeLike);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, separate from bit 0x1, which onChangeIncludeLike uses; any
                // non-zero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        includeLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this reports true if either binding
        // is dirty.
        if (includeLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same one.
        includeLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLike((com.obtara.deji.databinding.LayoutLikeCommentShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLike(com.obtara.deji.databinding.LayoutLikeCommentShareBinding IncludeLike, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Returning true after marking bit 0x1 asks the base class for a rebind;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings now, after this binding's own flags are
        // cleared.
        executeBindingsOn(includeLike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
