/*
 * Fills the ticket user-center screen's header image, header frame and nickname from AppContext's
 * current user info and applies the same clipRadius to three containers. The constructor maps the
 * view tree into a 24-slot array, passes the typed views to the parent, registers the included
 * title binding as a child, then calls invalidateAll, which schedules executeBindings. State lives
 * in mDirtyFlags, guarded by this object's lock: bit 0x1 marks a change reported by the title
 * binding, bit 0x2 a full refresh. Each pass also runs the title binding, and lifecycle owner,
 * invalidation and pending checks are forwarded to it.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.globledata.AppContext;

public class FragmentTicketUserCenterBindingImpl extends FragmentTicketUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 to 5 are the views executeBindings writes to, 6 is the
        // included title binding, and 7 to 23 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits under the root (index 0) and its binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_exhibition_title"},
            new int[] {6},
            new int[] {R.layout.layout_exhibition_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.annual_banner, 7);
        sViewsWithIds.put(R.id.tv_annual_card_reservation, 8);
        sViewsWithIds.put(R.id.tv_universal_ticket, 9);
        sViewsWithIds.put(R.id.tv_locker_entrance, 10);
        sViewsWithIds.put(R.id.tvMyTicket, 11);
        sViewsWithIds.put(R.id.tvMyOrder, 12);
        sViewsWithIds.put(R.id.tvCardHistory, 13);
        sViewsWithIds.put(R.id.tvSendCard, 14);
        sViewsWithIds.put(R.id.ll_gift_coupon, 15);
        sViewsWithIds.put(R.id.tv_coupon_count, 16);
        sViewsWithIds.put(R.id.ll_gift_goods, 17);
        sViewsWithIds.put(R.id.tv_goods_count, 18);
        sViewsWithIds.put(R.id.tvForTicket, 19);
        sViewsWithIds.put(R.id.tvMyPromotion, 20);
        sViewsWithIds.put(R.id.tvRule, 21);
        sViewsWithIds.put(R.id.tvService, 22);
        sViewsWithIds.put(R.id.iv_dragView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentTicketUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTicketUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the title binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.obtara.deji.mall.widget.AnnualCardBanner) bindings[7]
            , (com.obtara.deji.widget.header.HeaderView) bindings[1]
            , (com.obtara.deji.databinding.LayoutExhibitionTitleBinding) bindings[6]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionViewTicket) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Views written by executeBindings have their layout tags cleared once mapped.
        this.hvHeader.setTag(null);
        // Registers includeTitle as a child binding; executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the title binding is invalidated separately so
                // its own work is queued too.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the title binding counts as pending here, because this binding's pass is
        // what runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title binding's lifecycle-aware observers follow the same
        // owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, per the flag mapping; any other id is not observed
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.obtara.deji.databinding.LayoutExhibitionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.obtara.deji.databinding.LayoutExhibitionTitleBinding IncludeTitle, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1: starting from flags 0, the value becomes 0x1, so the next
                    // pass sees 0x1 & 0x2 == 0, skips the user-info reads and just reruns the
                    // title binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific field id is not handled, so returning false leads to no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set while the pass runs survives for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoHeadImageFrame = null;
        java.lang.String userInfoHeadImage = null;
        java.lang.String userInfoNickName = null;
        // User info is read only on a full refresh; nothing observes AppContext, so changes to it
        // show up only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // read AppContext.getUserInfo().getHeadImageFrame()
            userInfoHeadImageFrame = AppContext.getUserInfo().getHeadImageFrame();
            // read AppContext.getUserInfo().getHeadImage()
            userInfoHeadImage = AppContext.getUserInfo().getHeadImage();
            // read AppContext.getUserInfo().getNickName()
            userInfoNickName = AppContext.getUserInfo().getNickName();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both header URLs and the nickname come from the same snapshot, and the three
            // containers get the same clipRadius value on every full refresh.
            com.obtara.deji.widget.header.HeaderBinding.coverUrl(this.hvHeader, userInfoHeadImageFrame);
            com.obtara.deji.widget.header.HeaderBinding.headerUrl(this.hvHeader, userInfoHeadImage);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.mboundView3, 8);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.mboundView4, 8);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.mboundView5, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoNickName);
        }
        // Runs unconditionally, so the title binding is updated even when only bit 0x1 was set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
