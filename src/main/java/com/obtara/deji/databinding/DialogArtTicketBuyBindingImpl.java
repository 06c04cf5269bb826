/*
 * Concrete binding for dialog_art_ticket_buy. A static table assigns eight view ids to array
 * slots. mapBindings walks the inflated tree once, filling those slots and putting the root in
 * slot 0. The private constructor then casts each slot to its field type. The layout has no
 * variables or observed fields, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears a flag.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

public class DialogArtTicketBuyBindingImpl extends DialogArtTicketBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers here are array indices, and the constructor reads the same ones. R.id.line
        // is put at 7, so bindings[7] is cast to Line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.icClose, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.rvTicketList, 8);
    }

    public DialogArtTicketBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogArtTicketBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Line) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (FakeBoldTextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view so it can be found from the view later. invalidateAll schedules
        // the first bind.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, keeping invalidateAll,
        // hasPendingBindings and executeBindings consistent with each other.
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
        // With no binding expressions, executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
