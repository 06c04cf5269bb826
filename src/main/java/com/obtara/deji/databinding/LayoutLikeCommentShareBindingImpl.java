/*
 * Binds a like, comment and share row to a FeedViewModel. Setters and LiveData callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits, rereads only the affected model values and pushes them into the buttons and text views.
 * Binding runs both ways for the comment and like buttons and all three text views: their inverse
 * listeners write the view's current state back into the matching LiveData. Clicks on each button
 * and its text view go through reusable listener objects to the model's onClickLike,
 * onClickComment and onClickShare, and the type string is handed to the like button through
 * lottieButtonType.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obtara.common_ui.widget.lottiebutton.LottieButton;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

public class LayoutLikeCommentShareBindingImpl extends LayoutLikeCommentShareBinding {

    /**
     * With no included layouts and no id table, every bound view is found through the tagged slots
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl2 likeClickListener;
    /**
     * Listener objects are created lazily the first time a non-null model is bound and are reused
     * after that; each one only holds the current model.
     */
    @Nullable
    private OnClickListenerImpl commentClickListener;
    @Nullable
    private OnClickListenerImpl1 shareClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener lbCommentsetSelectStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isComment.getValue()
            boolean selected = LottieButton.setSelectStateLottie(lbComment);
            FeedViewModel model = mModel;
            // mModel is read when the event fires, so the value goes to whatever model is bound at
            // that moment; with no model or no LiveData the view change is dropped.
            if (model != null) {
                MutableLiveData<java.lang.Boolean> modelIsComment = model.isComment();
                if (modelIsComment != null) {
                    modelIsComment.setValue(selected);
                }
            }
        }
    };
    private InverseBindingListener lbLikesetSelectStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isLike.getValue()
            boolean selected = LottieButton.setSelectStateLottie(lbLike);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.Boolean> modelIsLike = model.isLike();
                if (modelIsLike != null) {
                    modelIsLike.setValue(selected);
                }
            }
        }
    };
    private InverseBindingListener tvCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.commentData.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(tvComment);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelCommentData = model.getCommentData();
                if (modelCommentData != null) {
                    modelCommentData.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener tvLikeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.likeData.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(tvLike);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelLikeData = model.getLikeData();
                if (modelLikeData != null) {
                    modelLikeData.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener tvShareandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.shareData.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(tvShare);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelShareData = model.getShareData();
                if (modelShareData != null) {
                    modelShareData.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings fills a 7-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 6
     * hold the three buttons and three text views. The private constructor hands these to the
     * superclass in its own parameter order.
     */
    public LayoutLikeCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLikeCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.obtara.common_ui.widget.lottiebutton.LottieButton) bindings[3]
            , (com.obtara.common_ui.widget.lottiebutton.LottieButton) bindings[1]
            , (com.obtara.common_ui.widget.lottiebutton.LottieButton) bindings[5]
            , (com.obtara.deji.widget.stateview.StateChangeTextView) bindings[4]
            , (com.obtara.deji.widget.stateview.StateChangeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the bound views once they have been mapped into slots.
        this.lbComment.setTag(null);
        this.lbLike.setTag(null);
        this.lbShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvShare.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with bit 0x200, so the first executeBindings applies every value and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x200 stands for a full rebind. Every mask tested in executeBindings includes it, so
        // all values are reread and all views are updated.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any change bit is still waiting for executeBindings.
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
        // Variable ids 4, 2 and 5 select model, feed and type; any other id leaves the binding
        // untouched and returns false.
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else if (2 == variableId) {
            setFeed((com.obtara.deji.feed.bean.Feed) variable);
        }
        else if (5 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FeedViewModel Model) {
        // A new model sets bit 0x40. The next pass then rereads every LiveData, moves the
        // observers onto the new model's LiveData and rebuilds the click listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
    }
    @Override
    public void setType(@Nullable String Type) {
        // A new type sets bit 0x100, which only reapplies lottieButtonType to lbLike.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0
        // shareData, 1 isLike, 2 likeData, 3 isShare, 4 isComment, 5 commentData. Each handler
        // sets the dirty bit with the same number, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShareData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLikeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCommentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShareData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShareData, int fieldId) {
        // Only field id 0, a change of the whole value, marks the row dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLike, int fieldId) {
        // isLike changes set bit 0x2, which drives only the lbLike selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShare, int fieldId) {
        // isShare changes set bit 0x8, which drives only the lbShare selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCommentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelShareData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLike = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShare = null;
        // mModel and mType are read once, so the whole pass works with one model and one type even
        // if a setter runs meanwhile.
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        java.lang.Boolean modelIsCommentGetValue = null;
        java.lang.String modelLikeDataGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsComment = null;
        java.lang.Boolean modelIsLikeGetValue = null;
        java.lang.Boolean modelIsShareGetValue = null;
        java.lang.String modelShareDataGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCommentData = null;
        java.lang.String type = mType;
        java.lang.String modelCommentDataGetValueJavaLangString = null;
        OnClickListenerImpl modelOnClickComment = null;
        OnClickListenerImpl1 modelOnClickShare = null;
        OnClickListenerImpl2 modelOnClickLike = null;

        // 0x27f covers the six LiveData bits, the model bit and the full-rebind bit, so a pass
        // caused only by type (0x100) skips every model read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Click listeners are rebuilt only when the model changes or on a full rebind. With a
            // null model all three stay null, and the views lose their click handlers further
            // down.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (model != null) {
                        // read model::onClickComment
                        modelOnClickComment = (((commentClickListener == null) ? (commentClickListener = new OnClickListenerImpl()) : commentClickListener).setValue(model));
                        // read model::onClickShare
                        modelOnClickShare = (((shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl1()) : shareClickListener).setValue(model));
                        // read model::onClickLike
                        modelOnClickLike = (((likeClickListener == null) ? (likeClickListener = new OnClickListenerImpl2()) : likeClickListener).setValue(model));
                    }
            }
            // Each block below tests its own LiveData bit plus 0x40 and 0x200. For example, a
            // change to shareData alone gives dirtyFlags 0x1: 0x1 & 0x241 is nonzero so shareData
            // is reread, while 0x1 & 0x242 is zero so isLike is not.
            if ((dirtyFlags & 0x241L) != 0) {



                    if (model != null) {
                        // read model.shareData
                        modelShareData = model.getShareData();
                    }
                    // Registering slot 0 with the current LiveData, or with null when there is no
                    // model, replaces whatever was observed in that slot before, so an old model's
                    // LiveData no longer marks this row dirty.
                    updateLiveDataRegistration(0, modelShareData);


                    // A null LiveData leaves the value null, and that null is still written to
                    // tvShare below.
                    if (modelShareData != null) {
                        // read model.shareData.getValue()
                        modelShareDataGetValueJavaLangString = modelShareData.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {



                    if (model != null) {
                        // read model.isLike
                        modelIsLike = model.isLike();
                    }
                    // Slot 1 is re-pointed at the current model's isLike before its value is read.
                    updateLiveDataRegistration(1, modelIsLike);


                    if (modelIsLike != null) {
                        // read model.isLike.getValue()
                        modelIsLikeGetValue = modelIsLike.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {



                    if (model != null) {
                        // read model.isShare
                        modelIsShare = model.isShare();
                    }
                    // Slot 3 is re-pointed at isShare; a null model leaves the share button's
                    // state null.
                    updateLiveDataRegistration(3, modelIsShare);


                    if (modelIsShare != null) {
                        // read model.isShare.getValue()
                        modelIsShareGetValue = modelIsShare.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {



                    if (model != null) {
                        // read model.isComment
                        modelIsComment = model.isComment();
                    }
                    // Slot 4 is re-pointed at isComment, the same LiveData that the comment
                    // button's inverse listener writes into.
                    updateLiveDataRegistration(4, modelIsComment);


                    if (modelIsComment != null) {
                        // read model.isComment.getValue()
                        modelIsCommentGetValue = modelIsComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {



                    if (model != null) {
                        // read model.commentData
                        modelCommentData = model.getCommentData();
                    }
                    // Slot 5 is re-pointed at commentData before its text is read.
                    updateLiveDataRegistration(5, modelCommentData);


                    if (modelCommentData != null) {
                        // read model.commentData.getValue()
                        modelCommentDataGetValueJavaLangString = modelCommentData.getValue();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {



                    if (model != null) {
                        // read model.likeData
                        modelLikeData = model.getLikeData();
                    }
                    // Slot 2 is re-pointed at likeData; this block comes last in the reads but
                    // uses the same mask as its write to tvLike.
                    updateLiveDataRegistration(2, modelLikeData);


                    if (modelLikeData != null) {
                        // read model.likeData.getValue()
                        modelLikeDataGetValueJavaLangString = modelLikeData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x250L) != 0) {

            // Views are written only after all reads are done. Each write tests the same mask as
            // its read, so a view never receives a value that was not reread in this pass.
            com.obtara.common_ui.widget.lottiebutton.LottieButton.setSelectStateLottie(this.lbComment, modelIsCommentGetValue);
        }
        // Inverse listeners are attached only on a full rebind, which first happens from the
        // constructor. lbShare gets none, so its selected state only flows from the model to the
        // view.
        if ((dirtyFlags & 0x200L) != 0) {

            com.obtara.common_ui.widget.lottiebutton.LottieButton.setSelectStateLottie(this.lbComment, this.lbCommentsetSelectStateAttrChanged);
            com.obtara.common_ui.widget.lottiebutton.LottieButton.setSelectStateLottie(this.lbLike, this.lbLikesetSelectStateAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLike, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShare, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShareandroidTextAttrChanged);
        }
        // A button and its text view share one listener, so tapping either one calls the same
        // model method.
        if ((dirtyFlags & 0x240L) != 0) {

            this.lbComment.setOnClickListener(modelOnClickComment);
            this.lbLike.setOnClickListener(modelOnClickLike);
            this.lbShare.setOnClickListener(modelOnClickShare);
            this.tvComment.setOnClickListener(modelOnClickComment);
            this.tvLike.setOnClickListener(modelOnClickLike);
            this.tvShare.setOnClickListener(modelOnClickShare);
        }
        // 0x300 is the type bit plus the full-rebind bit.
        if ((dirtyFlags & 0x300L) != 0) {

            com.obtara.common_ui.widget.lottiebutton.LottieButton.lottieButtonType(this.lbLike, type);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Written only when isLike, the model or everything changed, using the value read
            // under the same mask.
            com.obtara.common_ui.widget.lottiebutton.LottieButton.setSelectStateLottie(this.lbLike, modelIsLikeGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.obtara.common_ui.widget.lottiebutton.LottieButton.setSelectStateLottie(this.lbShare, modelIsShareGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // A null value from a missing model or LiveData is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelCommentDataGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelLikeDataGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, modelShareDataGetValueJavaLangString);
        }
    }

    /**
     * Each listener class holds one model and forwards clicks to one of its methods. setValue
     * returns null for a null model, so no listener with a null target is handed out for
     * attaching.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FeedViewModel value;
        public OnClickListenerImpl2 setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value has been set by setValue before this object was returned for attaching.
            this.value.onClickLike(view);
        }
    }
    /**
     * Forwards clicks on the comment button or its text to the held model's onClickComment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedViewModel value;
        public OnClickListenerImpl setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickComment(view);
        }
    }
    /**
     * Forwards clicks on the share button or its text to the held model's onClickShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FeedViewModel value;
        public OnClickListenerImpl1 setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickShare(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.shareData
        flag 1 (0x2L): model.isLike
        flag 2 (0x4L): model.likeData
        flag 3 (0x8L): model.isShare
        flag 4 (0x10L): model.isComment
        flag 5 (0x20L): model.commentData
        flag 6 (0x40L): model
        flag 8 (0x100L): type
        flag 9 (0x200L): null
    flag mapping end*/
}
