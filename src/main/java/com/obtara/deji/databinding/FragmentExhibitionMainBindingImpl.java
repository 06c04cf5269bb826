/*
 * Binds the exhibition main layout. mapBindings finds the root, four included layouts and fourteen
 * id'd views in one walk, the private constructor hands them to the base class, and the four
 * includes are kept in step with this binding. A flag word, mDirtyFlags, guarded by synchronizing
 * on this, records pending work: invalidateAll sets it and requests a rebind, onFieldChange ORs in
 * one bit per include, and executeBindings clears it and then runs each include. No variables are
 * bound, so the nested bindings are the only work done on a rebind.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class FragmentExhibitionMainBindingImpl extends FragmentExhibitionMainBinding {

    /**
     * Entry 0, the root, contains the four includes. They are placed at slots 1 to 4 in the order
     * empty, header, loading, title, each paired with its layout id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"item_empty_view_holder", "item_ticket_exhibition_header", "item_loading_view_holder", "layout_exhibition_title"},
            new int[] {1, 2, 3, 4},
            new int[] {com.obtara.deji.R.layout.item_empty_view_holder, com.obtara.deji.R.layout.item_ticket_exhibition_header, com.obtara.deji.R.layout.item_loading_view_holder, com.obtara.deji.R.layout.layout_exhibition_title});
        // Maps view ids to slots 5 to 18, so R.id.cardSub lands at index 5 and R.id.tvTicket at
        // 18. Together with slots 0 to 4 this gives the array size of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.cardSub, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.iv2Left, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.iv2Right, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.llExhibitionRoot, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.mainImgBg, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.nsvScroll, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.rvSub, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.rvTabList, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.rvTicketList, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tvDesc, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tvInfo, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tvIntro, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.tvRecommend, 17);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTicket, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExhibitionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExhibitionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one observed slot per include, matching cases 0 to 3 of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding) bindings[1]
            , (com.obtara.deji.databinding.ItemTicketExhibitionHeaderBinding) bindings[2]
            , (com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding) bindings[3]
            , (com.obtara.deji.databinding.LayoutExhibitionTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obtara.common_ui.widget.textview.FolderTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each include to this parent routes any rebind it requests through this binding,
        // which then runs it inside executeBindings.
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeLoading);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with just 0x10, the bit above the include bits 0x1 to
     * 0x8. It then invalidates every include before making a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeEmpty.invalidateAll();
        includeHeader.invalidateAll();
        includeLoading.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each include in declaration order, returning true
     * at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to each include so that observed data there follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Cases follow the registration slots: 0 empty, 1 header, 2 loading, 3 title. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.obtara.deji.databinding.ItemTicketExhibitionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoading((com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTitle((com.obtara.deji.databinding.LayoutExhibitionTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole include, sets a bit: 0x1 here, and 0x2, 0x4 and 0x8 in
     * the next three handlers. Other field ids return false and schedule nothing.
     */
    private boolean onChangeIncludeEmpty(com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding includeEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.obtara.deji.databinding.ItemTicketExhibitionHeaderBinding includeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoading(com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding includeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.obtara.deji.databinding.LayoutExhibitionTitleBinding includeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock first, so a change that arrives while the includes
     * run sets a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeLoading);
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
