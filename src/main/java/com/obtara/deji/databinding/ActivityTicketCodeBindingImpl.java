/*
 * Concrete binding for activity_ticket_code. It maps the inflated view tree into an indexed array,
 * hands those views to the parent constructor, and keeps a dirty-flag word that says whether a
 * rebind is pending. Its own binding work is to drive the included recommend-title binding:
 * invalidating, pending checks, the lifecycle owner and executing bindings are all passed through
 * to that child. A change signalled by the child sets a bit in mDirtyFlags, which leads to
 * executeBindings; that method clears the flags and runs the child's pending bindings. Every read
 * and write of mDirtyFlags happens under the instance lock, so a change notification and a rebind
 * cannot interleave their updates.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTicketCodeBindingImpl extends ActivityTicketCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 36 is the total slot count of the bindings array. Slot 0 is the root, 1 the view that
        // contains the include, 2 the included binding, and 3 through 35 the views with ids below.
        // It must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Declares that the view at slot 1 contains one include of layout_recommend_title whose
        // binding goes into slot 2, so mapping creates a child binding there instead of storing a
        // plain view.
        sIncludes.setIncludes(1, new String[]{"layout_recommend_title"}, new int[]{2}, new int[]{com.obtara.deji.R.layout.layout_recommend_title});
        // Maps each view id to its slot. The constructor relies on these numbers when it casts
        // bindings[n] to each field's type, so any renumbering here must be mirrored there. For
        // example, R.id.rv_qrcode is put at 16 and read back as bindings[16] for rvQrcode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.iv_bg, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_title_container, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.tvBookComplete, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tvComplete, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.nsv, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.ll_tab, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_ticket_tab, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tvSeeMore, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.shadow, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.cl_code_container, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_qr_title_tip, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_switch_left, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_switch_right, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.rv_qrcode, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tip_date, 17);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tip_headset, 18);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_give_away, 19);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_click_see, 20);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_id_title, 21);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_id, 22);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_booking_date_title, 23);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_booking_date, 24);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tourist_title, 25);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_tourist_name, 26);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_certificate_title, 27);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_certificate_name, 28);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_name_title, 29);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_ticket_name, 30);
        sViewsWithIds.put(com.obtara.deji.R.id.tvVenueNameTitle, 31);
        sViewsWithIds.put(com.obtara.deji.R.id.tvVenueName, 32);
        sViewsWithIds.put(com.obtara.deji.R.id.tvAddressTitle, 33);
        sViewsWithIds.put(com.obtara.deji.R.id.tvAddress, 34);
        sViewsWithIds.put(com.obtara.deji.R.id.vp_recommend_container, 35);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The two bound views that have no id are kept privately: mboundView0 is the root FrameLayout
     * at slot 0, and this LinearLayout at slot 1 hosts the include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTicketCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 36-slot array using sIncludes and
        // sViewsWithIds; the private constructor then only distributes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityTicketCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the only observed object,
        // tracked as local field 0 in onFieldChange. Each cast must match the type of the view
        // actually found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.obtara.common_ui.widget.shadow.ShadowView) bindings[11]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[5]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (com.obtara.deji.pages.discover.booking.widget.UnlineTextview) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[22]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[21]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (com.obtara.deji.widget.NoScrollViewPager) bindings[35]
                );
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are coordinated through this parent rather than scheduled on their own.
        setContainedBinding(this.layoutRecommendTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked the id-less views for mapping; setRootTag then attaches this
        // binding to the root so that bind can find it again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; it runs last, once every
        // field and the contained-binding link are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        layoutRecommendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRecommendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRecommendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRecommendTitle((com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRecommendTitle(com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding LayoutRecommendTitle, int fieldId) {
        // field id 0 signals that all fields changed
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRecommendTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRecommendTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
