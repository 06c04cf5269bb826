/*
 * Resolves the views of fragment_compose_mine into the base class fields and tracks pending work
 * in a dirty-bit word. Construction lets mapBindings fill a 15-slot array indexed by the include
 * table and sViewsWithIds, hands the slots to the super constructor, adopts the included assets
 * binding, then invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on includeMineAssets, so the child follows the parent. mDirtyFlags is
 * read and written under synchronized(this), and with no layout variables a rebind only clears the
 * flags and runs the include's bindings.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentComposeMineBindingImpl extends FragmentComposeMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are: 0 the root, 1 the inner container, 2 the included binding, and 3 to 14
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains the layout_mine_assets2 include, and that include's binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_assets2"},
            new int[] {2},
            new int[] {com.obtara.deji.R.layout.layout_mine_assets2});
        // Each id names the slot mapBindings fills, e.g. rv_cms_content goes to slot 14, which is
        // later cast and passed as rvCmsContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.compose_title, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.sv, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_vip_banner_clayout, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_vip_banner_bg, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_level_title_txt, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_level_icon_img, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_level_txt, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_center_txt, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_progress, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_next_level_txt, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_mine_vip_next_level_dec_txt, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_cms_content, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 have no ids, so these fields are the only references to them; slot 1 is the
     * parent of the include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentComposeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentComposeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; its id 0 is the one onFieldChange maps to
        // includeMineAssets.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.obtara.deji.databinding.LayoutMineAssets2Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the data binding layout put on these views; setRootTag below records
        // this binding on root so bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes includeMineAssets a child binding, so its pending bindings are run from this
        // binding's executeBindings.
        setContainedBinding(this.includeMineAssets);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; 0x1 belongs to the include and is set only by
                // onChangeIncludeMineAssets.
                mDirtyFlags = 0x2L;
        }
        includeMineAssets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With the parent flags at 0 but the include still dirty, the result is true, so callers
        // wait for the child as well.
        if (includeMineAssets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMineAssets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMineAssets((com.obtara.deji.databinding.LayoutMineAssets2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMineAssets(com.obtara.deji.databinding.LayoutMineAssets2Binding IncludeMineAssets, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true after setting 0x1 tells the base class that this binding is dirty and
            // must rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMineAssets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMineAssets
        flag 1 (0x2L): null
    flag mapping end*/
}
