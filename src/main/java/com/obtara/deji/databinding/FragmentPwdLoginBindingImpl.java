/*
 * Locates the views of fragment_pwd_login, including the included captcha layout, and passes them
 * to FragmentPwdLoginBinding. mapBindings fills an 18-slot array using two tables. sIncludes
 * places the captcha binding in slot 2, and sViewsWithIds places the id-bearing views in slots 3
 * to 17. The nested captcha binding is the one observed field. A change to it sets dirty bit 0x1L,
 * invalidateAll sets 0x2L, and executeBindings clears the flags and rebinds the child in the same
 * pass.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FragmentPwdLoginBindingImpl extends FragmentPwdLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. setIncludes(1, ...) places the include inside the
        // view in slot 1, llContent. It is identified by the tag layout_captcha, stored in slot 2,
        // and inflated from R.layout.layout_captcha.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"layout_captcha"}
            , new int[] {2}
            , new int[] {R.layout.layout_captcha});
        // Covers slots 3 to 17 only. Slots 0 and 1 are found by tag rather than by id, which is
        // why the constructor clears their tags, and slot 2 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.rl_inner, 4);
        sViewsWithIds.put(R.id.tv_sms_login_title, 5);
        sViewsWithIds.put(R.id.tv_86, 6);
        sViewsWithIds.put(R.id.et_login_cardcode, 7);
        sViewsWithIds.put(R.id.til_login_password, 8);
        sViewsWithIds.put(R.id.et_login_password, 9);
        sViewsWithIds.put(R.id.iv_eye, 10);
        sViewsWithIds.put(R.id.tv_forget_pwd, 11);
        sViewsWithIds.put(R.id.v_password_activated, 12);
        sViewsWithIds.put(R.id.v_password_normal, 13);
        sViewsWithIds.put(R.id.iv_input_clear_password, 14);
        sViewsWithIds.put(R.id.pv, 15);
        sViewsWithIds.put(R.id.btn_login, 16);
        sViewsWithIds.put(R.id.btn_loginsms, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 matches the size given to IncludedLayouts: the root, llContent, the include, and 15
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, for layoutCaptcha. The casts follow
        // the superclass parameter order, for example bindings[2] goes to layoutCaptcha and
        // bindings[1] to llContent.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.obtara.deji.databinding.LayoutCaptchaBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obtara.deji.widget.PactView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Links the child binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutCaptcha);
        // Clears the tags on llContent and the root, since they are no longer needed to locate
        // these views.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the child is registered, so the child is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, 0x2L. The child's own state is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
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
        // Bindings are pending if this object has dirty flags or the included captcha binding has
        // pending work of its own.
        if (layoutCaptcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child too, so the nested binding follows the same lifecycle.
        layoutCaptcha.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only case is local field 0, which setContainedBinding assigned to layoutCaptcha.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCaptcha((com.obtara.deji.databinding.LayoutCaptchaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCaptcha(com.obtara.deji.databinding.LayoutCaptchaBinding LayoutCaptcha, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1L and returns true. Any other fieldId returns false, so
            // no rebind is triggered.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both flags. There are no expressions here, so the only work left is the
            // child's rebind.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending updates now, so the captcha views refresh in the same
        // pass as this binding.
        executeBindingsOn(layoutCaptcha);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCaptcha
        flag 1 (0x2L): null
    flag mapping end*/
}
