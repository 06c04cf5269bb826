/*
 * Fills the fields of ActivityCircleHomeBinding from the inflated tree. mapBindings walks the tree
 * into a 37-slot array using the static tables, and the private constructor casts each slot into
 * the parent's fields. Slot 0 is the root FrameLayout, slot 1 the included banner binding, and
 * slots 2 to 36 the views with ids. The banner is a contained binding, so invalidation, pending
 * checks, the lifecycle owner and every executeBindings pass are passed on to it. Its own changes
 * reach this binding through onFieldChange.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class ActivityCircleHomeBindingImpl extends ActivityCircleHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots, the same length passed to mapBindings. setIncludes on slot 0 places the
        // include_banner layout directly inside the root, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0,
            new String[] {"include_banner"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.include_banner});
        // Each id maps to a fixed slot from 2 to 36. A slot number here and the index cast for it
        // in the private constructor must change together, or a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.apbAppbar, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.clMain, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.ivBack, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.ivBackground, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.ivBackgroundAlpha, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.ivCircleHotImage, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.ivDragView, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.ivFinish, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.ivMore, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.ivNextIcon, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.ivOwnerHeadImage, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTagsRecyclerview, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTitleHead, 15);
        sViewsWithIds.put(com.obtara.deji.R.id.llCircleBaseInfo, 16);
        sViewsWithIds.put(com.obtara.deji.R.id.llServiceSelf, 17);
        sViewsWithIds.put(com.obtara.deji.R.id.rlContext, 18);
        sViewsWithIds.put(com.obtara.deji.R.id.rlErrorView, 19);
        sViewsWithIds.put(com.obtara.deji.R.id.rlHead, 20);
        sViewsWithIds.put(com.obtara.deji.R.id.rlSlideRoot, 21);
        sViewsWithIds.put(com.obtara.deji.R.id.rlTab, 22);
        sViewsWithIds.put(com.obtara.deji.R.id.rlUserInfo, 23);
        sViewsWithIds.put(com.obtara.deji.R.id.tablayout, 24);
        sViewsWithIds.put(com.obtara.deji.R.id.toolbar, 25);
        sViewsWithIds.put(com.obtara.deji.R.id.tvAnnouncementContent, 26);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCircleDesc, 27);
        sViewsWithIds.put(com.obtara.deji.R.id.tvCircleName, 28);
        sViewsWithIds.put(com.obtara.deji.R.id.tvDisplayUserNum, 29);
        sViewsWithIds.put(com.obtara.deji.R.id.tvErrorView, 30);
        sViewsWithIds.put(com.obtara.deji.R.id.tvJoinStatus, 31);
        sViewsWithIds.put(com.obtara.deji.R.id.tvOwnerNickName, 32);
        sViewsWithIds.put(com.obtara.deji.R.id.tvOwnerNickNameTxt, 33);
        sViewsWithIds.put(com.obtara.deji.R.id.tvToolBarcircleName, 34);
        sViewsWithIds.put(com.obtara.deji.R.id.tvToolBarjoinStatus, 35);
        sViewsWithIds.put(com.obtara.deji.R.id.viewpager, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCircleHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tables give 37 slots: the root, the banner binding and 35 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCircleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the banner binding. The other arguments follow the parent
        // constructor's parameter order, which is why slot 1 comes fourth, after the app bar, main
        // layout and collapsing toolbar. If a view changes its class in the layout, its cast here
        // must change too, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.obtara.deji.databinding.IncludeBannerBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[8]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.obtara.common_ui.widget.tablayout.SlidingTabLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[35]
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        // Registers the banner as local field 0; its change notices are routed to
        // onChangeIncludeBanner through onFieldChange.
        setContainedBinding(this.includeBanner);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; 0x1 is kept for a change reported by the banner.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated along with this binding, so a full rebind refreshes it as
        // well.
        includeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner keeps this binding pending even when its own flags are clear.
        if (includeBanner.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBanner((com.obtara.deji.databinding.IncludeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBanner(com.obtara.deji.databinding.IncludeBannerBinding includeBanner, int fieldId) {
        // Only a whole-object notice (BR._all) marks bit 0x1 and returns true; any other field id
        // of the banner is ignored and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are taken and reset under the lock, so an invalidation arriving mid-pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Executes the banner's pending bindings inside this pass.
        executeBindingsOn(includeBanner);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
