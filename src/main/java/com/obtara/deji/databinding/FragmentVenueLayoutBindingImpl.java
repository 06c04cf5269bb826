/*
 * Connects the venue screen's inflated view tree to its binding fields and keeps an included title
 * binding in step with it. Construction maps seven view slots in one pass: slot 2 holds the
 * included title binding and slots 3 to 6 hold plain views with ids. It then marks everything
 * dirty. The included binding is watched as local field 0, so its changes set bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings clears both bits and then lets
 * the included binding run its own pending work.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVenueLayoutBindingImpl extends FragmentVenueLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; the include sits inside the view at slot 1, and its
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_exhibition_title"}
            , new int[] {2}
            , new int[] {com.obtara.deji.R.layout.layout_exhibition_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.ivVenueMainBg, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.marqueeTextView, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.rvVenueList, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv2Exhibition, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll has
     * run.
     */
    private long mDirtyFlags = -1L;

    public FragmentVenueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVenueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.obtara.deji.databinding.LayoutExhibitionTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.MarqueeTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one as its container before any rebind is requested.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title too, so a full rebind refreshes both layouts.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.obtara.deji.databinding.LayoutExhibitionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.obtara.deji.databinding.LayoutExhibitionTitleBinding IncludeTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives meanwhile sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
}
