/*
 * Keeps a comment row's views in step with a CommentItemViewModel and a SecondComment. It records
 * what changed in one bit mask, mDirtyFlags, and redraws only the views that depend on those bits.
 * Setters and LiveData callbacks set bits under the object lock and request a rebind;
 * executeBindings later takes and clears the mask and applies the matching updates. The like
 * toggle and the like-count text also work in reverse: two inverse listeners copy user changes
 * from those views back into the model's LiveData. Bits: 0x1 likeNum, 0x2 content, 0x4 didILike,
 * 0x8 model, 0x10 comment, 0x20 full refresh.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel;

public class ItemCommendSecondBindBindingImpl extends ItemCommendSecondBindBinding {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so every
     * slot in the mapped array comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener lbLikesetIsStateSelectAttrChanged = new InverseBindingListener() {
        // Reads the toggle state from lbLike through the one-argument setIsStateSelect and stores
        // it in model.didILike. Storing it fires didILike's observer, which sets bit 0x4 and
        // pushes the same value back onto lbLike. If the model or its LiveData is null, the view
        // change is not kept.
        @Override
        public void onChange() {
            // Inverse of StateChangeImageView.setIsStateSelect(lbLike, model.didILike.getValue())
            java.lang.Boolean modelSetIsStateSelectIsState = com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(lbLike);
            CommentItemViewModel model = mModel;
            // model.didILike
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDidILike = null;

            modelDidILike = ((model) != (null)) ? model.getDidILike() : null;

            if (modelDidILike != null) {
                // write back into model.didILike
                modelDidILike.setValue(modelSetIsStateSelectIsState);
            }
        }
    };
    private InverseBindingListener tvLikeNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of tvLikeNum and copies the string into model.likeNum. That
        // change then sets bit 0x1 and puts the text back onto the view.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.setText(tvLikeNum, model.likeNum.getValue())
            java.lang.String modelSetLikenumLikeNum = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);
            CommentItemViewModel model = mModel;
            // model.likeNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeNum = null;

            modelLikeNum = ((model) != (null)) ? model.getLikeNum() : null;

            if (modelLikeNum != null) {
                // write back into model.likeNum
                modelLikeNum.setValue(modelSetLikenumLikeNum);
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array with the tagged views. Slot 0 is the root
     * RelativeLayout (llItem), and the private constructor casts each slot to its field.
     */
    public ItemCommendSecondBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of LiveData slots this binding watches: likeNum in slot 0, content in
     * slot 1, didILike in slot 2.
     */
    private ItemCommendSecondBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.obtara.deji.widget.header.HeaderView) bindings[1]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags once the views are captured. setRootTag then marks root so the
        // library can find this binding from it later.
        this.ivDresser.setTag(null);
        this.ivPic.setTag(null);
        this.lbLike.setTag(null);
        this.llItem.setTag(null);
        this.tvAuth.setTag(null);
        this.tvCommenterNickName.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view and installs both inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x20 is part of every mask tested
                // in executeBindings (for example 0x20 & 0x29 is non-zero), so the next pass
                // redraws all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when mDirtyFlags starts at -1 and then becomes 0x20, until
            // executeBindings takes the mask and sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 or 1 returns false and the value is ignored.
        boolean variableSet = true;
        // 4: model, 1: comment
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel) variable);
        }
        else if (1 == variableId) {
            setComment((com.obtara.deji.feed.bean.SecondComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel Model) {
        // The field is stored before the flag is set and the rebind is requested, so the pass that
        // follows reads the new model. Bit 0x8 redraws everything derived from the model and
        // re-registers its three LiveData fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setComment(@Nullable com.obtara.deji.feed.bean.SecondComment Comment) {
        // Bit 0x10 only affects tvAuth (mask 0x30). Nothing inside the comment is observed, so a
        // change to the same SecondComment object shows only after another setComment or
        // invalidateAll.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // library the binding is dirty, so it schedules a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLikeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeModelDidILike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler sets one bit: likeNum 0x1, content 0x2, didILike 0x4. Only fieldId 0
     * counts as a change.
     */
    private boolean onChangeModelLikeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeNum, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDidILike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDidILike, int fieldId) {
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
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLikeNumGetValue = null;
        java.lang.Boolean modelDidILikeGetValue = null;
        com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel model = mModel;
        boolean userInfoAccountLevelIsOne = false;
        java.lang.String userInfonNickName = null;
        com.obtara.deji.profile.bean.UserInfo userInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeNum = null;
        com.obtara.deji.feed.bean.SecondComment comment = mComment;
        int ivDresserVisibility = 0;
        java.lang.String userInfoHeadImageFrame = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDidILike = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> modelContent = null;
        android.text.SpannableString modelContentGetValue = null;
        java.lang.String userInfoHeadImage = null;
        java.lang.String userInfoAccountLevel = null;

        // 0x2f covers every bit that needs model reads. A comment-only change (0x10) skips this
        // whole block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Entered when likeNum changed (0x1), the model was replaced (0x8) or everything was
            // invalidated (0x20). For example, 0x08 & 0x29 is non-zero.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.likeNum
                        modelLikeNum = model.getLikeNum();
                    }
                    // Registers even when modelLikeNum is null, which drops the observer on the
                    // previous model's likeNum so that model can no longer mark this row dirty.
                    updateLiveDataRegistration(0, modelLikeNum);

                    if (modelLikeNum != null) {
                        // read model.likeNum.getValue()
                        modelLikeNumGetValue = modelLikeNum.getValue();
                    }
            }
            // User info is re-read only when the model itself changes or on a full refresh,
            // because getUserInfo is not observed. A change to UserInfo inside the same model does
            // not show until then.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read model.getUserInfo()
                    userInfo = (model != null) ? model.getUserInfo() : null;

                    if (userInfo != null) {
                        // read userInfo.getNickName()
                        userInfonNickName = userInfo.getNickName();
                        // read userInfo.getHeadImageFrame()
                        userInfoHeadImageFrame = userInfo.getHeadImageFrame();
                        // read userInfo.getHeadImage()
                        userInfoHeadImage = userInfo.getHeadImage();
                        // read userInfo.getAccountLevel()
                        userInfoAccountLevel = userInfo.getAccountLevel();
                    }


                    // read userInfoAccountLevel.equals("1")
                    userInfoAccountLevelIsOne = ("1").equals(userInfoAccountLevel);
                if((dirtyFlags & 0x28L) != 0) {
                    if(userInfoAccountLevelIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read userInfoAccountLevelIsOne ? View.GONE : View.VISIBLE
                    ivDresserVisibility = ((userInfoAccountLevelIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for content: the slot 1 registration follows the current model, and the
            // text is read from its value.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateLiveDataRegistration(1, modelContent);

                    if (modelContent != null) {
                        // read model.content.getValue()
                        modelContentGetValue = modelContent.getValue();
                    }
            }
            // Same pattern for didILike in slot 2. An inverse write from lbLike also lands here
            // through bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.didILike
                        modelDidILike = model.getDidILike();
                    }
                    updateLiveDataRegistration(2, modelDidILike);

                    if (modelDidILike != null) {
                        // read model.didILike.getValue()
                        modelDidILikeGetValue = modelDidILike.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContentGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the comment is null, false is passed instead of calling isAuthor.
            com.obtara.common_ui.adpter.BaseViewBinding.setViewVisibility(this.tvAuth, comment != null ? comment.isAuthor() : false);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Worked example: accountLevel "1" gives userInfoAccountLevelIsOne true, so ivDresser
            // is GONE. "2", or null when the model or its user info is null, gives false, so
            // ivDresser is VISIBLE.
            this.ivDresser.setVisibility(ivDresserVisibility);
            // Head image and frame are applied to the same HeaderView in two separate calls. When
            // user info is missing, both receive null.
            com.obtara.deji.widget.header.HeaderBinding.headerUrl(this.ivPic, userInfoHeadImage);
            com.obtara.deji.widget.header.HeaderBinding.coverUrl(this.ivPic, userInfoHeadImageFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommenterNickName, userInfonNickName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, modelDidILikeGetValue);
        }
        // The listeners are installed only on a full refresh, so setModel does not reinstall them.
        // They read mModel each time they fire, so they follow a model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, lbLikesetIsStateSelectAttrChanged);
            // Only the inverse listener is attached; all three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs after the watcher is installed. If the new text differs from the current text,
            // setting it here also fires tvLikeNumandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, modelLikeNumGetValue);
        }
    }
}
