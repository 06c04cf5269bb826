/*
 * Concrete binding for the layout that embeds include_white_title_bar as the child binding
 * includeTitleBar. mapBindings fills 13 slots: the root, the include and eleven id'd views. The
 * private constructor casts them into the superclass, then registers the child with
 * setContainedBinding. mDirtyFlags uses two bits: 0x1 means the child reported a whole-object
 * change, and 0x2 means a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each passed on to the child, so parent and child rebind together.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;

public class ActivityValidatePhoneBindingImpl extends ActivityValidatePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included title bar. setIncludes(0, ...) says it sits inside the view at
        // slot 0, is matched by the tag include_white_title_bar, and is built from that layout.
        // The id'd views therefore start at slot 2, and 13 slots cover root, include and the
        // eleven ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {com.obtara.deji.R.layout.include_white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must match the bindings[n] cast of the same view type in the private
        // constructor, or construction fails with a ClassCastException.
        sViewsWithIds.put(com.obtara.deji.R.id.btn_validate, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.et_login_captcha, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.et_validate_captcha, 4);
        sViewsWithIds.put(com.obtara.deji.R.id.et_validate_phone, 5);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_input_clear_captcha, 6);
        sViewsWithIds.put(com.obtara.deji.R.id.iv_login_captcha, 7);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_captcha, 8);
        sViewsWithIds.put(com.obtara.deji.R.id.rl_content, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_validate_get_captcha, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.tv_validate_skip, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.v_line, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityValidatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityValidatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing includeTitleBar. The include is passed fifth,
        // from bindings[1], because arguments follow the superclass parameter order, not slot
        // numbers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[3]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[4]
            , (com.obtara.deji.widget.MyTextInputEditText) bindings[5]
            , (com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar, so a rebind the child requests is
        // passed up and carried out in this binding's pass.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the 0x1 that
                // onChangeIncludeTitleBar sets. The child is invalidated too, so its views are
                // also rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here. For example, own flags at 0 with
        // the child still dirty returns true.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so any id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows the same
        // owner as this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included title bar; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding includeTitleBar, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1 and returns true to
        // request a rebind. Changes to single fields are left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock before the child runs, so a request made
        // during the child's pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared, so both
        // are current when the pass ends.
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
