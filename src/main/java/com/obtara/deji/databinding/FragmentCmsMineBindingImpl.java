/*
 * Concrete binding for fragment_cms_mine that owns two nested bindings and runs one view call. The
 * include table places the header and assets layouts at slots 3 and 4, inside the view in slot 1.
 * The id table adds rv_cms_content at slot 5, and the root NestedScrollView is slot 0. Bit 2 of
 * mDirtyFlags guards the clipRadius call on bgTopShadow, while bits 0 and 1 record that the assets
 * or header binding changed as a whole. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to both nested bindings, and executeBindings always runs them after its own
 * work.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;

public class FragmentCmsMineBindingImpl extends FragmentCmsMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the slot of llMineRoot, the parent of both includes; the names, slots and
        // layout ids in the three arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_header", "layout_mine_assets"},
            new int[] {3, 4},
            new int[] {R.layout.layout_mine_header,
                R.layout.layout_mine_assets});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_cms_content, 5);
    }
    @NonNull
    private final NestedScrollView rootView;

    public FragmentCmsMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCmsMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the assets binding is field 0 and the header binding field 1, which is
        // how onFieldChange tells them apart. bgTopShadow comes from slot 2 even though it has no
        // entry in the id table.
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (LayoutMineAssetsBinding) bindings[4]
            , (LayoutMineHeaderBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.bgTopShadow.setTag(null);
        // Marks this binding as the container of each nested binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.includeMineAssets);
        setContainedBinding(this.includeMineHeader);
        this.llMineRoot.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, so the next pass repeats the clipRadius call; the nested
                // bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        includeMineHeader.invalidateAll();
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
        // Children are checked only when this binding's own flags are clear, and either child with
        // work makes the answer true.
        if (includeMineHeader.hasPendingBindings()) {
            return true;
        }
        if (includeMineAssets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeMineHeader.setLifecycleOwner(lifecycleOwner);
        includeMineAssets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMineAssets((LayoutMineAssetsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMineHeader((LayoutMineHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIncludeMineAssets(LayoutMineAssetsBinding includeMineAssets, int fieldId) {
        // Any other fieldId returns false without setting a bit, so partial changes cause no work
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMineHeader(LayoutMineHeaderBinding includeMineHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 re-runs clipRadius: a change reported by the header alone leaves the flags at
        // 0x2, so this is skipped while both nested passes below still run.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKtKt.clipRadius(this.bgTopShadow, 15);
        }
        // Header first, then assets; each nested binding decides for itself whether it has
        // anything to do.
        executeBindingsOn(includeMineHeader);
        executeBindingsOn(includeMineAssets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMineAssets
        flag 1 (0x2L): includeMineHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
