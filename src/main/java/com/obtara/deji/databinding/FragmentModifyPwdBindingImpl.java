/*
 * Concrete binding for fragment_modify_pwd. A static table gives each of the seventeen ids a slot,
 * mapBindings fills an 18-slot array from the inflated tree, and the constructor casts the slots
 * into FragmentModifyPwdBinding's parameters. The root LinearLayout in slot 0 becomes
 * llMainContent. The layout binds no variables, so the rebind cycle only sets and clears a dirty
 * flag.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FragmentModifyPwdBindingImpl extends FragmentModifyPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0. Seventeen ids plus the
        // root give the 18 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.rl_inner, 2);
        sViewsWithIds.put(R.id.tv_sms_reset_pwd_title, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_86, 5);
        sViewsWithIds.put(R.id.et_sms_phone, 6);
        sViewsWithIds.put(R.id.et_sms_authcode, 7);
        sViewsWithIds.put(R.id.tv_count_down, 8);
        sViewsWithIds.put(R.id.til_password, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.iv_eye, 11);
        sViewsWithIds.put(R.id.v_password_activated, 12);
        sViewsWithIds.put(R.id.v_password_normal, 13);
        sViewsWithIds.put(R.id.iv_input_clear_password, 14);
        sViewsWithIds.put(R.id.tv_pwd_tip, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
        sViewsWithIds.put(R.id.tv_trouble_tip, 17);
    }

    public FragmentModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must pair each slot with its parameter. For example, R.id.et_pwd sits in slot 10,
        // so bindings[10] fills etPwd, and slot 0, the root, fills llMainContent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[7]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the root's plain tag, then setRootTag(root) stores this binding on it, so the
        // view can later yield its binding.
        this.llMainContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Stays true from construction until executeBindings has run and reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the same lock used by invalidateAll and hasPendingBindings.
        // The flag's all-ones initial value has already been replaced by 1 in the constructor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
