/*
 * Concrete binding for layout_mine_assets: it collects the layout's views in one pass and passes
 * them to LayoutMineAssetsBinding. sViewsWithIds maps each view id to a slot in the array filled
 * by mapBindings, and the private constructor casts each slot in parent-constructor order. The
 * layout declares no variables or observable fields. As a result, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, and never change
 * the views.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutMineAssetsBindingImpl extends LayoutMineAssetsBinding {

    /**
     * There are no included layouts, so null is passed for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array, with slot 0 kept for the root. The 23
        // ids therefore use slots 1 to 23, and the array has 24 slots. For example,
        // mineAssetSwitch maps to 2, so bindings[2] is cast to AppCompatCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineAssetTitle, 1);
        sViewsWithIds.put(R.id.mineAssetSwitch, 2);
        sViewsWithIds.put(R.id.xMineVipService, 3);
        sViewsWithIds.put(R.id.mineAssetPoint, 4);
        sViewsWithIds.put(R.id.mineAssetPointValue, 5);
        sViewsWithIds.put(R.id.mineAssetPointTxt, 6);
        sViewsWithIds.put(R.id.mineAssetPointMark, 7);
        sViewsWithIds.put(R.id.mineAssetMoney, 8);
        sViewsWithIds.put(R.id.mineAssetMoneyValue, 9);
        sViewsWithIds.put(R.id.mineAssetMoneyTxt, 10);
        sViewsWithIds.put(R.id.mineAssetMoneyMark, 11);
        sViewsWithIds.put(R.id.mineAssetCard, 12);
        sViewsWithIds.put(R.id.mineAssetCardValue, 13);
        sViewsWithIds.put(R.id.mineAssetCardTxt, 14);
        sViewsWithIds.put(R.id.mineAssetCardMark, 15);
        sViewsWithIds.put(R.id.mineAssetCoupon, 16);
        sViewsWithIds.put(R.id.mineAssetCouponValue, 17);
        sViewsWithIds.put(R.id.mineAssetCouponTxt, 18);
        sViewsWithIds.put(R.id.mineAssetCouponMark, 19);
        sViewsWithIds.put(R.id.mineTicket, 20);
        sViewsWithIds.put(R.id.mineAssetTicketValue, 21);
        sViewsWithIds.put(R.id.mineAssetTicketTxt, 22);
        sViewsWithIds.put(R.id.mineAssetTicketMark, 23);
    }

    public LayoutMineAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which this(...) needs before
        // the fields can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutMineAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Slot 0, the root ConstraintLayout, becomes mineAssetContainer. The
        // other casts follow the parent's parameter order, for example bindings[12] first as
        // mineAssetCard.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is available as a field once super returns. Clearing its tag removes the layout
        // marker used during mapping, and setRootTag stores this binding on the root so it can be
        // found from the view.
        this.mineAssetContainer.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit. invalidateAll narrows this to 1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock that executeBindings also takes, so setting and
                // clearing cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so executing bindings only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
