/*
 * Concrete binding for layout_mine_assets2: it finds the layout's views in a single pass over the
 * tree and fills the fields of LayoutMineAssets2Binding. The static sViewsWithIds table tells
 * mapBindings which slot of the result array each id goes into. The private constructor then casts
 * each slot to its view type, in the order the parent constructor expects. The binding has no
 * variables and no observed fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings
 * and executeBindings only sets and clears one bit and writes nothing to the views.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutMineAssets2BindingImpl extends LayoutMineAssets2Binding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the 21 ids take slots 1 to 21 and the array has 22 slots. For example,
        // mineAssetCard maps to 14, so bindings[14] is the view passed as mineAssetCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_assets_content, 1);
        sViewsWithIds.put(R.id.mineAssetPoint, 2);
        sViewsWithIds.put(R.id.mineAssetPointValue, 3);
        sViewsWithIds.put(R.id.mineAssetPointTxt, 4);
        sViewsWithIds.put(R.id.mineAssetPointMark, 5);
        sViewsWithIds.put(R.id.mineAssetMoney, 6);
        sViewsWithIds.put(R.id.mineAssetMoneyValue, 7);
        sViewsWithIds.put(R.id.mineAssetMoneyTxt, 8);
        sViewsWithIds.put(R.id.mineAssetMoneyMark, 9);
        sViewsWithIds.put(R.id.mineAssetCoupon, 10);
        sViewsWithIds.put(R.id.mineAssetCouponValue, 11);
        sViewsWithIds.put(R.id.mineAssetCouponTxt, 12);
        sViewsWithIds.put(R.id.mineAssetCouponMark, 13);
        sViewsWithIds.put(R.id.mineAssetCard, 14);
        sViewsWithIds.put(R.id.mineAssetCardValue, 15);
        sViewsWithIds.put(R.id.mineAssetCardTxt, 16);
        sViewsWithIds.put(R.id.mineAssetCardMark, 17);
        sViewsWithIds.put(R.id.mineTicket, 18);
        sViewsWithIds.put(R.id.mineAssetTicketValue, 19);
        sViewsWithIds.put(R.id.mineAssetTicketTxt, 20);
        sViewsWithIds.put(R.id.mineAssetTicketMark, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutMineAssets2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array must exist before this(...) can delegate, so mapBindings runs inline
        // as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMineAssets2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the parameter order of the parent
        // constructor, not the slot order in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Slot 0 holds the root, a LinearLayout that has no public field in the parent class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings relied on. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit. This call narrows the flags to 1 and requests a
        // rebind, so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to clear it, so a
        // concurrent invalidate and clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only marks the pending work
        // as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
