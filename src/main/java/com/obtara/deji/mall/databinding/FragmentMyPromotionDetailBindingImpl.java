/*
 * Concrete binding for fragment_my_promotion_detail: it locates every view of the layout in one
 * pass, hands them to the abstract parent, then schedules one bind that rounds the corners of two
 * views. A dirty-flag long, guarded by synchronizing on this, links invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags, and hasPendingBindings reports whether any bit is
 * still set.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public class FragmentMyPromotionDetailBindingImpl extends FragmentMyPromotionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. For example, R.id.tv_status goes to 7, and
        // the constructor later casts slot 7 to the tvStatus view. Slots 0 to 2 have no id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_actions, 3);
        sViewsWithIds.put(R.id.tv_light_action, 4);
        sViewsWithIds.put(R.id.v_action_separator, 5);
        sViewsWithIds.put(R.id.tv_dark_action, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_status_tip, 8);
        sViewsWithIds.put(R.id.cl_exhibition_info_container, 9);
        sViewsWithIds.put(R.id.tv_exhibition_name, 10);
        sViewsWithIds.put(R.id.rvInfo, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The LinearLayout in slot 1 has no public field; it is kept only so executeBindings can
        // clip its corners.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The three views placed without an id have their tags reset to null once they are held.
        this.mboundView1.setTag(null);
        this.nivPromotion.setTag(null);
        this.rlBody.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty so the corner clipping runs on the first executeBindings.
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
        // Stores nothing and reports true for every id.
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
            // Flags are copied and cleared under the lock. An invalidateAll that arrives during
            // the view work below therefore sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0 was dirty, which after construction means once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The LinearLayout gets radius 6 and nivPromotion gets 3.
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.mboundView1, (6));
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.nivPromotion, (3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
