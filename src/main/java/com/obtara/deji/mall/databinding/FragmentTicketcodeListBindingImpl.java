/*
 * Connects fragment_ticketcode_list to FragmentTicketcodeListBinding. The layout uses nine slots:
 * the root FrameLayout in slot 0, the two included bindings in slots 1 and 2, five id-mapped views
 * in slots 3 to 7, and the LinearLayout holding the includes in slot 8. The two includes are
 * watched as local fields 0 and 1, with dirty bits 0x1 and 0x2, and 0x4 marks this binding itself.
 * Every invalidate, pending check, lifecycle call and bindings pass also reaches both included
 * bindings.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.BR;

public class FragmentTicketcodeListBindingImpl extends FragmentTicketcodeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, which must equal the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside slot 8, the unnamed LinearLayout, and take slots 1 and 2 in the
        // order listed: header first, then recommend title.
        sIncludes.setIncludes(8,
            new String[] {"layout_ticket_code_list_header", "layout_recommend_title"},
            new int[] {1, 2},
            new int[] {com.obtara.deji.mall.R.layout.layout_ticket_code_list_header, com.obtara.deji.mall.R.layout.layout_recommend_title});
        // The id-mapped views continue at slot 3, after both include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.mall.R.id.flScrollParent, 3);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.rvTicketCodes, 4);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.tvLookOrder, 5);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.viewFooter, 6);
        sViewsWithIds.put(com.obtara.deji.mall.R.id.vpRecommendContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTicketcodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root, two includes, five id views and the inner LinearLayout: 1 + 2 + 5 +
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTicketcodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, not slot order: flScrollParent comes from slot 3 but
        // is passed first, and the header from slot 1 second. The 2 is the count of watched
        // includes.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.obtara.deji.mall.databinding.LayoutTicketCodeListHeaderBinding) bindings[1]
            , (com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 has no id, so it is reached only through the array and kept as a private field.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        // Clearing the tag drops the marker mapBindings used to find this LinearLayout.
        this.mboundView8.setTag(null);
        // Both includes are linked to this binding, so when they ask for a rebind, it runs as part
        // of this binding's pass.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutRecommendTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 header, 0x2 recommend title, 0x4 this binding. A full invalidate sets
                // 0x4 here and leaves the includes to mark themselves through their own
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        // Without these two calls, a full refresh would redraw the outer views and leave both
        // includes stale.
        layoutHeader.invalidateAll();
        layoutRecommendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so a pending header or title makes the whole binding report
        // pending work.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommendTitle.hasPendingBindings()) {
            return true;
        }
        // false is returned only when the own flags and both includes have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent records the owner first, and then both includes get the same owner, so their
        // LiveData observers share this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutRecommendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header, from the first watched include; field 1 below is the
                // recommend title.
                return onChangeLayoutHeader((com.obtara.deji.mall.databinding.LayoutTicketCodeListHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRecommendTitle((com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.obtara.deji.mall.databinding.LayoutTicketCodeListHeaderBinding layoutHeader, int fieldId) {
        // Only a whole-object change marks the header dirty; a single-field change returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // After a header change, the flags are 0x1, or 0x5 if a full invalidate was
                    // already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRecommendTitle(com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding layoutRecommendTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A title change sets 0x2; if the header is also dirty, the flags become 0x3,
                    // and one pass clears both.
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
            // Clearing under the lock means a change that arrives during this pass sets a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings now, header first, so both are up to date
        // when this pass ends.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutRecommendTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
