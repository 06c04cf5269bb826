/*
 * Binds a feed card that includes three child layouts (a user header, a PK view and an operation
 * bar) and routes clicks on the card to a FeedViewModel. Bits in mDirtyFlags record what changed:
 * child changes set 0x1, 0x2 or 0x4, setModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits under a lock, rebuilds the card's click listener
 * when the model bit or the full-invalidate bit is set, and then runs the child bindings.
 * Invalidation, the lifecycle owner and pending-binding checks are all passed on to the three
 * included bindings.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedListPkBindingImpl extends ItemFeedListPkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The holder has four slots, one per entry of the bindings array. The three included
        // layouts hang under root slot 0 and land in slots 1, 2 and 3, which the constructor casts
        // to the user, PK view and operation bar bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_item_detail_user", "item_feed_list_pk_view", "layout_feed_interactive_operation_bar"},
            new int[] {1, 2, 3},
            new int[] {com.obtara.deji.R.layout.layout_feed_item_detail_user, com.obtara.deji.R.layout.item_feed_list_pk_view, com.obtara.deji.R.layout.layout_feed_interactive_operation_bar});
        // No extra views are looked up by ID; the root and the three includes fill every slot.
        sViewsWithIds = null;
    }
    /**
     * One listener object is created lazily and kept for the life of this binding; each rebind
     * only swaps the model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mModelOnClickClickViewAndroidViewViewOnClickListener;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedListPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-slot array: 0 is the root
        // ConstraintLayout, 1 the user header, 2 the PK view and 3 the operation bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedListPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields; the three included bindings become fields 0
        // to 2 in onFieldChange. Arguments follow the superclass order, so the slots appear as 0,
        // 2, 3, 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obtara.deji.databinding.ItemFeedListPkViewBinding) bindings[2]
            , (com.obtara.deji.databinding.LayoutFeedInteractiveOperationBarBinding) bindings[3]
            , (com.obtara.deji.databinding.LayoutFeedItemDetailUserBinding) bindings[1]
            );
        this.card.setTag(null);
        setContainedBinding(this.pkFeed);
        setContainedBinding(this.pkFeedInteractiveOperation);
        setContainedBinding(this.pkFeedUser);
        setRootTag(root);
        // Queues the first full bind; without it nothing would be written until a variable was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the bits: any pending child or model bits are
                // dropped and 0x10 alone forces the listener rebuild, because executeBindings
                // tests 0x18.
                mDirtyFlags = 0x10L;
        }
        pkFeedUser.invalidateAll();
        pkFeed.invalidateAll();
        pkFeedInteractiveOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; then each child is asked in turn, and the first child
            // with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pkFeedUser.hasPendingBindings()) {
            return true;
        }
        if (pkFeed.hasPendingBindings()) {
            return true;
        }
        if (pkFeedInteractiveOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the same id passed to notifyPropertyChanged in setModel, is accepted; any
        // other id returns false so the caller knows it was not handled here.
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children get the same owner, so anything they observe follows the same
        // lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        pkFeedUser.setLifecycleOwner(lifecycleOwner);
        pkFeed.setLifecycleOwner(lifecycleOwner);
        pkFeedInteractiveOperation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user header, 1 the operation bar and 2 the PK view; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePkFeedUser((com.obtara.deji.databinding.LayoutFeedItemDetailUserBinding) object, fieldId);
            case 1 :
                return onChangePkFeedInteractiveOperation((com.obtara.deji.databinding.LayoutFeedInteractiveOperationBarBinding) object, fieldId);
            case 2 :
                return onChangePkFeed((com.obtara.deji.databinding.ItemFeedListPkViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePkFeedUser(com.obtara.deji.databinding.LayoutFeedItemDetailUserBinding PkFeedUser, int fieldId) {
        // Only fieldId 0 marks the child dirty; any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkFeedInteractiveOperation(com.obtara.deji.databinding.LayoutFeedInteractiveOperationBarBinding PkFeedInteractiveOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkFeed(com.obtara.deji.databinding.ItemFeedListPkViewBinding PkFeed, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        OnClickListenerImpl modelOnClickClickViewAndroidViewViewOnClickListener = null;

        // 0x18 is 0x8 or 0x10. After setModel alone the flags are 0x8, and 0x8 & 0x18 is nonzero,
        // so the listener is rebuilt. After only a child change (0x1), 0x1 & 0x18 is 0, so the
        // card keeps its current listener.
        if ((dirtyFlags & 0x18L) != 0) {
            if (model != null) {
                // read model::onClickClickView
                modelOnClickClickViewAndroidViewViewOnClickListener = (((mModelOnClickClickViewAndroidViewViewOnClickListener == null) ? (mModelOnClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickClickViewAndroidViewViewOnClickListener).setValue(model));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.card.setOnClickListener(modelOnClickClickViewAndroidViewViewOnClickListener);
        }
        // Child bindings run after this binding's own view, in the order user, PK view, operation
        // bar.
        executeBindingsOn(pkFeedUser);
        executeBindingsOn(pkFeed);
        executeBindingsOn(pkFeedInteractiveOperation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that receives clicks; it is replaced on each rebuild.
         */
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one that would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model stored by the most recent setValue.
            this.value.onClickClickView(view);        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): pkFeedUser
        flag 1 (0x2L): pkFeedInteractiveOperation
        flag 2 (0x4L): pkFeed
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
