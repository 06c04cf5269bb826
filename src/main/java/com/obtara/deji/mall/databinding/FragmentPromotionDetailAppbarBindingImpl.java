/*
 * Concrete binding for fragment_promotion_detail_appbar, whose inflation can yield more than one
 * top-level view, so construction takes a View array. It locates all twenty views in one mapping
 * pass, hands them to the abstract parent and schedules one bind that rounds the corners of the
 * tab container. A dirty-flag long, read and written only while synchronized on this, ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public class FragmentPromotionDetailAppbarBindingImpl extends FragmentPromotionDetailAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 19. Slots 0 to 3, holding ivHeaderBgTarget, ivHeaderBg,
        // appBarLayout and clTabContainer, have no entry and are placed without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_promotion_name, 6);
        sViewsWithIds.put(R.id.tv_promotion_time, 7);
        sViewsWithIds.put(R.id.iv_tip_finished, 8);
        sViewsWithIds.put(R.id.tv_promotion_address, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_price_sign, 11);
        sViewsWithIds.put(R.id.tv_deposit_rule, 12);
        sViewsWithIds.put(R.id.tv_quota_value1, 13);
        sViewsWithIds.put(R.id.tv_quota_value2, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.tv_page_title, 18);
        sViewsWithIds.put(R.id.rvTab, 19);
    }

    public FragmentPromotionDetailAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twenty slots cover indices 0 through 19, and mapping covers every view in roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionDetailAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the parent's root view; the other top-level views are reached
        // through the fields. For example, slot 2 is cast to AppBarLayout for appBarLayout.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The four views placed without an id have their tags reset to null once they are held.
        this.appBarLayout.setTag(null);
        this.clTabContainer.setTag(null);
        this.ivHeaderBg.setTag(null);
        this.ivHeaderBgTarget.setTag(null);
        // Records this binding on every top-level view, not just roots[0].
        setRootTag(roots);
        // Sets bit 0 so the first executeBindings applies the corner clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change can mark this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll during the clipping below
            // leaves a new bit set for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // clipRadius is given 15 for the tab container, and only on passes where bit 0 was
            // dirty.
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.clTabContainer, (15));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
