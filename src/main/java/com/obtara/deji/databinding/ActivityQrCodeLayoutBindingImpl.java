/*
 * Concrete binding for activity_qr_code_layout. mapBindings walks the inflated tree and fills a
 * 14-slot array: slot 0 holds the root, and slots 1 to 13 hold the views whose ids sViewsWithIds
 * lists. The private constructor hands those slots to the superclass fields. executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityQrCodeLayoutBindingImpl extends ActivityQrCodeLayoutBinding  {

    /**
     * Null: mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, qr_code_cancle_img
        // goes to slot 13, which the constructor passes as the superclass's qrCodeCancleImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_code_content_container_layout, 1);
        sViewsWithIds.put(R.id.qr_code_head_container_layout, 2);
        sViewsWithIds.put(R.id.qr_code_title_img, 3);
        sViewsWithIds.put(R.id.qr_code_user_info_container_layout, 4);
        sViewsWithIds.put(R.id.qr_code_head_img, 5);
        sViewsWithIds.put(R.id.qr_code_id_txt, 6);
        sViewsWithIds.put(R.id.qr_code_tips_txt, 7);
        sViewsWithIds.put(R.id.svLog, 8);
        sViewsWithIds.put(R.id.tvLog, 9);
        sViewsWithIds.put(R.id.qr_code_spline_img, 10);
        sViewsWithIds.put(R.id.qr_code_img, 11);
        sViewsWithIds.put(R.id.qr_code_error_container_layout, 12);
        sViewsWithIds.put(R.id.qr_code_cancle_img, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQrCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must read the slot that sViewsWithIds maps to that view; the superclass's
        // parameter order differs from the slot numbering. The 0 means no observed fields, which
        // is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obtara.deji.widget.header.HeaderView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the layout's root ConstraintLayout, the one bound view that is not in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding reads during mapBindings, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value with the one flag bit this class uses, rather than
                // adding to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags here is done under the instance lock, which also
            // makes the change visible to other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
