/*
 * Concrete binding for activity_main_tab. One tree walk fills six slots: the root in slot 0 and
 * five views found by id in slots 1 to 5. The private constructor casts those slots into the
 * parent's fields. It binds no variables, so its dirty-flag cycle only marks and clears one
 * pending pass.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityMainTabBindingImpl extends ActivityMainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpContainer, 1);
        sViewsWithIds.put(R.id.compose_tabs, 2);
        sViewsWithIds.put(R.id.iv_dragView, 3);
        sViewsWithIds.put(R.id.ivFloat, 4);
        sViewsWithIds.put(R.id.iv_dragViewArt, 5);
    }

    public ActivityMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[3]
            , (com.obtara.common_ui.widget.relativelayout.JinlintuLayerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // rlContent is the root from slot 0. Its mapping tag is cleared here, and setRootTag then
        // ties this binding to the root.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything and always reports true.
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
            // Ends the pass. There are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
