/*
 * Binds the search-matching layout, wiring three included simple-result layouts as child bindings
 * and keeping them in step with this one. mapBindings fills an eight-slot array from the include
 * table and the id table. The constructor then casts the slots into the base fields and registers
 * each child, and invalidateAll marks this binding and every child dirty. A change reported by a
 * child sets that child's dirty bit, and executeBindings clears all bits and runs each child's
 * pending bindings. Pending state is true if this binding or any child has work.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obtara.deji.R;

public class ItemSearchMatchingBindingImpl extends ItemSearchMatchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root container, 1 to 3 are the included layouts, and 4 to 7 are
        // the id-mapped header views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes belong to the root at index 0. The three names, the slot numbers 1 to 3 and
        // the layout ids line up by position, so each item_search_simple include lands in its own
        // slot.
        sIncludes.setIncludes(0, 
            new String[] {"item_search_simple", "item_search_simple", "item_search_simple"},
            new int[] {1, 2, 3},
            new int[] {com.obtara.deji.R.layout.item_search_simple, com.obtara.deji.R.layout.item_search_simple, com.obtara.deji.R.layout.item_search_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_title_icon, 5);
        sViewsWithIds.put(R.id.tv_type_title, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
    }

    public ItemSearchMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields, indices 0 to 2, correspond to the three child bindings
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (com.obtara.deji.databinding.ItemSearchSimpleBinding) bindings[1]
            , (com.obtara.deji.databinding.ItemSearchSimpleBinding) bindings[2]
            , (com.obtara.deji.databinding.ItemSearchSimpleBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.llSearchMatchingContainer.setTag(null);
        // Each included binding is registered with this binding as its container, so the nested
        // bindings are tied to this one.
        setContainedBinding(this.matchingResult1);
        setContainedBinding(this.matchingResult2);
        setContainedBinding(this.matchingResult3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for this binding's own state. The children are invalidated
                // separately below, so a full refresh reaches every nested view.
                mDirtyFlags = 0x8L;
        }
        matchingResult1.invalidateAll();
        matchingResult2.invalidateAll();
        matchingResult3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent still reports pending work
        // when any child is dirty.
        if (matchingResult1.hasPendingBindings()) {
            return true;
        }
        if (matchingResult2.hasPendingBindings()) {
            return true;
        }
        if (matchingResult3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each included binding shares this binding's lifecycle owner.
        matchingResult1.setLifecycleOwner(lifecycleOwner);
        matchingResult2.setLifecycleOwner(lifecycleOwner);
        matchingResult3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0, 1 and 2 map to matchingResult1, 2 and 3, whose
        // handlers set bits 0x1, 0x2 and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchingResult1((com.obtara.deji.databinding.ItemSearchSimpleBinding) object, fieldId);
            case 1 :
                return onChangeMatchingResult2((com.obtara.deji.databinding.ItemSearchSimpleBinding) object, fieldId);
            case 2 :
                return onChangeMatchingResult3((com.obtara.deji.databinding.ItemSearchSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchingResult1(com.obtara.deji.databinding.ItemSearchSimpleBinding MatchingResult1, int fieldId) {
        // Only fieldId 0 counts as a change. For example, fieldId 0 from matchingResult1 turns
        // flags 0 into 0x1 and returns true to report the change, while any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchingResult2(com.obtara.deji.databinding.ItemSearchSimpleBinding MatchingResult2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchingResult3(com.obtara.deji.databinding.ItemSearchSimpleBinding MatchingResult3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change arriving during the child pass
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This layout binds no values itself; its work is to execute each child's pending bindings
        // in order.
        executeBindingsOn(matchingResult1);
        executeBindingsOn(matchingResult2);
        executeBindingsOn(matchingResult3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchingResult1
        flag 1 (0x2L): matchingResult2
        flag 2 (0x4L): matchingResult3
        flag 3 (0x8L): null
    flag mapping end*/
}
