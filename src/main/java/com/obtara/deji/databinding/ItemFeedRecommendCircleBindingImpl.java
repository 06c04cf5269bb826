/*
 * Binds a layout whose root is a RelativeLayout holding an image, a "more" text and a recycler
 * view. It has no variables and watches no fields. Its bind pass only clears the dirty bit and
 * writes nothing to any view.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedRecommendCircleBindingImpl extends ItemFeedRecommendCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three child views are found by ID into slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.iv_recommend_txt, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_more_circle, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_recommend, 3);
    }
    /**
     * The root is kept here because the superclass has no field for it. It is cast from slot 0 in
     * the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemFeedRecommendCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedRecommendCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route. The arguments map the image
        // to slot 1, the recycler view to slot 3 and the text to slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obtara.common_ui.widget.RecyclerViewAtViewPager2) bindings[3]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit marks a pending bind; hasPendingBindings then returns true
                // until executeBindings clears it.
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
            // Returns true for every id even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
