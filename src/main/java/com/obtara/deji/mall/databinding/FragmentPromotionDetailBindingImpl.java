/*
 * Builds the promotion detail binding by collecting the layout's views into an 18-slot array
 * through mapBindings and passing them to the parent constructor. A dirty-flag word decides what
 * executeBindings does: bit 0x2 is set by invalidateAll and triggers rounding of tvPay's corners,
 * and bit 0x1 records a change in the included appbar binding. Invalidation, pending-binding
 * checks, lifecycle owner and binding execution are all forwarded to the appbar binding, so both
 * stay in step. No layout variables exist, so setVariable stores nothing.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.mall.BR;
import com.obtara.deji.mall.R;

public class FragmentPromotionDetailBindingImpl extends FragmentPromotionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 (the coordinator) holds the fragment_promotion_detail_appbar include,
        // whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_promotion_detail_appbar"},
            new int[] {3},
            new int[] {R.layout.fragment_promotion_detail_appbar});
        // Views found by id fill slots 4 to 17; slots 0 to 2 (root, coordinator, tvPay) are found
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.tv_content1_subtitle, 5);
        sViewsWithIds.put(R.id.v_content1, 6);
        sViewsWithIds.put(R.id.tv_content2_subtitle, 7);
        sViewsWithIds.put(R.id.v_content2, 8);
        sViewsWithIds.put(R.id.tv_content3_subtitle, 9);
        sViewsWithIds.put(R.id.v_content3, 10);
        sViewsWithIds.put(R.id.tv_content4_subtitle, 11);
        sViewsWithIds.put(R.id.v_content4, 12);
        sViewsWithIds.put(R.id.tv_content5_subtitle, 13);
        sViewsWithIds.put(R.id.v_content5, 14);
        sViewsWithIds.put(R.id.fl_bottom, 15);
        sViewsWithIds.put(R.id.tv_bottom_price, 16);
        sViewsWithIds.put(R.id.iv_bottom_quota_tight, 17);
    }
    /**
     * Root RelativeLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-element array, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the appbar binding, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[5]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[7]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[9]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[11]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[6]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[8]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[10]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[12]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[14]
            );
        // Tags used to locate views during mapping are cleared once the views are captured.
        this.coordinator.setTag(null);
        // Registers the appbar binding so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which applies the corner clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2; the appbar
                // is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked; every call reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding observes the same lifecycle.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through to false.
                return onChangeLayoutAppbar((com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppbar(com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBinding LayoutAppbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks bit 0x1; other field ids return false and cause no
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; for example an appbar change alone leaves dirtyFlags 0x1,
        // and 0x1 & 0x2 is 0, so clipping is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvPay, 20);
        }
        // Always runs, letting the appbar binding apply its own pending work.
        executeBindingsOn(layoutAppbar);
    }
    /**
     * Starts with all bits set so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): layoutAppbar
        flag 1 (0x2L): null
    flag mapping end*/
}
