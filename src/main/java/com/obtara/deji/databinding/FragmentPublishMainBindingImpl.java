/*
 * Finds every view of fragment_publish_main in one pass and hands them to
 * FragmentPublishMainBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills. The constructor casts each slot into the matching superclass field. The
 * layout declares no variables and no observed fields. The dirty-flag methods therefore only set
 * and clear a single bit, and executeBindings has nothing to evaluate.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FragmentPublishMainBindingImpl extends FragmentPublishMainBinding  {

    /**
     * Stays null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its slot in the bindings array. Slots run from 1
        // to 22, and slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publishMainTitleCancel, 1);
        sViewsWithIds.put(R.id.publishMainTitleConfirm, 2);
        sViewsWithIds.put(R.id.publishMainTitleDivider, 3);
        sViewsWithIds.put(R.id.publishMainContent, 4);
        sViewsWithIds.put(R.id.flMedia, 5);
        sViewsWithIds.put(R.id.publishMainVideo, 6);
        sViewsWithIds.put(R.id.publishMainVideoPreview, 7);
        sViewsWithIds.put(R.id.publishMainGallery, 8);
        sViewsWithIds.put(R.id.publishMainLocation, 9);
        sViewsWithIds.put(R.id.publishMainTopicContainer, 10);
        sViewsWithIds.put(R.id.publishMainTopic, 11);
        sViewsWithIds.put(R.id.publishMainTopicSelectedContainer, 12);
        sViewsWithIds.put(R.id.publishMainTopicShotCut, 13);
        sViewsWithIds.put(R.id.publishMainCirclesContainer, 14);
        sViewsWithIds.put(R.id.publishMainCircles, 15);
        sViewsWithIds.put(R.id.publishMainCirclesTips, 16);
        sViewsWithIds.put(R.id.publishMainCircleShotCut, 17);
        sViewsWithIds.put(R.id.publishMainMasker, 18);
        sViewsWithIds.put(R.id.publishMainImageChecked, 19);
        sViewsWithIds.put(R.id.publishMainDeleteImage, 20);
        sViewsWithIds.put(R.id.publishMainCancelImageChecked, 21);
        sViewsWithIds.put(R.id.publishMainImageCheckedDivider, 22);
    }

    public FragmentPublishMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the 22 ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPublishMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters, not the slot numbers.
        // For example, the first argument is bindings[5] because R.id.flMedia maps to 5, and the
        // last is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obtara.deji.widget.Line) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root ConstraintLayout, then setRootTag(root) attaches this binding
        // to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses, labelled null in the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use. It stays true
            // from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so the value is ignored and every variableId is
            // reported as accepted.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so no change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because no expression needs evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
