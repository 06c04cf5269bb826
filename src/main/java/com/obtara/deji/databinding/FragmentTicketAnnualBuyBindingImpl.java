/*
 * Fills FragmentTicketAnnualBuyBinding from an inflated view tree and keeps it in step with its
 * four included layouts. Static tables tell mapBindings where each tagged view, each view with an
 * id and each included layout lands in a ten-slot array, and the constructor passes those slots to
 * the parent. Each child binding is an observed local field, so a whole-child change sets one bit
 * in mDirtyFlags. executeBindings clears the flags and runs each child's pending bindings.
 * Invalidation, the pending check and the lifecycle owner are forwarded to all four children.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.BR;
import com.obtara.deji.R;

public class FragmentTicketAnnualBuyBindingImpl extends FragmentTicketAnnualBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root, flBody and the LinearLayoutCompat; each setIncludes call
        // names a parent slot, the include tags, their target slots and layout ids, e.g.
        // title_toolbar inside slot 0 lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar", "layout_annual_card_buy_success"},
            new int[] {3, 6},
            new int[] {com.obtara.deji.R.layout.title_toolbar,
                com.obtara.deji.R.layout.layout_annual_card_buy_success});
        sIncludes.setIncludes(1, 
            new String[] {"layout_submit_order_bottom"},
            new int[] {5},
            new int[] {com.obtara.deji.R.layout.layout_submit_order_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_submit_order_tickets_info"},
            new int[] {4},
            new int[] {com.obtara.deji.R.layout.layout_submit_order_tickets_info});
        // Views found by id take the last three slots, 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.cl_input_number, 8);
        sViewsWithIds.put(R.id.numberInput, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearContainer;

    public FragmentTicketAnnualBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketAnnualBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, with ids 0 to 3 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obtara.deji.databinding.TitleToolbarBinding) bindings[3]
            , (com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) bindings[5]
            , (com.obtara.deji.databinding.LayoutAnnualCardBuySuccessBinding) bindings[6]
            , (com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) bindings[4]
            , (com.obtara.deji.pages.discover.booking.widget.NumberPickerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.flBody.setTag(null);
        // Links each child to this binding, so a rebind requested by a child is routed through
        // this binding rather than scheduled on its own.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutPaySuccess);
        setContainedBinding(this.layoutTicketInfo);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.linearContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding bit above the four per-child bits; the children are
                // invalidated too, so each one rebinds on the next pass.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        layoutTicketInfo.invalidateAll();
        layoutBottom.invalidateAll();
        layoutPaySuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn; the first pending one answers
        // true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutPaySuccess.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so data observed in them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        layoutTicketInfo.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
        layoutPaySuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed: 0 toolbar, 1 pay success, 2 bottom, 3 ticket
        // info.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.obtara.deji.databinding.TitleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPaySuccess((com.obtara.deji.databinding.LayoutAnnualCardBuySuccessBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottom((com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTicketInfo((com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.obtara.deji.databinding.TitleToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole child, is handled: it sets bit 0x1 and returns
            // true so a rebind is requested. Any other field id returns false and leaves the flags
            // as they are.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPaySuccess(com.obtara.deji.databinding.LayoutAnnualCardBuySuccessBinding LayoutPaySuccess, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding LayoutBottom, int fieldId) {
        // For example, with the flags at 0, a BR._all change from layoutBottom arrives as local
        // field 2 and leaves mDirtyFlags at 0x4 until executeBindings resets it.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTicketInfo(com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding LayoutTicketInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change arriving
        // during the pass sets a fresh bit for the next pass. The children then run in the same
        // order invalidateAll used.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(layoutTicketInfo);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(layoutPaySuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): layoutPaySuccess
        flag 2 (0x4L): layoutBottom
        flag 3 (0x8L): layoutTicketInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
