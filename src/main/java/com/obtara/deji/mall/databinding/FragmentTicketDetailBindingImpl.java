/*
 * Concrete binding for fragment_ticket_detail that finds every view once and afterwards tracks
 * only whether a rebind is pending. A static table maps each view id to a slot. The public
 * constructor hands that table to mapBindings, which fills a 63-slot array, and the private
 * constructor casts each slot into the matching field of FragmentTicketDetailBinding. The long
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.obtara.deji.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding {

    /**
     * Left null, so mapBindings resolves no included bindings and every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is absent here, and the root rlBody
     * is read from that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 62 with no gaps; a new view needs a new slot, and the 63 passed to
        // mapBindings must rise to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_actions, 1);
        sViewsWithIds.put(R.id.tv_light_action, 2);
        sViewsWithIds.put(R.id.v_action_separator, 3);
        sViewsWithIds.put(R.id.tv_dark_action, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_tip, 6);
        sViewsWithIds.put(R.id.cl_exhibition_info_container, 7);
        sViewsWithIds.put(R.id.tv_ticket_str, 8);
        sViewsWithIds.put(R.id.tv_ticket_id, 9);
        sViewsWithIds.put(R.id.niv_exhibition, 10);
        sViewsWithIds.put(R.id.niv_annual_card, 11);
        sViewsWithIds.put(R.id.barrier_iv, 12);
        sViewsWithIds.put(R.id.tv_exhibition_name, 13);
        sViewsWithIds.put(R.id.tv_ticket_type, 14);
        sViewsWithIds.put(R.id.tv_ticket_gallery, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.iv_address, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.ll_ticket_info_container, 19);
        sViewsWithIds.put(R.id.iv_reservation_title, 20);
        sViewsWithIds.put(R.id.cl_reservation_body, 21);
        sViewsWithIds.put(R.id.tv_reservation_user, 22);
        sViewsWithIds.put(R.id.tv_reservation_user_value, 23);
        sViewsWithIds.put(R.id.tv_reservation_to_exhibition_time, 24);
        sViewsWithIds.put(R.id.tv_reservation_to_exhibition_time_value, 25);
        sViewsWithIds.put(R.id.tv_reservation_apply_time, 26);
        sViewsWithIds.put(R.id.tv_reservation_apply_time_value, 27);
        sViewsWithIds.put(R.id.tv_real_travel_time, 28);
        sViewsWithIds.put(R.id.tv_real_travel_time_value, 29);
        sViewsWithIds.put(R.id.v_line_above_accompany, 30);
        sViewsWithIds.put(R.id.tv_accompany_title, 31);
        sViewsWithIds.put(R.id.rv_accompany_people, 32);
        sViewsWithIds.put(R.id.v_line_above_rule, 33);
        sViewsWithIds.put(R.id.tv_rule_title, 34);
        sViewsWithIds.put(R.id.tv_rule_content, 35);
        sViewsWithIds.put(R.id.v_line_above_order_info, 36);
        sViewsWithIds.put(R.id.tv_order_title, 37);
        sViewsWithIds.put(R.id.ll_order_info, 38);
        sViewsWithIds.put(R.id.tv_order_num, 39);
        sViewsWithIds.put(R.id.tv_order_num_value, 40);
        sViewsWithIds.put(R.id.tv_order_time, 41);
        sViewsWithIds.put(R.id.tv_order_time_value, 42);
        sViewsWithIds.put(R.id.tv_from_info3, 43);
        sViewsWithIds.put(R.id.tv_from_info3_value, 44);
        sViewsWithIds.put(R.id.v_line_above_ticket_status_info, 45);
        sViewsWithIds.put(R.id.tv_ticket_status_info_title, 46);
        sViewsWithIds.put(R.id.ll_ticket_status_info_body, 47);
        sViewsWithIds.put(R.id.tv_status_info_time, 48);
        sViewsWithIds.put(R.id.tv_status_info_time_value, 49);
        sViewsWithIds.put(R.id.tv_status_line2, 50);
        sViewsWithIds.put(R.id.tv_status_line2_value, 51);
        sViewsWithIds.put(R.id.tv_status_line3, 52);
        sViewsWithIds.put(R.id.tv_status_line3_value, 53);
        sViewsWithIds.put(R.id.v_line_above_ticket_status_info2, 54);
        sViewsWithIds.put(R.id.tv_ticket_status_info_title2, 55);
        sViewsWithIds.put(R.id.ll_ticket_status_info_body2, 56);
        sViewsWithIds.put(R.id.tv_status2_line1, 57);
        sViewsWithIds.put(R.id.tv_status2_line1_value, 58);
        sViewsWithIds.put(R.id.tv_status2_line2, 59);
        sViewsWithIds.put(R.id.tv_status2_line2_value, 60);
        sViewsWithIds.put(R.id.tv_status2_line3, 61);
        sViewsWithIds.put(R.id.tv_status2_line3_value, 62);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    /**
     * The array size 63 is one more than the highest slot, 62, because slot 0 holds the root.
     */
    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads the slot that sViewsWithIds gives that view. For example, barrierIv takes
     * bindings[12] because R.id.barrier_iv maps to 12. The casts follow the parent constructor's
     * parameter order, not slot order, and a wrong cast type throws ClassCastException when the
     * binding is built.
     */
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no fields are observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.ImageView) bindings[17]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[11]
                , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[31]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[37]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[16]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[34]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[5]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[46]
                , (com.obtara.deji.widget.FakeBoldTextView) bindings[55]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[54]
        );
        // Clears the root's plain tag; setRootTag then links the root view to this binding so
        // DataBindingUtil can find the binding from the view.
        this.rlBody.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the write cannot interleave with executeBindings clearing the flag;
        // requestRebind runs outside the lock.
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only flag bit this class sets.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the starting -1, so this is true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; no field of this class holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with a local field count of 0, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, so views keep whatever the layout and the calling code gave
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
