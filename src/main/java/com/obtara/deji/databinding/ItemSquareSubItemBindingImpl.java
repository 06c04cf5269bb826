/*
 * Keeps a bit set of stale inputs and, on each binding pass, pushes the FeedViewModel's like text
 * and like click handler into the square sub-item's views. setModel, changes to the model's like
 * LiveData and changes in the included video binding each set a bit and request a rebind.
 * executeBindings then reads and clears the bits under a lock and updates only the views that
 * depend on them. Changes to tvLike's text flow back into the same LiveData through an inverse
 * listener, and the included video binding is executed at the end of every pass.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ItemSquareSubItemBindingImpl extends ItemSquareSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 binding slots. Slot 2 (clVideo) contains an included layout_video, and
        // that binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"layout_video"},
            new int[] {8},
            new int[] {com.obtara.deji.R.layout.layout_video});
        // Views that have an id but no binding expression are found by id and stored in slots 9 to
        // 15. Slots 0 to 7 hold the views located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtara.deji.R.id.ivImg, 9);
        sViewsWithIds.put(com.obtara.deji.R.id.ivStatus, 10);
        sViewsWithIds.put(com.obtara.deji.R.id.ivTopicCircle, 11);
        sViewsWithIds.put(com.obtara.deji.R.id.lottieAnimationView, 12);
        sViewsWithIds.put(com.obtara.deji.R.id.clBottom, 13);
        sViewsWithIds.put(com.obtara.deji.R.id.tvContent, 14);
        sViewsWithIds.put(com.obtara.deji.R.id.tvName, 15);
    }
    // views
    @NonNull
    private final android.view.View likeArea;
    /**
     * Root ConstraintLayout of the item (slot 0). It is one of the clipRadius targets on the setup
     * pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ItemSquareSubItemBindingImpl.OnClickListenerImpl mModelOnClickLikeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener tvLikeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after tvLike's text changes; the watcher that calls it is installed once, in the
        // setup block of executeBindings. It writes the new text into model.getLikeData(). If the
        // model or its LiveData is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of model.LikeData.getValue()
            //         is model.getLikeData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLike);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getLikeData() != null
            boolean modelLikeDataJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.getLikeData()
            MutableLiveData<java.lang.String> modelLikeData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelLikeData = model.getLikeData();

                modelLikeDataJavaLangObjectNull = (modelLikeData) != (null);
                if (modelLikeDataJavaLangObjectNull) {




                    // LiveData.setValue notifies observers synchronously. Once slot 0 observes
                    // this LiveData, the write sets flag 0x1 and the text is pushed back into
                    // tvLike on the next pass.
                    modelLikeData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the 16-slot array. It places tagged views at their
     * tag index, id-only views at the indexes given by sViewsWithIds, and the included binding at
     * slot 8.
     */
    public ItemSquareSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSquareSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches model.getLikeData() and slot 1 watches
        // videoContainer, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.obtara.deji.databinding.LayoutVideoBinding) bindings[8]
            );
        // Clears the binding marker tags that were used to locate these views, leaving the tags
        // free for other use.
        this.clTop.setTag(null);
        this.clVideo.setTag(null);
        this.ivHeader.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeArea = (android.view.View) bindings[7];
        this.likeArea.setTag(null);
        this.tvLike.setTag(null);
        this.tvTopicCircle.setTag(null);
        // Makes the included binding report to this one, so its rebind requests are served by this
        // binding's pass.
        setContainedBinding(this.videoContainer);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8, so the first pass runs every block,
        // including the one-time setup.
        invalidateAll();
    }

    /**
     * Sets only 0x8, the setup bit. Because the masks 0xd and 0xc both contain 0x8, all four
     * blocks in executeBindings run. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        videoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included video binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the same id passed to notifyPropertyChanged in setModel. Any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 on its own makes the like text and the click listeners recompute. The setup block
     * under 0x8 is not repeated.
     */
    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * A lifecycle owner is needed before LiveData values are observed, so it is also forwarded to
     * the included binding. Without it, the like text would not follow later LiveData updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the slot set up in the constructor: 0 for the like LiveData, 1 for the
     * included binding. A true result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLikeData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoContainer((com.obtara.deji.databinding.LayoutVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that a LiveData update reports, sets bit 0x1. Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeModelLikeData(MutableLiveData<java.lang.String> ModelLikeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-binding change. No block in executeBindings tests 0x2, but the bit
     * keeps hasPendingBindings true, and the included binding is executed at the end of every pass
     * anyway.
     */
    private boolean onChangeVideoContainer(com.obtara.deji.databinding.LayoutVideoBinding VideoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change that arrives while the views
     * are being updated sets a fresh bit and causes another pass instead of being lost. Masks: 0xd
     * is like data, model or setup; 0xc is model or setup; 0x8 is setup only. Example: a LiveData
     * update leaves 0x1, so 0xd matches but 0xc and 0x8 do not, and only the like text is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLikeDataGetValue = null;
        MutableLiveData<java.lang.String> modelLikeData = null;
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        android.view.View.OnClickListener modelOnClickLikeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.LikeData
                    modelLikeData = model.getLikeData();
                }
            // Runs even when modelLikeData is null, so slot 0 stops observing the LiveData of a
            // previous model; a non-null value starts observing the new one.
            updateLiveDataRegistration(0, modelLikeData);


            if (modelLikeData != null) {
                // read model.LikeData.getValue()
                modelLikeDataGetValue = modelLikeData.getValue();
            }
        }
        // With a null model the listener local stays null, so the three like views lose their
        // click handler below.
        if ((dirtyFlags & 0xcL) != 0) {



                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            if(modelJavaLangObjectNull)
            {
                // A single listener instance is created lazily and reused across passes. setValue
                // swaps in the current model and returns null for a null model.
                if (mModelOnClickLikeAndroidViewViewOnClickListener == null) {
                    mModelOnClickLikeAndroidViewViewOnClickListener = new ItemSquareSubItemBindingImpl.OnClickListenerImpl();
                }
                modelOnClickLikeAndroidViewViewOnClickListener = mModelOnClickLikeAndroidViewViewOnClickListener.setValue(model);
            }
        }
        // One-time setup, done only on passes after invalidateAll: the clipRadius calls, and the
        // text watcher on tvLike that feeds tvLikeandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.clTop, 10);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.ivHeader, 10);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.mboundView0, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLike, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeandroidTextAttrChanged);
            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvTopicCircle, 18);
        }
        // All three like views share one listener, so a tap on any of them calls onClickLike on
        // the current model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivLike.setOnClickListener(modelOnClickLikeAndroidViewViewOnClickListener);
            this.likeArea.setOnClickListener(modelOnClickLikeAndroidViewViewOnClickListener);
            this.tvLike.setOnClickListener(modelOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null LiveData or a null LiveData value leaves modelLikeDataGetValue
            // null, which clears the like text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeDataGetValue);
        }
        // Runs the included video binding's pending work inside this pass, whatever bits were set.
        executeBindingsOn(videoContainer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model captured by the last setValue call; onClick forwards to it.
         */
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        /**
         * Returning null for a null value lets the caller install a null click listener instead of
         * one with no model to forward to.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model's onClickLike.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.LikeData
        flag 1 (0x2L): videoContainer
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
