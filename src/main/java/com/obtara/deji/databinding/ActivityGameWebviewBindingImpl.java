/*
 * Concrete binding for activity_game_webview that also owns the nested title-bar binding. The
 * constructor maps the views, registers the included binding as contained and invalidates
 * everything. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to includeTitleBar too, so the two rebind together. A change the
 * included binding reports as local field 0 sets bit 0x1, while invalidateAll uses bit 0x2.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.BR;
import com.obtara.deji.R;

public class ActivityGameWebviewBindingImpl extends ActivityGameWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the include, 2 for the WebView. setIncludes(0, ...)
        // records that the view in slot 0 holds the include tagged include_white_title_bar, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_white_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityGameWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For slot 1, mapBindings stores a binding for the included layout rather than its root
        // view, which is why the constructor can cast it to IncludeWhiteTitleBarBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGameWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of includeTitleBar, so the child's rebind requests are
        // routed here instead of being scheduled on their own.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is this binding's own full-invalidate bit; bit 0x1 is left for changes
            // reported by the included binding.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, and because it is contained its rebind request comes back
        // to this binding.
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
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title-bar binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. For example, flags go
        // from 0 to 0x1, and hasPendingBindings reports true until executeBindings clears them.
        // Any other field id returns false.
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
        synchronized(this) {
            // Both bits are cleared before the child's pending bindings run through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
}
