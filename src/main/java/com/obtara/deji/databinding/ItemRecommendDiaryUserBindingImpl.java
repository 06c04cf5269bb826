/*
 * Concrete binding for item_recommend_diary_user. It maps the inflated tree into an eight-slot
 * array, passes the views to the abstract parent, and then tracks only one dirty flag.
 * Construction clears the root layout's tag, tags the root and calls invalidateAll, so exactly one
 * rebind is requested. executeBindings binds no values and just clears the flag. The flag is read
 * and written under the instance lock, so hasPendingBindings and executeBindings see the same
 * value across threads.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class ItemRecommendDiaryUserBindingImpl extends ItemRecommendDiaryUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root RelativeLayout,
        // so numbering starts at 1; for example, iv_bg sits in slot 3 and is the first view passed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_headImg, 1);
        sViewsWithIds.put(R.id.iv_headImgCircle, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.iv_dresser, 5);
        sViewsWithIds.put(R.id.ivDiaryUserRetry, 6);
        sViewsWithIds.put(R.id.tv_userName, 7);
    }

    public ItemRecommendDiaryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendDiaryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that the mapping step used to locate the root layout.
        this.relRecommendDiaryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with the single bit 0x1 and asks the library to schedule a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the next executeBindings resets the flag to 0.
     */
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

    /**
     * Nothing is bound here, so the only work is to reset the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
