/*
 * Connects the care-ticket layout's views to typed binding fields and keeps three included
 * sub-bindings (toolbar, ticket info, bottom bar) in step with this outer binding. The public
 * constructor maps the inflated view tree into a 28-slot array. The private constructor passes
 * typed slots to the superclass, links the included bindings as contained, clears view tags and
 * calls invalidateAll. One dirty-flag long, read and written only while synchronized on this,
 * records which included binding reported a whole-object change. executeBindings clears it and
 * runs pending bindings on each included child, and setVariable stores nothing.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.BR;

public class FragmentCareTicketBindingImpl extends FragmentCareTicketBinding {

    /**
     * For each of parent slots 0, 1 and 2, holds the include tag name, the slot its binding is
     * stored in, and its layout resource.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 6 to 27, so mapBindings can put each view found by
     * id into its slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count, covering indices 0 through 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // For example, the title toolbar include sits under the view in slot 0, and its binding
        // goes into slot 3, which the constructor casts to TitleToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {3},
            new int[] {com.obtara.deji.R.layout.title_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_submit_order_bottom"},
            new int[] {5},
            new int[] {com.obtara.deji.R.layout.layout_submit_order_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_submit_order_tickets_info"},
            new int[] {4},
            new int[] {com.obtara.deji.R.layout.layout_submit_order_tickets_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.scrollView_content, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_input_number, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.numberInput, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_date_and_tourist, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_date, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_select_date, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.dateView, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_care, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.line_top, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title_type, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_book_type_desc, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_type, 17);
        sViewsWithIds.put(com.obtara.deji.R.id.line_bottom, 18);
        sViewsWithIds.put(com.obtara.deji.R.id.appCompatTextView2, 19);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tourist_number, 20);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_tourist_root, 21);
        sViewsWithIds.put(com.obtara.deji.R.id.viewTourist, 22);
        sViewsWithIds.put(com.obtara.deji.R.id.viewTouristEmpty, 23);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_free, 24);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_title_info, 25);
        sViewsWithIds.put(com.obtara.deji.R.id.et_phone, 26);
        sViewsWithIds.put(com.obtara.deji.R.id.btn_auto_service, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentCareTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCareTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange ids 0 to 2. Each
        // cast must name the slot that holds that type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[19]
            , (com.obtara.deji.mall.widget.TicketServiceView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (com.obtara.common_ui.adpter.register.BaseRegisterView) bindings[12]
            , (com.obtara.deji.pages.discover.booking.widget.TouristInputItem) bindings[26]
            , (com.obtara.deji.databinding.TitleToolbarBinding) bindings[3]
            , (com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) bindings[5]
            , (com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) bindings[4]
            , (com.obtara.deji.widget.Line) bindings[18]
            , (com.obtara.deji.widget.Line) bindings[14]
            , (com.obtara.deji.pages.discover.booking.widget.NumberPickerView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.obtara.deji.pages.discover.booking.widget.UnlineTextview) bindings[16]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[11]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[25]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.obtara.common_ui.adpter.register.BaseRegisterView) bindings[22]
            , (com.obtara.common_ui.adpter.register.BaseRegisterView) bindings[23]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutTicketInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.rlBody.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind bit. The child flags stay clear because the
                // children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        layoutTicketInfo.invalidateAll();
        layoutBottom.invalidateAll();
        // Schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included binding has some. The binding's
            // own flags are checked under the lock first, then each child outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as handled and then ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layouts use the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        layoutTicketInfo.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed field's index: 0 is the toolbar, 1 the ticket info, 2 the
        // bottom bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.obtara.deji.databinding.TitleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTicketInfo((com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottom((com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.obtara.deji.databinding.TitleToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any specific property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTicketInfo(com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBinding LayoutTicketInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.obtara.deji.databinding.LayoutSubmitOrderBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are reset without being read, so every pass runs all three children,
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(layoutTicketInfo);
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): layoutTicketInfo
        flag 2 (0x4L): layoutBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
