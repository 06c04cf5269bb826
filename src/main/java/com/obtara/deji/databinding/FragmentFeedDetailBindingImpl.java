/*
 * Binds the feed-detail screen's views to a FeedViewModel and a UserInfo. Setters and LiveData
 * changes record what changed as bits in mDirtyFlags and request a rebind; executeBindings later
 * reads those bits and refreshes only the affected views. Five MutableLiveData fields of the model
 * are observed in slots 0 to 4: the share, comment and like texts, the like state and the follow
 * status. In the other direction, five inverse listeners copy changes made in the views back into
 * those same fields. Clicks go through seven small reusable listener classes, each forwarding to
 * one model method.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.stateview.StateChangeTextView;

/**
 * Every read and write of mDirtyFlags is guarded by synchronized(this), so setters on any thread
 * and executeBindings can share the flags.
 */
public class FragmentFeedDetailBindingImpl extends FragmentFeedDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no bound expression a fixed slot in the bindings array,
     * slots 11 to 21. Slots 0 to 10 hold the eleven views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.rl_head, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_moreContent, 14);
        sViewsWithIds.put(R.id.rvwdList, 15);
        sViewsWithIds.put(R.id.rl_comment, 16);
        sViewsWithIds.put(R.id.lv_comment, 17);
        sViewsWithIds.put(R.id.lv_share, 18);
        sViewsWithIds.put(R.id.rl_feedDelete, 19);
        sViewsWithIds.put(R.id.tv_feedDelete, 20);
        sViewsWithIds.put(R.id.iv_dragView, 21);
    }
    // listeners
    private OnClickListenerImpl mModelClickMoreOnClickListener;
    private OnClickListenerImpl1 mModelClickShareOnClickListener;
    private OnClickListenerImpl2 mModelClickFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelOnClickCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelOnClickReplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelClickHeaderAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelOnClickLikeAndroidViewViewOnClickListener;
    /**
     * Attached to tvCommentNum as its after-change text hook during a full rebind. It writes the
     * view's current text into the model's commentData. If the model or that LiveData is null, the
     * change is dropped. setValue must run on the main thread, as LiveData requires.
     */
    private InverseBindingListener tvCommentNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentData.getValue()
            //         is viewModel.commentData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCommentNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel viewModel = mModel;
            // viewModel.commentData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentData = viewModel.getCommentData();

                viewModelJavaLangObjectNull = (viewModelCommentData) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCommentData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the comment listener, for tvLikeNum and likeData.
     */
    private InverseBindingListener tvLikeNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.likeData.getValue()
            //         is viewModel.likeData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);
            // localize variables for thread safety
            // viewModel
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel viewModel = mModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.likeData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLikeData = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLikeData = viewModel.getLikeData();

                viewModelJavaLangObjectNull = (viewModelLikeData) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLikeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way, for tvShareNum and shareData.
     */
    private InverseBindingListener tvShareNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shareData.getValue()
            //         is viewModel.shareData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShareNum);
            // localize variables for thread safety
            // viewModel.shareData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShareData1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel viewModel = mModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelShareData1 = viewModel.getShareData();

                viewModelJavaLangObjectNull = (viewModelShareData1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelShareData1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads lbLike's state through StateChangeImageView.setIsStateSelect(lbLike), which returns a
     * Boolean here, and stores it in isLike. A null result is stored as it is.
     */
    private InverseBindingListener lbLikeandroidSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLike.getValue()
            //         is viewModel.isLike.setValue((java.lang.Boolean) StateChangeImageView.setIsStateSelect(lbLike))
            java.lang.Boolean callbackArg_0 = StateChangeImageView.setIsStateSelect(lbLike);
            // localize variables for thread safety
            // viewModel.isLike()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLike = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel viewModel = mModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsLike = viewModel.isLike();

                viewModelJavaLangObjectNull = (viewModelIsLike) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelIsLike.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the follow button's status as a String through
     * FollowButton.setFollowStatus(tvToolBarjoinStatus) and stores it in followButtonStatus, if
     * the model and that LiveData exist.
     */
    private InverseBindingListener tvToolBarjoinStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.followButtonStatus.getValue()
            //         is viewModel.followButtonStatus.setValue((java.lang.String) com.obtara.deji.widget.followbutton.FollowButton.setFollowStatus(tvToolBarjoinStatus))
            java.lang.String callbackArg_0 = com.obtara.deji.widget.followbutton.FollowButton.setFollowStatus(tvToolBarjoinStatus);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.followButtonStatus
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowButtonStatus = null;
            // viewModel
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel viewModel = mModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFollowButtonStatus = viewModel.getFollowButtonStatus();

                viewModelJavaLangObjectNull = (viewModelFollowButtonStatus) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFollowButtonStatus.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* dirty flags
        0x1L: model.shareData
        0x2L: model.commentData
        0x4L: model.isLike()
        0x8L: model.followButtonStatus
        0x10L: model.likeData
        0x20L: model
        0x80L: user
        0x100L: all bindings invalidated
        0x200L / 0x400L: ("1").equals(user.getAccountLevel()) is false / true
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree into a 22-slot array, indices 0 to 21; iv_dragView's
     * slot 21 is the highest.
     */
    @SuppressWarnings("unused")
    public FragmentFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.obtara.deji.widget.header.HeaderView) bindings[1]
            , (StateChangeImageView) bindings[7]
            , (StateChangeImageView) bindings[17]
            , (StateChangeImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (StateChangeTextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[4]
            );
        // Clears the tags of the eleven views in slots 0 to 10 once they have been captured in
        // fields.
        this.clMain.setTag(null);
        this.ivDresser.setTag(null);
        this.ivMore.setTag(null);
        this.ivTitleHead.setTag(null);
        this.lbLike.setTag(null);
        this.tvCommentInput.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvShareNum.setTag(null);
        this.tvToolBarUserName.setTag(null);
        this.tvToolBarjoinStatus.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(root);
        // The first pass therefore runs with the all-invalidated bit set. That fills every view
        // and attaches the text watchers and inverse listeners, which only happens under bit
        // 0x100.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x100 alone passes every mask test in executeBindings,
     * because each mask there includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or field change sets a bit until the next executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses by id: 4 goes to the model, 2 to the feed and 6 to the user. Any other id changes
     * nothing and returns false. A wrong object type for a known id throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else if (2 == variableId) {
            setFeed((com.obtara.deji.feed.bean.Feed) variable);
        }
        else if (6 == variableId) {
            setUser((com.obtara.deji.profile.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20 and asks for a rebind. Every model-related mask includes 0x20, so the next
     * pass re-reads all five LiveData fields and rebuilds the click listeners. A null model is
     * accepted: that pass unregisters the observers, sets the texts to null and removes the click
     * listeners.
     */
    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding hear that the model variable was replaced.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the feed. No dirty bit is set, no rebind is requested, and executeBindings never
     * reads mFeed.
     */
    public void setFeed(@Nullable com.obtara.deji.feed.bean.Feed Feed) {
        this.mFeed = Feed;
    }
    /**
     * Bit 0x80 selects the header image, frame, nickname and ivDresser visibility updates in the
     * next pass.
     */
    public void setUser(@Nullable com.obtara.deji.profile.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. The slots follow the
     * updateLiveDataRegistration calls: 0 share, 1 comment, 2 isLike, 3 follow status, 4 like.
     * Returning true means a bit was set and a rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShareData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCommentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFollowButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelLikeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeModelShareData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShareData, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. Bit 0x1 is picked up by the 0x121 masks,
        // which re-read shareData and reset tvShareNum's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x122 masks, which refresh tvCommentNum.
     */
    private boolean onChangeModelCommentData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCommentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x124 masks, which refresh lbLike's selected state.
     */
    private boolean onChangeModelIsLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x128 masks, which refresh the follow button's status.
     */
    private boolean onChangeModelFollowButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFollowButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x130 masks, which refresh tvLikeNum.
     */
    private boolean onChangeModelLikeData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLikeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Suppose only likeData changed, so the snapshot is 0x10. The 0x13f test passes and the 0x120
     * test fails, so the listeners are neither rebuilt nor reapplied. The 0x130 test passes,
     * likeData is re-read, and only the 0x130 block below sets tvLikeNum's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the flags under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        // The model and user are read into locals once, so a setter running during the pass cannot
        // switch them halfway through. Its own dirty bit brings another pass.
        com.obtara.deji.profile.bean.UserInfo user = mUser;
        OnClickListenerImpl modelOnClickMoreListener = null;
        OnClickListenerImpl1 modelOnClickShareListener = null;
        OnClickListenerImpl2 modelClickFollowListener = null;
        OnClickListenerImpl3 modelOnClickCommentListener = null;
        OnClickListenerImpl4 modelOnClickReplyListener = null;
        OnClickListenerImpl5 modelClickHeaderListener = null;
        OnClickListenerImpl6 modelOnClickLikeListener = null;
        // model.getShareData()
        androidx.lifecycle.MutableLiveData<java.lang.String> modelShareData1 = null;
        // model.getShareData().getValue()
        java.lang.String modelShareDataGetValueShareStr = null;
        // model.getCommentData()
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCommentData1 = null;
        // model.getCommentData().getValue()
        java.lang.String modelCommentDataValue = null;
        // model.isLike()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLike1 = null;
        // model.isLike().getValue()
        java.lang.Boolean modelIsLikeIsSelected = null;
        // model.getFollowButtonStatus()
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFollowButtonStatus1 = null;
        // model.getFollowButtonStatus().getValue()
        java.lang.String modelFollowButtonStatusValue = null;
        // model.getLikeData()
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLikeData = null;
        // model.getLikeData().getValue()
        java.lang.String modelLikeDataGetValueLikeStr = null;
        java.lang.String userHeadImage = null;
        java.lang.String userAccountLevel = null;
        java.lang.String userHeadImageFrame = null;
        java.lang.String userNickName = null;
        boolean userAccountLevelIsOne = false;
        // These defaults (null strings, VISIBLE) are what the views receive when the model or the
        // user is null.
        int ivDresserVisibility = 0;

        // 0x13f combines the all bit, the model bit and the five LiveData bits. Any one of them
        // means model data must be read.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Listeners are rebuilt only when the model itself was replaced or everything was
            // invalidated. With a null model all seven locals stay null, so the views' click
            // handlers are removed below.
            if ((dirtyFlags & 0x120L) != 0) {
                    if (model != null) {
                        // read model::onClickMore
                        if (mModelClickMoreOnClickListener == null) {
                            mModelClickMoreOnClickListener = new OnClickListenerImpl();
                        }
                        // Each listener object is created once and reused. setValue points it at
                        // the current model and returns the same instance.
                        modelOnClickMoreListener = mModelClickMoreOnClickListener.setValue(model);
                        // read model::onClickShare
                        if (mModelClickShareOnClickListener == null) {
                            mModelClickShareOnClickListener = new OnClickListenerImpl1();
                        }
                        modelOnClickShareListener = mModelClickShareOnClickListener.setValue(model);
                        // read model::clickFollow
                        if (mModelClickFollowAndroidViewViewOnClickListener == null) {
                            mModelClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        modelClickFollowListener = mModelClickFollowAndroidViewViewOnClickListener.setValue(model);
                        // read model::onClickComment
                        if (mModelOnClickCommentAndroidViewViewOnClickListener == null) {
                            mModelOnClickCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        modelOnClickCommentListener = mModelOnClickCommentAndroidViewViewOnClickListener.setValue(model);
                        // read model::onClickReply
                        if (mModelOnClickReplyAndroidViewViewOnClickListener == null) {
                            mModelOnClickReplyAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        modelOnClickReplyListener = mModelOnClickReplyAndroidViewViewOnClickListener.setValue(model);
                        // read model::clickHeader
                        if (mModelClickHeaderAndroidViewViewOnClickListener == null) {
                            mModelClickHeaderAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        modelClickHeaderListener = mModelClickHeaderAndroidViewViewOnClickListener.setValue(model);
                        // read model::onClickLike
                        if (mModelOnClickLikeAndroidViewViewOnClickListener == null) {
                            mModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        modelOnClickLikeListener = mModelOnClickLikeAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            // updateLiveDataRegistration points slot 0 at the current shareData and drops the one
            // it held before. With a null model the slot is just unregistered and the text becomes
            // null.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (model != null) {
                        // read model.getShareData()
                        modelShareData1 = model.getShareData();
                    }
                    updateLiveDataRegistration(0, modelShareData1);


                    if (modelShareData1 != null) {
                        // read model.getShareData().getValue()
                        modelShareDataGetValueShareStr = modelShareData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    if (model != null) {
                        // read model.getCommentData()
                        modelCommentData1 = model.getCommentData();
                    }
                    updateLiveDataRegistration(1, modelCommentData1);


                    if (modelCommentData1 != null) {
                        // read model.getCommentData().getValue()
                        modelCommentDataValue = modelCommentData1.getValue();
                    }
            }
            // The same registration step applies to isLike in slot 2, then comment, follow status
            // and like data in their own slots.
            if ((dirtyFlags & 0x124L) != 0) {


                    if (model != null) {
                        // read model.isLike()
                        modelIsLike1 = model.isLike();
                    }
                    updateLiveDataRegistration(2, modelIsLike1);


                    if (modelIsLike1 != null) {
                        // read model.isLike().getValue()
                        modelIsLikeIsSelected = modelIsLike1.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {


                    if (model != null) {
                        // read model.getFollowButtonStatus()
                        modelFollowButtonStatus1 = model.getFollowButtonStatus();
                    }
                    updateLiveDataRegistration(3, modelFollowButtonStatus1);


                    if (modelFollowButtonStatus1 != null) {
                        // read model.getFollowButtonStatus().getValue()
                        modelFollowButtonStatusValue = modelFollowButtonStatus1.getValue();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {


                    if (model != null) {
                        // read model.getLikeData()
                        modelLikeData = model.getLikeData();
                    }
                    updateLiveDataRegistration(4, modelLikeData);


                    if (modelLikeData != null) {
                        // read model.getLikeData().getValue()
                        modelLikeDataGetValueLikeStr = modelLikeData.getValue();
                    }
            }
        }

        // 0x180 is the all bit plus the user bit.
        if ((dirtyFlags & 0x180L) != 0) {

                // With a null user, all four strings stay null.
                if (user != null) {
                    // read user.getHeadImage()
                    userHeadImage = user.getHeadImage();
                    // read user.getAccountLevel()
                    userAccountLevel = user.getAccountLevel();
                    // read user.getHeadImageFrame()
                    userHeadImageFrame = user.getHeadImageFrame();
                    // read user.getNickName()
                    userNickName = user.getNickName();
                }


                // read "1".equals(user.getAccountLevel())
                userAccountLevelIsOne = ("1").equals(userAccountLevel);
            // equals is called on the literal, so a null level gives false rather than an
            // exception. A level of "1" sets 0x400 in the local copy and hides ivDresser (GONE).
            // "2" or null sets 0x200 and shows it. The outer test already guarantees this
            // condition holds.
            if((dirtyFlags & 0x180L) != 0) {
                if(userAccountLevelIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ("1").equals(user.getAccountLevel()) ? (View.GONE) : (View.VISIBLE)
                ivDresserVisibility = userAccountLevelIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views and handlers: ivMore gets onClickMore, ivTitleHead clickHeader, tvCommentInput
        // onClickReply, tvCommentNum onClickComment, tvLikeNum onClickLike, tvShareNum
        // onClickShare, tvToolBarjoinStatus clickFollow. Null locals remove the handlers.
        if ((dirtyFlags & 0x120L) != 0) {

            this.ivMore.setOnClickListener(modelOnClickMoreListener);
            this.ivTitleHead.setOnClickListener(modelClickHeaderListener);
            this.tvCommentInput.setOnClickListener(modelOnClickReplyListener);
            this.tvCommentNum.setOnClickListener(modelOnClickCommentListener);
            this.tvLikeNum.setOnClickListener(modelOnClickLikeListener);
            this.tvShareNum.setOnClickListener(modelOnClickShareListener);
            this.tvToolBarjoinStatus.setOnClickListener(modelClickFollowListener);
        }
        // The avatar and its frame both go to ivTitleHead through HeaderBinding. The nickname goes
        // through the standard text adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivDresser.setVisibility(ivDresserVisibility);
            com.obtara.deji.widget.header.HeaderBinding.headerUrl(this.ivTitleHead, userHeadImage);
            com.obtara.deji.widget.header.HeaderBinding.coverUrl(this.ivTitleHead, userHeadImageFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolBarUserName, userNickName);
        }
        // Pushes isLike's current value into lbLike. A null value is passed on unchanged.
        if ((dirtyFlags & 0x124L) != 0) {

            StateChangeImageView.setIsStateSelect(this.lbLike, modelIsLikeIsSelected);
        }
        // Runs only under the all bit, which the shown code sets only in invalidateAll. So the
        // view-to-model listeners are attached once, not on every pass.
        if ((dirtyFlags & 0x100L) != 0) {

            StateChangeImageView.setIsStateSelect(this.lbLike, lbLikeandroidSelectedAttrChanged);
            // Only the after-change inverse listener is given. The three null callbacks mean no
            // other text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCommentNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tvCommentNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tvLikeNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShareNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tvShareNumandroidTextAttrChanged);
            com.obtara.deji.widget.followbutton.FollowButton.setFollowStatus(this.tvToolBarjoinStatus, tvToolBarjoinStatusandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. So text that
        // the inverse listener has just written back does not start a loop of updates.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, modelCommentDataValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, modelLikeDataGetValueLikeStr);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, modelShareDataGetValueShareStr);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Uses the FollowButton setter that takes a String, unlike the listener variant
            // attached in the full-rebind block.
            com.obtara.deji.widget.followbutton.FollowButton.setFollowStatus(this.tvToolBarjoinStatus, modelFollowButtonStatusValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue returns null for a null model, so
         * its result can go straight to setOnClickListener. onClick has no null check, but
         * setValue is only ever called with a non-null model.
         */
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickMore; attached to ivMore.
            this.value.onClickMore(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickShare; attached to tvShareNum.
            this.value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl2 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to clickFollow; attached to tvToolBarjoinStatus.
            this.value.clickFollow(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl3 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickComment; attached to tvCommentNum.
            this.value.onClickComment(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl4 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickReply; attached to tvCommentInput.
            this.value.onClickReply(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl5 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to clickHeader; attached to ivTitleHead.
            this.value.clickHeader(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl6 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickLike; attached to tvLikeNum, not to lbLike.
            this.value.onClickLike(arg0); 
        }
    }
}
