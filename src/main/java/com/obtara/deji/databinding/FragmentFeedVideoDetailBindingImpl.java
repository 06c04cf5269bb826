/*
 * Keeps a video detail screen in two-way sync with a FeedViewModel. Four MutableLiveData values
 * from the model drive the text of tvCommentNum, tvLikeNum and tvShareNum and the selected state
 * of lbLike: three text values for comments, likes and shares, and one Boolean for the like flag.
 * Four InverseBindingListeners write edits in those views back into the same LiveData. setModel
 * and the LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears the bits under the object lock and refreshes only the views whose bits
 * were set. Click listeners forward taps on the comment input and the three counters to the
 * model's onClickComment, onClickLike and onClickShare.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

/**
 * Dirty bits are 0x1 shareData, 0x2 isLike, 0x4 likeData, 0x8 commentData, 0x10 new model and 0x20
 * full invalidation. Each view update checks its own LiveData bit together with 0x10 and 0x20, so
 * likeData uses 0x4 | 0x10 | 0x20 = 0x34.
 */
public class FragmentFeedVideoDetailBindingImpl extends FragmentFeedVideoDetailBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to bindings slots 6 to 12. Slot 0 is the root, and slots 1 to 5
        // hold the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.feedVideoTitle, 7);
        sViewsWithIds.put(R.id.feedVideoBack, 8);
        sViewsWithIds.put(R.id.feedVideoMore, 9);
        sViewsWithIds.put(R.id.rl_comment, 10);
        sViewsWithIds.put(R.id.lv_comment, 11);
        sViewsWithIds.put(R.id.lv_share, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnClickCommentAndroidViewViewOnClickListener;
    /**
     * The three listener holders are created on the first executeBindings with a model and then
     * reused; later passes only swap the model they point to through setValue.
     */
    private OnClickListenerImpl1 mModelOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnClickLikeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener lbLikesetIsStateSelectAttrChanged = new InverseBindingListener() {
        // Runs when lbLike reports a change to its selected state, after the 0x20 pass in
        // executeBindings has attached this listener.
        @Override
        public void onChange() {
            // Writes the selected state of lbLike back into model.isLike
            boolean modelIsLikeJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLike = null;
            java.lang.Boolean lbLikeIsStateSelect = null;

            // The one-argument StateChangeImageView.setIsStateSelect returns the current state as
            // a Boolean. The two-argument form in executeBindings sets it.
            lbLikeIsStateSelect = com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(lbLike);

            // Both the model and its LiveData are checked, so a change that arrives before
            // setModel, or while isLike returns null, is dropped instead of throwing.
            modelIsLikeJavaLangObjectNull = (mModel) != (null);
            if (modelIsLikeJavaLangObjectNull) {
                modelIsLike = mModel.isLike();
                modelIsLikeJavaLangObjectNull = (modelIsLike) != (null);
                if (modelIsLikeJavaLangObjectNull) {
                    // Setting the value notifies the observer this binding registered in slot 1,
                    // which sets dirty bit 0x2 and leads to another pass that pushes the value
                    // back to lbLike.
                    modelIsLike.setValue(lbLikeIsStateSelect);
                }
            }
        }
    };
    private InverseBindingListener tvCommentNumandroidTextAttrChanged = new InverseBindingListener() {
        // Registered as tvCommentNum's text watcher in the 0x20 pass; it fires on every text
        // change of that view.
        @Override
        public void onChange() {
            // Writes the text of tvCommentNum back into model.commentData
            boolean modelCommentDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCommentData = null;
            java.lang.String tvCommentNumJavaLangObjectNull = null;



            // getTextString returns the TextView's current text as a String.
            tvCommentNumJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCommentNum);

            // With no model, or a null commentData, the edited text is not stored anywhere.
            modelCommentDataJavaLangObjectNull = (mModel) != (null);
            if (modelCommentDataJavaLangObjectNull) {


                modelCommentData = mModel.getCommentData();
                modelCommentDataJavaLangObjectNull = (modelCommentData) != (null);
                if (modelCommentDataJavaLangObjectNull) {



                    // The store reaches slot 3's observer, setting bit 0x8, so the next pass calls
                    // setText on tvCommentNum with this same string.
                    modelCommentData.setValue(((java.lang.String) (tvCommentNumJavaLangObjectNull)));
                }
            }
        }
    };
    private InverseBindingListener tvLikeNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the comment listener, for tvLikeNum and likeData. A successful store
        // sets bit 0x4 through slot 2.
        @Override
        public void onChange() {
            // Writes the text of tvLikeNum back into model.likeData
            boolean modelLikeDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeData = null;
            java.lang.String tvLikeNumJavaLangObjectNull = null;



            tvLikeNumJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);

            modelLikeDataJavaLangObjectNull = (mModel) != (null);
            if (modelLikeDataJavaLangObjectNull) {


                modelLikeData = mModel.getLikeData();
                modelLikeDataJavaLangObjectNull = (modelLikeData) != (null);
                if (modelLikeDataJavaLangObjectNull) {



                    modelLikeData.setValue(((java.lang.String) (tvLikeNumJavaLangObjectNull)));
                }
            }
        }
    };
    private InverseBindingListener tvShareNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvShareNum and shareData. A successful store sets bit 0x1 through slot
        // 0.
        @Override
        public void onChange() {
            // Writes the text of tvShareNum back into model.shareData
            boolean modelShareDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelShareData = null;
            java.lang.String tvShareNumJavaLangObjectNull = null;



            tvShareNumJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShareNum);

            modelShareDataJavaLangObjectNull = (mModel) != (null);
            if (modelShareDataJavaLangObjectNull) {


                modelShareData = mModel.getShareData();
                modelShareDataJavaLangObjectNull = (modelShareData) != (null);
                if (modelShareDataJavaLangObjectNull) {



                    modelShareData.setValue(((java.lang.String) (tvShareNumJavaLangObjectNull)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills an array of 13 views, placing views by id
     * through sViewsWithIds and the rest by their tags. It then passes that array to the private
     * constructor.
     */
    public FragmentFeedVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFeedVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the LiveData registrations 0 to 3
        // in executeBindings. Each cast must match the view class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[2]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[11]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.obtara.deji.widget.stateview.StateChangeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared, so the views carry no
        // binding markers afterwards.
        this.lbLike.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentInput.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvShareNum.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Sets 0x20, so the first pass both attaches the inverse listeners and refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed. 0x20 is part of every mask in
                // executeBindings, so all blocks run, and it is the only bit that attaches the
                // text watchers and the lbLike listener.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // share one pass.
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
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        // The model is stored before the bit is set. Bit 0x10 makes every LiveData block in
        // executeBindings read from the new model and move its observer registration.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's variables that the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // shareData, 1 isLike, 2 likeData, 3 commentData. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShareData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLikeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCommentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShareData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShareData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true. Any other id leaves the flags alone
            // and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLike, int fieldId) {
        switch (fieldId) {
            // Same rule as for shareData, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLikeData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeData, int fieldId) {
        switch (fieldId) {
            // Same rule, using bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCommentData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCommentData, int fieldId) {
        switch (fieldId) {
            // Same rule, using bit 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the rest of
        // the method runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsLikeGetValue = null;
        java.lang.String modelLikeDataGetValue = null;
        java.lang.String modelShareDataGetValue = null;
        // mModel is read once, so every read in this pass uses the same model even if setModel
        // runs concurrently.
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCommentData = null;
        java.lang.String modelCommentDataGetValue = null;
        OnClickListenerImpl modelOnClickCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnClickShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnClickLikeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLike = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelShareData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeData = null;

        // 0x3f is the union of all six bits. The four blocks inside need only their own LiveData
        // bit, 0x10 or 0x20 to run.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x38 is 0x20 | 0x10 | 0x8, so this block runs on full invalidation, on a new
                // model, or when commentData changes. With a null model, modelCommentData stays
                // null and tvCommentNum later gets null text.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.commentData
                        modelCommentData = model.getCommentData();
                    }
                    // The slot is registered again on whatever LiveData was just read. This moves
                    // the observer off the old model's LiveData when the model is replaced.
                    updateLiveDataRegistration(3, modelCommentData);
                    if (modelCommentData != null) {
                        // read model.commentData.getValue()
                        modelCommentDataGetValue = modelCommentData.getValue();
                    }
                }


                // 0x32 is 0x20 | 0x10 | 0x2, for isLike.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.isLike
                        modelIsLike = model.isLike();
                    }
                    updateLiveDataRegistration(1, modelIsLike);
                    if (modelIsLike != null) {
                        // read model.isLike.getValue()
                        modelIsLikeGetValue = modelIsLike.getValue();
                    }
                }


                // 0x31 is 0x20 | 0x10 | 0x1, for shareData.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.shareData
                        modelShareData = model.getShareData();
                    }
                    updateLiveDataRegistration(0, modelShareData);
                    if (modelShareData != null) {
                        // read model.shareData.getValue()
                        modelShareDataGetValue = modelShareData.getValue();
                    }
                }


                // 0x34 is 0x20 | 0x10 | 0x4, for likeData.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.likeData
                        modelLikeData = model.getLikeData();
                    }
                    updateLiveDataRegistration(2, modelLikeData);
                    if (modelLikeData != null) {
                        // read model.likeData.getValue()
                        modelLikeDataGetValue = modelLikeData.getValue();
                    }
                }
        }
        // The click listeners depend only on the model reference, so a pass caused only by
        // LiveData bits skips this. With a null model the three locals stay null, and the
        // assignments below clear the views' click listeners.
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model::onClickComment
                    modelOnClickCommentAndroidViewViewOnClickListener = (((mModelOnClickCommentAndroidViewViewOnClickListener == null) ? (mModelOnClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickCommentAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickShare
                    modelOnClickShareAndroidViewViewOnClickListener = (((mModelOnClickShareAndroidViewViewOnClickListener == null) ? (mModelOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnClickShareAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickLike
                    modelOnClickLikeAndroidViewViewOnClickListener = (((mModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnClickLikeAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Example: isLike changes, bit 0x2 is set, and this block updates lbLike. The text blocks
        // below are skipped because 0x2 is not part of 0x38, 0x34 or 0x31.
        if ((dirtyFlags & 0x32L) != 0) {
                // read com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(lbLike, modelIsLike.getValue())
                com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, modelIsLikeGetValue);
        }
        // Runs only after invalidateAll. setModel alone does not attach these listeners again, but
        // they read mModel when they fire, so they still follow the current model.
        if ((dirtyFlags & 0x20L) != 0) {

            // Hands lbLike the listener it calls when its selected state changes, which connects
            // the write-back path.
            com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, (InverseBindingListener)lbLikesetIsStateSelectAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCommentNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCommentNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShareNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShareNumandroidTextAttrChanged);
        }
        // Uses the same mask as the listener creation above, so the views always get the holders
        // built, or left null, in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvCommentInput.setOnClickListener(modelOnClickCommentAndroidViewViewOnClickListener);
            // tvCommentNum shares the comment click listener with tvCommentInput, so tapping
            // either one calls onClickComment.
            this.tvCommentNum.setOnClickListener(modelOnClickCommentAndroidViewViewOnClickListener);
            this.tvLikeNum.setOnClickListener(modelOnClickLikeAndroidViewViewOnClickListener);
            this.tvShareNum.setOnClickListener(modelOnClickShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The value was read in the 0x38 block above, and it is null when the model or the
            // LiveData value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, modelCommentDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The likeData value read in the 0x34 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, modelLikeDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The shareData value read in the 0x31 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, modelShareDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        /**
         * Returns this when a model is given and null otherwise, so the result can go straight
         * into setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickComment on the model stored by the last setValue.
            this.value.onClickComment(arg0); 
        }
    }
    /**
     * Same holder pattern, but forwards to onClickShare. It is attached to tvShareNum.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0); 
        }
    }
    /**
     * Same holder pattern, but forwards to onClickLike. It is attached to tvLikeNum.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl2 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0); 
        }
    }
}
