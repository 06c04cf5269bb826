/*
 * Concrete binding for fragment_invoice, rooted in a ScrollView. A static table gives the thirty
 * id-carrying views slots 1 to 30. The constructor fills a 31-slot array, passes the views up in
 * the superclass's alphabetical parameter order, tags the root and schedules a first pass. One
 * dirty-flag word, guarded by the instance lock, is shared by invalidateAll, which sets it,
 * executeBindings, which clears it, and hasPendingBindings, which reads it. The binding pass
 * writes no values into the form.
 */
package com.obtara.deji.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtara.deji.mall.R;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table lists views in layout order. For example, tv_invoice_type is slot 1,
        // et_invoice_title is slot 10, and btn_submit is slot 30. Slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_type, 1);
        sViewsWithIds.put(R.id.rg_invoice_type, 2);
        sViewsWithIds.put(R.id.rb_invoice_normal, 3);
        sViewsWithIds.put(R.id.rb_invoice_specialized, 4);
        sViewsWithIds.put(R.id.tv_title_type, 5);
        sViewsWithIds.put(R.id.rg_title_type, 6);
        sViewsWithIds.put(R.id.rb_title_personal, 7);
        sViewsWithIds.put(R.id.rb_title_enterprise, 8);
        sViewsWithIds.put(R.id.tv_invoice_title_tip, 9);
        sViewsWithIds.put(R.id.et_invoice_title, 10);
        sViewsWithIds.put(R.id.v_below_title, 11);
        sViewsWithIds.put(R.id.tv_tax_num_tip, 12);
        sViewsWithIds.put(R.id.et_tax_num, 13);
        sViewsWithIds.put(R.id.v_below_tax_num, 14);
        sViewsWithIds.put(R.id.tv_account_bank_tip, 15);
        sViewsWithIds.put(R.id.et_account_bank, 16);
        sViewsWithIds.put(R.id.v_below_account_bank, 17);
        sViewsWithIds.put(R.id.tv_bank_account_tip, 18);
        sViewsWithIds.put(R.id.et_bank_account, 19);
        sViewsWithIds.put(R.id.v_below_bank_account, 20);
        sViewsWithIds.put(R.id.tv_company_address_tip, 21);
        sViewsWithIds.put(R.id.et_company_address, 22);
        sViewsWithIds.put(R.id.v_below_company_address, 23);
        sViewsWithIds.put(R.id.tv_company_phone_tip, 24);
        sViewsWithIds.put(R.id.et_company_phone, 25);
        sViewsWithIds.put(R.id.tv_set_default_title_tip, 26);
        sViewsWithIds.put(R.id.switch_set_default_title, 27);
        sViewsWithIds.put(R.id.tv_invioce_content, 28);
        sViewsWithIds.put(R.id.tv_invoice_detail, 29);
        sViewsWithIds.put(R.id.btn_submit, 30);
    }
    @NonNull
    private final android.widget.ScrollView rootView;
    /**
     * Starts at -1, so a rebind counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: slot 0 for the root plus the thirty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameters. For example, bindings[30]
        // (btn_submit) goes first as btnSubmit, and bindings[8] (rb_title_enterprise) comes before
        // bindings[7]. Every cast must match the view type stored at its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view, so later lookups by that view return it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that executeBindings uses to clear it. requestRebind then
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        synchronized(this) {
            // Resetting the flag is all the pass does. hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
