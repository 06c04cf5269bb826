/*
 * Builds the order-submission binding from a ten-slot array and keeps three included child
 * bindings in step with it. Slots 0 to 2 are tagged containers, 3 to 5 hold the toolbar,
 * ticket-info and bottom child bindings, and 6 to 9 the views found by id. Invalidation, the
 * pending check and the lifecycle owner are passed on to all three children, while mDirtyFlags
 * records which child changed; executeBindings clears the flags and then runs each child's pending
 * bindings.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten slots; each setIncludes gives the container slot, the include's layout
        // name, the slot its child binding fills and its layout id, so the toolbar lands in slot 3
        // inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {3},
            new int[] {R.layout.title_toolbar});
        // The bottom layout sits inside clBody at slot 1 and fills slot 5; the ticket info sits
        // inside the LinearLayoutCompat at slot 2 and fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_submit_order_bottom"},
            new int[] {5},
            new int[] {R.layout.layout_submit_order_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_submit_order_tickets_info"},
            new int[] {4},
            new int[] {R.layout.layout_submit_order_tickets_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_content, 6);
        sViewsWithIds.put(R.id.cl_input_number, 7);
        sViewsWithIds.put(R.id.numberInput, 8);
        sViewsWithIds.put(R.id.fragment_date_container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ActivitySubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observed slots 0 to 2 for the child bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.obtara.deji.databinding.TitleToolbarBinding) bindings[3]
            , (com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) bindings[5]
            , (com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) bindings[4]
            , (com.obtara.deji.pages.discover.booking.widget.NumberPickerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.clBody.setTag(null);
        // Each child is linked to this binding, so a rebind requested inside a child is routed
        // through here.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutTicketInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag; the children are invalidated as well so each
                // has work queued when executeBindings calls into them.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        layoutTicketInfo.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start with every bit set, so this is true before the first invalidateAll; the
            // children are asked only when the own flags are clear, and any one with work pending
            // makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        layoutTicketInfo.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot reserved in the constructor, 0 toolbar, 1 bottom, 2 ticket
        // info; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.obtara.deji.databinding.TitleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTicketInfo((com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.obtara.deji.databinding.TitleToolbarBinding IncludeToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; for example flags of 0x8 become 0x9, and the
        // true result makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTicketInfo(com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding LayoutTicketInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their pass sets new flags and is kept.
            mDirtyFlags = 0;
        }
        // Runs the toolbar, then the ticket info, then the bottom layout; each call executes that
        // child's pending bindings.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(layoutTicketInfo);
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): layoutTicketInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
