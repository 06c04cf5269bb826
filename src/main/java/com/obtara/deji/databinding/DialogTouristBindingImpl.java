/*
 * Supplies the concrete tourist dialog binding. The public constructor maps the layout's views
 * into an array once and hands the array entries to DialogTouristBinding as typed fields. A dirty
 * flag drives the data-binding pass. No variables or observed fields are handled here, so
 * setVariable, onFieldChange and executeBindings change no views; executeBindings only clears the
 * flag that invalidateAll set.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.R;

public class DialogTouristBindingImpl extends DialogTouristBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.item_name, 4);
        sViewsWithIds.put(R.id.llcontent, 5);
        sViewsWithIds.put(R.id.tvRequired, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tv_select_type, 8);
        sViewsWithIds.put(R.id.iv_pull_down_more, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.item_id_number, 11);
        sViewsWithIds.put(R.id.item_mobile_phone, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTouristBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogTouristBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array entry is cast to its field type. For example, R.id.divider maps to 10 above,
        // so bindings[10] becomes the divider Line. These indices must stay in step with
        // sViewsWithIds or a view reaches the wrong field.
        super(bindingComponent, root, 0
            , (com.obtara.deji.widget.Line) bindings[10]
            , (com.obtara.deji.pages.discover.booking.widget.TouristInputItem) bindings[11]
            , (com.obtara.deji.pages.discover.booking.widget.TouristInputItem) bindings[12]
            , (com.obtara.deji.pages.discover.booking.widget.TouristInputItem) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and read or reset in hasPendingBindings and executeBindings
        // under the same lock.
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
        // Returns true for any variableId and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
