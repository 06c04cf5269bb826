/*
 * Binds a comment item view model and a comment to the first-comment row: user header, nickname,
 * author badge, content, like count and like state. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose mask overlaps them. Three LiveData fields of
 * the model are observed through local slots 0 to 2, and two inverse listeners push the like state
 * and the like count from the views back into those LiveData.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel;

public class ItemCommendFirstBindingImpl extends ItemCommendFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the line and rl_root views are looked up by id, into slots 8 and 9; the other eight
        // views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
    }
    /**
     * One listener instance is reused across rebinds; executeBindings repoints it at whichever
     * model is current.
     */
    private OnClickListenerImpl mModelOnClickUserHeaderAndroidViewViewOnClickListener;

    public ItemCommendFirstBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommendFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three LiveData registrations
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.obtara.deji.widget.header.HeaderView) bindings[1]
            , (com.obtara.deji.widget.stateview.StateChangeImageView) bindings[6]
            , (com.obtara.deji.widget.Line) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are cleared after mapBindings has used them to find these views.
        this.ivDresser.setTag(null);
        this.ivPic.setTag(null);
        this.lbLike.setTag(null);
        this.llItem.setTag(null);
        this.tvAuth.setTag(null);
        this.tvCommenterNickName.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikeNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask checked in executeBindings (0x28, 0x29, 0x2a,
                // 0x2c, 0x30 and 0x20 itself), so a full invalidation refreshes every view and
                // re-registers all three observers.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Ids other than 4 and 1 leave both fields untouched and return false.
        if (4 == variableId) {
            setModel((CommentItemViewModel) variable);
        }
        else if (1 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets bit 0x8, which falls inside masks 0x28, 0x29, 0x2a and 0x2c but not 0x30 or
     * the bare 0x20, so the next pass refreshes the header, nickname, like and content views and
     * leaves tvAuth alone.
     */
    public void setModel(@Nullable CommentItemViewModel Model) {
        this.mModel = Model;
         synchronized(this) {
             mDirtyFlags |= 0x8L;
         }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 overlaps only mask 0x30, so a new comment re-evaluates just the author badge.
     */
    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
         synchronized(this) {
             mDirtyFlags |= 0x10L;
         }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // likeNum, 1 is content and 2 is didILike; a true return asks the base class to rebind.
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
    private boolean onChangeModelLikeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeNum, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value, and any other id is ignored with
        // false; bit 0x1 later matches only mask 0x29, so just tvLikeNum's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ModelContent, int fieldId) {
        // Same pattern for content: bit 0x2 matches only mask 0x2a, which re-reads the value and
        // sets tvContent's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDidILike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDidILike, int fieldId) {
        // Bit 0x4 matches only mask 0x2c, which pushes the new liked state into lbLike.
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
        // Copying and zeroing the flags under the lock means setters running during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsAuthor = false;
        android.text.SpannableString modelContentGetValue = null;
        java.lang.Boolean modelDidILikeGetValue = null;
        java.lang.String userInfoHeadImageFrame = null;
        java.lang.String modelLikeNumGetValue = null;
        android.view.View.OnClickListener modelOnClickUserHeaderAndroidViewViewOnClickListener = null;
        java.lang.String userInfoHeadImage = null;
        com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeNum = null;
        int ivDresserAndroidVisibilityWjHsGallery = 0;
        java.lang.String userInfoAccountLevel = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> modelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDidILike = null;
        com.obtara.deji.profile.bean.UserInfo userInfo = null;
        com.obtara.deji.feed.bean.Comment comment = mComment;
        java.lang.String userInfoNickName = null;
        boolean userInfoAccountLevelJavaLangStringWjHsGallery1 = false;

        // Mask 0x30 is a comment change or a full invalidation; a null comment leaves
        // modelIsAuthor false.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (comment != null) {
                        // read comment.isAuthor()
                        modelIsAuthor = comment.isAuthor();
                    }
        }
        // Mask 0x28 is a model change or a full invalidation; with a null model the click listener
        // stays null and every userInfo field stays null.
        if ((dirtyFlags & 0x28L) != 0) {



                    // The cached listener is pointed at the current model here, so clicks on ivPic
                    // and tvCommenterNickName call that model's onClickUserHeader.
                    if (model != null) {
                        // read model::onClickUserHeader
                        modelOnClickUserHeaderAndroidViewViewOnClickListener = (((mModelOnClickUserHeaderAndroidViewViewOnClickListener == null) ? (mModelOnClickUserHeaderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickUserHeaderAndroidViewViewOnClickListener).setValue(model));
                        // read model.userInfo
                        userInfo = model.getUserInfo();
                    }


                    // If userInfo is null all four strings stay null, accountLevel is then not "1"
                    // and ivDresser ends up VISIBLE; accountLevel "1" gives GONE, while "2" or
                    // null gives VISIBLE.
                    if (userInfo != null) {
                        // read userInfo.headImageFrame
                        userInfoHeadImageFrame = userInfo.getHeadImageFrame();
                        // read userInfo.headImage
                        userInfoHeadImage = userInfo.getHeadImage();
                        // read userInfo.accountLevel
                        userInfoAccountLevel = userInfo.getAccountLevel();
                        // read userInfo.nickName
                        userInfoNickName = userInfo.getNickName();
                    }


                    // read ("1").equals(userInfo.accountLevel)
                    userInfoAccountLevelJavaLangStringWjHsGallery1 = ("1").equals(userInfoAccountLevel);
                if((dirtyFlags & 0x28L) != 0) {
                    if(userInfoAccountLevelJavaLangStringWjHsGallery1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (("1").equals(userInfo.accountLevel)) ? (View.GONE):(View.VISIBLE)
                    ivDresserAndroidVisibilityWjHsGallery = ((userInfoAccountLevelJavaLangStringWjHsGallery1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x29 covers a likeNum change, a model change or a full pass, and the slot 0
        // registration is redone each time so the observer follows whichever LiveData the current
        // model returns, including none.
        if ((dirtyFlags & 0x29L) != 0) {



                    if (model != null) {
                        // read model.likeNum
                        modelLikeNum = model.getLikeNum();
                    }
                    updateLiveDataRegistration(0, modelLikeNum);


                    if (modelLikeNum != null) {
                        // read model.likeNum.getValue()
                        modelLikeNumGetValue = modelLikeNum.getValue();
                    }
        }
        // Mask 0x2a repeats the same steps for content at slot 1; a null model or LiveData leaves
        // the text null.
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
        // Mask 0x2c handles didILike at slot 2, and the Boolean may still be null when the
        // LiveData holds no value.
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
        // Header image, frame, click listener, dresser visibility and nickname are applied
        // together because they all derive from model.userInfo under mask 0x28.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivDresser.setVisibility(ivDresserAndroidVisibilityWjHsGallery);
            this.ivPic.setOnClickListener(modelOnClickUserHeaderAndroidViewViewOnClickListener);
            com.obtara.deji.widget.header.HeaderBinding.headerUrl(this.ivPic, userInfoHeadImage);
            com.obtara.deji.widget.header.HeaderBinding.coverUrl(this.ivPic, userInfoHeadImageFrame);
            this.tvCommenterNickName.setOnClickListener(modelOnClickUserHeaderAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommenterNickName, userInfoNickName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, modelDidILikeGetValue);
        }
        // Only on a full pass (bit 0x20) are the inverse listeners attached: lbLike's state
        // listener and tvLikeNum's text watcher, whose text-change hook feeds likeNum.
        if ((dirtyFlags & 0x20L) != 0) {

            com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(this.lbLike, lbLikesetIsStateSelectAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeNumandroidTextAttrChanged);
        }
        // tvAuth's visibility comes from comment.isAuthor() and is passed through
        // BaseViewBinding.setViewVisibility.
        if ((dirtyFlags & 0x30L) != 0) {

            com.obtara.common_ui.adpter.BaseViewBinding.setViewVisibility(this.tvAuth, modelIsAuthor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContentGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, modelLikeNumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.likeNum
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.didILike
        flag 3 (0x8L): model
        flag 4 (0x10L): comment
        flag 5 (0x20L): null
        flag 6 (0x40L): model.userInfo.accountLevel.equals("1") ? View.GONE : View.VISIBLE (VISIBLE)
        flag 7 (0x80L): model.userInfo.accountLevel.equals("1") ? View.GONE : View.VISIBLE (GONE)
    flag mapping end*/
    private InverseBindingListener lbLikesetIsStateSelectAttrChanged = new InverseBindingListener() {
        // Reads lbLike's selected state and stores it in model.didILike, dropping it when there is
        // no model or no LiveData; the write notifies the slot 2 observer, which sets bit 0x4 and
        // rebinds lbLike.
        @Override
        public void onChange() {
            // Inverse of model.didILike.getValue()
            //         is model.didILike.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean callbackArg_0 = com.obtara.deji.widget.stateview.StateChangeImageView.setIsStateSelect(lbLike);
            // localize variables for thread safety
            // model.didILike != null
            boolean modelDidILikeJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel model = mModel;
            // model.didILike
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDidILike = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDidILike = model.getDidILike();

                modelDidILikeJavaLangObjectNull = (modelDidILike) != (null);
                if (modelDidILikeJavaLangObjectNull) {




                    modelDidILike.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvLikeNumandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvLikeNum's current text into model.likeNum when both the model and the LiveData
        // exist; for example, text "12" becomes likeNum's value "12", which then sets bit 0x1
        // through the slot 0 observer.
        @Override
        public void onChange() {
            // Inverse of model.likeNum.getValue()
            //         is model.likeNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);
            // localize variables for thread safety
            // model.likeNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeNum = null;
            // model.likeNum != null
            boolean modelLikeNumJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelLikeNum = model.getLikeNum();

                modelLikeNumJavaLangObjectNull = (modelLikeNum) != (null);
                if (modelLikeNumJavaLangObjectNull) {




                    modelLikeNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Starts null and is set by each executeBindings pass that has a non-null model.
         */
        private com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel value;
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the views get no listener, so onClick is not
            // reached through this path while value is unset.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, ivPic or tvCommenterNickName, to the model.
            this.value.onClickUserHeader(arg0); 
        }
    }
}
