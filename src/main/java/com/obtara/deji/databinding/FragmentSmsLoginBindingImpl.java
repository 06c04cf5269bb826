/*
 * Binds the SMS login layout and also owns the binding of its included captcha layout. mapBindings
 * fills an eight-slot array: slot 0 is the root LinearLayout, slots 1-3 and 5-7 are the views
 * listed in sViewsWithIds, and slot 4 is the captcha binding created from sIncludes. Each
 * state-changing call also reaches that child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all act on layoutCaptcha as well as on this binding's own
 * mDirtyFlags.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 names the view holding the include, which is the root; the tag, slot 4 and
        // layout id describe the single included layout.
        sIncludes.setIncludes(0,
            new String[] {"layout_captcha"},
            new int[] {4},
            new int[] {com.obtara.deji.R.layout.layout_captcha});
        sViewsWithIds = new android.util.SparseIntArray();
        // The IDs take slots 1-3 and 5-7; slot 4 is skipped because the include occupies it.
        sViewsWithIds.put(com.obtara.deji.R.id.btn_login, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.et_sms_authcode, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.et_sms_phone, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.pv, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_count_down, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_login_by_vipcard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, six ID views and the one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.obtara.deji.databinding.LayoutCaptchaBinding) bindings[4]
            , (com.obtara.deji.widget.PactView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the captcha binding, so the child's rebind requests
        // are passed up to this binding.
        setContainedBinding(this.layoutCaptcha);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the captcha views.
        layoutCaptcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can still owe a rebind when this binding's own flags are zero, so both are
        // checked.
        if (layoutCaptcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle as this one.
        layoutCaptcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing anything; no variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass; because the child sends its rebind
        // requests here, this is where they are carried out.
        executeBindingsOn(layoutCaptcha);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
