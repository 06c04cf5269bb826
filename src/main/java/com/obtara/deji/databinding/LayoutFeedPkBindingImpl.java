/*
 * Binds the views of the PK feed layout to the fields of LayoutFeedPkBinding and tracks whether a
 * rebind is pending, without binding any data variables. The constructor maps the inflated tree
 * into a 26-slot array and hands each slot to the superclass in the superclass's parameter order.
 * It then clears the root's tag, attaches this binding to the root and calls invalidateAll. One
 * long, mDirtyFlags, guarded by the instance lock, carries all the state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class LayoutFeedPkBindingImpl extends LayoutFeedPkBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the root,
     * so the values here run from 1 to 25 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_desc, 1);
        sViewsWithIds.put(R.id.pkFeedDesc, 2);
        sViewsWithIds.put(R.id.pkFeedCircle, 3);
        sViewsWithIds.put(R.id.pkFeedTopic, 4);
        sViewsWithIds.put(R.id.cl_pk_img, 5);
        sViewsWithIds.put(R.id.pkFeedTitle, 6);
        sViewsWithIds.put(R.id.cl_img, 7);
        sViewsWithIds.put(R.id.cv_feed_left, 8);
        sViewsWithIds.put(R.id.pkLeftCard, 9);
        sViewsWithIds.put(R.id.pkFeedLeft, 10);
        sViewsWithIds.put(R.id.pkFeedLeftDesc, 11);
        sViewsWithIds.put(R.id.pkImg, 12);
        sViewsWithIds.put(R.id.cv_feed_right, 13);
        sViewsWithIds.put(R.id.pkRightCard, 14);
        sViewsWithIds.put(R.id.pkFeedRight, 15);
        sViewsWithIds.put(R.id.pkFeedRightDesc, 16);
        sViewsWithIds.put(R.id.pkFeedParticipateLeft, 17);
        sViewsWithIds.put(R.id.pkFeedParticipateRight, 18);
        sViewsWithIds.put(R.id.pkFeedResultLeftBg, 19);
        sViewsWithIds.put(R.id.pkFeedResultLeft, 20);
        sViewsWithIds.put(R.id.pkFeedResultRightBg, 21);
        sViewsWithIds.put(R.id.pkFeedResultRight, 22);
        sViewsWithIds.put(R.id.pkFeedResultIcon, 23);
        sViewsWithIds.put(R.id.pkFeedCircleDetail, 24);
        sViewsWithIds.put(R.id.pkFeedTopicDetail, 25);
    }

    public LayoutFeedPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is one root slot plus the 25 ids mapped above. A view whose id is mapped to
        // 3, such as pkFeedCircle, ends up in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutFeedPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. The casts follow the superclass's parameter order,
        // not slot order, so bindings[0], the root, is passed near the end.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            );
        // Clears the tag that mapBindings read from the root, before setRootTag associates this
        // binding with that view.
        this.pkFeedSquare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit, instead of keeping the all-ones initial value, is enough to
                // make hasPendingBindings report true until executeBindings runs.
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
            // Returns true for any variableId and ignores the value, since there are no variables
            // to store.
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flags is the whole effect of a
            // rebind here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
