/*
 * Concrete binding for item_recommend_user. The constructor maps a twenty-slot array, passes the
 * views to the parent in constructor order, clears the tags of four views and requests a rebind.
 * executeBindings takes the flags under the lock, zeroes them, and applies
 * ViewUtilsKtKt.clipRadius to three views only when bit 0x1 is set. Because invalidateAll sets
 * exactly that bit, each invalidateAll leads to the clips being applied again on the next
 * execution.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;

public class ItemRecommendUserBindingImpl extends ItemRecommendUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 19 come from this table. Slots 0 to 3 have no id entry and are reached
        // through their mapping tags: the banner frame, root linear layout, image row and follow
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_headImage, 4);
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.iv_dresser, 6);
        sViewsWithIds.put(R.id.rl_userNameAndGender, 7);
        sViewsWithIds.put(R.id.tv_userName, 8);
        sViewsWithIds.put(R.id.iv_gender, 9);
        sViewsWithIds.put(R.id.tv_recommendReason, 10);
        sViewsWithIds.put(R.id.rl_followAndFeedNums, 11);
        sViewsWithIds.put(R.id.v_centerLine, 12);
        sViewsWithIds.put(R.id.tv_follows, 13);
        sViewsWithIds.put(R.id.tv_follows_txt, 14);
        sViewsWithIds.put(R.id.tv_contents_txt, 15);
        sViewsWithIds.put(R.id.tv_contents, 16);
        sViewsWithIds.put(R.id.iv_image1, 17);
        sViewsWithIds.put(R.id.iv_image2, 18);
        sViewsWithIds.put(R.id.iv_image3, 19);
    }

    public ItemRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots match the highest index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by the table above; for example, iv_pic is slot 5 and is passed
        // as the eighth view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.obtara.deji.widget.followbutton.PureFollowButton) bindings[3]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.obtara.deji.widget.header.HeaderView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // The four views found by tag rather than by id have that tag cleared once they are
        // mapped.
        this.cvBannerBg.setTag(null);
        this.fbRecommendUser.setTag(null);
        this.llRecommendUserRoot.setTag(null);
        this.rlImages.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so the first executeBindings applies the clips.
        invalidateAll();
    }

    /**
     * Discards any other bits and keeps only 0x1, the single bit executeBindings tests.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so an invalidateAll that arrives during the
        // clip calls leaves its bit for the next run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 the test passes; with flags 0 the clips are skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtilsKtKt.clipRadius(this.fbRecommendUser, 50);
            ViewUtilsKtKt.clipRadius(this.llRecommendUserRoot, 8);
            ViewUtilsKtKt.clipRadius(this.rlImages, 12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
