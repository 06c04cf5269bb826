/*
 * Wires ActivityUserCenterBinding's 31 fields to the inflated activity_user_center tree and rounds
 * four of its views. The static table gives 26 view ids slots 5 to 30. Slots 0 to 4 are absent
 * from it and hold the views mapBindings finds without an id entry: rlContext, the two follow
 * buttons, xMineConstellation and xMineLocation. The first executeBindings after any invalidateAll
 * applies clipRadius to the last four of these. The layout declares no variables, so invalidateAll
 * is the only thing here that sets the dirty bit.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.apb_appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.ll_circleBaseInfo, 8);
        sViewsWithIds.put(R.id.rl_userInfo, 9);
        sViewsWithIds.put(R.id.iv_background, 10);
        sViewsWithIds.put(R.id.iv_backgroundAlpha, 11);
        sViewsWithIds.put(R.id.fl_headerImage_container, 12);
        sViewsWithIds.put(R.id.iv_headImage, 13);
        sViewsWithIds.put(R.id.iv_dresser, 14);
        sViewsWithIds.put(R.id.xMineUserInfo, 15);
        sViewsWithIds.put(R.id.xMineUserName, 16);
        sViewsWithIds.put(R.id.xMineOfficial, 17);
        sViewsWithIds.put(R.id.ll_user_tag, 18);
        sViewsWithIds.put(R.id.xMineSign, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.user_social_info, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.rl_head, 23);
        sViewsWithIds.put(R.id.iv_bar_back, 24);
        sViewsWithIds.put(R.id.iv_titleHead, 25);
        sViewsWithIds.put(R.id.iv_dresser_small, 26);
        sViewsWithIds.put(R.id.tv_toolBarcircleName, 27);
        sViewsWithIds.put(R.id.tablayout, 28);
        sViewsWithIds.put(R.id.viewpager, 29);
        sViewsWithIds.put(R.id.iv_dragView, 30);
    }

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 equals the highest slot, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position, so a
        // layout change that alters a view's type surfaces here as a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (com.obtara.deji.widget.header.HeaderView) bindings[13]
            , (com.obtara.deji.widget.header.HeaderView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.obtara.common_ui.widget.tablayout.SlidingTabLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.obtara.deji.widget.followbutton.PureFollowButton) bindings[3]
            , (com.obtara.deji.widget.followbutton.PureFollowButton) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.obtara.deji.widget.UserSocialInfoSimpleView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[16]
            );
        // The five views in slots 0 to 4, the ones with no entry in the id table, get their tags
        // cleared.
        this.rlContext.setTag(null);
        this.tvSubscribeStatus.setTag(null);
        this.tvToolBarSubscribeStatus.setTag(null);
        this.xMineConstellation.setTag(null);
        this.xMineLocation.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the clip radii are applied on the
        // next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, and the views are touched outside it, so an
        // invalidateAll during the work sets the bit again and schedules another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x1, so 0x1 & 0x1 is non-zero and all
        // four clips run; a second call with no invalidateAll in between reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The radii 16, 13, 9 and 9 are passed to clipRadius as given, with no conversion
            // here.
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvSubscribeStatus, 16);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvToolBarSubscribeStatus, 13);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.xMineConstellation, 9);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.xMineLocation, 9);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
