/*
 * Binds a FeedViewModel and a UserInfo to the user header row of a feed detail screen: avatar and
 * frame, nickname, an icon, the source text, a publish label and a follow button. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings later takes those bits, reads only the values whose bits are set, and
 * writes them to the views. Six LiveData of the model are observed in slots 0 to 5, and the slot
 * numbers must agree between updateLiveDataRegistration and onFieldChange. Inverse listeners copy
 * text and visibility changes made on the view back into the same LiveData.
 */
package com.obtara.deji.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obtara.common_ui.adpter.BaseViewBinding;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.followbutton.PureFollowButton;
import com.obtara.deji.widget.header.HeaderBinding;
import com.obtara.deji.widget.header.HeaderView;

public class LayoutFeedItemDetailUserBindingImpl extends LayoutFeedItemDetailUserBinding  {

    /**
     * Null here means the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the values are their slots in the
        // bindings array, after the bound views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_userInfo_and_tag, 8);
        sViewsWithIds.put(R.id.ll_name_and_from, 9);
        sViewsWithIds.put(R.id.ll_name, 10);
    }
    // listeners
    private OnClickListenerImpl mMoreClickListenerSet;
    /**
     * Listener wrappers are created on the first bind and then reused: each model change only
     * swaps the model inside them through setValue.
     */
    private OnClickListenerImpl1 mFollowClickListenerSet;
    private OnClickListenerImpl2 mHeaderClickListenerSet;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvFromTextChangedListener = new InverseBindingListener() {
        // Attached once to tvFrom as its text watcher, when bit 0x200 is set in executeBindings;
        // it copies the current text of the view into model.tvFromText.
        @Override
        public void onChange() {
            // Inverse of viewModel.tvFromText.getValue()
            //         is viewModel.tvFromText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFrom);
            FeedViewModel viewModel = mModel;
            // The model is read when the event fires, not when the listener is attached, so it
            // follows a later setModel; with no model, or no LiveData, the value is dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelTvFromText = viewModel.getTvFromText();
                if (viewModelTvFromText != null) {
                    viewModelTvFromText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads tvFrom's visibility as a boolean through BaseViewBinding and writes it into
     * model.tvFromVisibility, the same LiveData that drives that visibility in executeBindings.
     */
    private InverseBindingListener tvFromVisibilityChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvFromVisibility.getValue()
            //         is viewModel.tvFromVisibility.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = BaseViewBinding.getViewVisibility(tvFrom);
            FeedViewModel viewModel = mModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelTvFromVisibility = viewModel.getTvFromVisibility();
                if (viewModelTvFromVisibility != null) {
                    viewModelTvFromVisibility.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for tvPublishTxt, feeding model.publishVisibility.
     */
    private InverseBindingListener tvPublishTxtVisibilityChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.publishVisibility.getValue()
            //         is viewModel.publishVisibility.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = BaseViewBinding.getViewVisibility(tvPublishTxt);
            FeedViewModel viewModel = mModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelPublishVisibility = viewModel.getPublishVisibility();
                if (viewModelPublishVisibility != null) {
                    viewModelPublishVisibility.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the follow button, feeding model.feedButtonVisibility.
     */
    private InverseBindingListener tvSubscribeStatusVisibilityChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedButtonVisibility.getValue()
            //         is viewModel.feedButtonVisibility.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = BaseViewBinding.getViewVisibility(tvSubscribeStatus);
            FeedViewModel viewModel = mModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelFeedButtonVisibility = viewModel.getFeedButtonVisibility();
                if (viewModelFeedButtonVisibility != null) {
                    viewModelFeedButtonVisibility.setValue(callbackArg_0);
                }
            }
        }
    };
    // Guarded by: this
    private long mDirtyFlags = -1L;
    public LayoutFeedItemDetailUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and collects 11 views into an array indexed by binding
        // slot; id-only views are placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFeedItemDetailUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, the LiveData slots 0 to 5 that onFieldChange
        // handles.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (HeaderView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (FakeBoldTextView) bindings[3]
            , (TextView) bindings[4]
            , (PureFollowButton) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these bound views, so no binding tag is
        // left on them.
        this.ivDresser.setTag(null);
        this.ivHead.setTag(null);
        this.llAuth.setTag(null);
        this.pkFeedMore.setTag(null);
        this.tvFrom.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTxt.setTag(null);
        this.tvSubscribeStatus.setTag(null);
        setRootTag(root);
        // Schedules a full first bind; until then mDirtyFlags starts at -1, every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every section mask in executeBindings includes 0x200,
                // so this one bit refreshes every view and also attaches the one-time listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 2 and 6 identify model, feed and user; any other id returns false, which tells
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setModel((FeedViewModel) variable);
        }
        else if (2 == variableId) {
            setFeed((Feed) variable);
        }
        else if (6 == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FeedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 rebuilds the click listeners and re-reads all six LiveData, which moves the
            // observers onto the new model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Only stored: no dirty bit is set and executeBindings does not read mFeed.
        this.mFeed = Feed;
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x100 reruns the user block: frame, avatar, nickname and the visibility of
            // ivDresser.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; returning true makes the base class schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTvFromVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserLogo((MutableLiveData<Drawable>) object, fieldId);
            case 2 :
                return onChangeModelPublishVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFollowButtonStatus((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelFeedButtonVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelTvFromText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTvFromVisibility(MutableLiveData<Boolean> ModelTvFromVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserLogo(MutableLiveData<Drawable> ModelUserLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPublishVisibility(MutableLiveData<Boolean> ModelPublishVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowButtonStatus(MutableLiveData<String> ModelFollowButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFeedButtonVisibility(MutableLiveData<Boolean> ModelFeedButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTvFromText(MutableLiveData<String> ModelTvFromText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel model = mModel;
        String userHeadImage = null;
        UserInfo user = mUser;
        String userAccountLevel = null;
        Boolean modelTvFromVisibilityGetValue = null;
        String userHeadImageFrame = null;
        Boolean modelPublishVisibilityGetValue = null;
        Drawable modelUserLogoGetValue = null;
        String userNickName = null;
        boolean userPkLogoVisibleGone = false;
        String modelTvFromTextGetValue = null;
        Boolean modelFeedButtonVisibilityGetValue = null;
        int userAccountLevelPkVisibleGone = 0;
        String modelFollowButtonStatusGetValue = null;
        OnClickListenerImpl2 modelClickHeaderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelClickFollowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelClickMoreAndroidViewViewOnClickListener = null;

        // 0x27f covers bits 0 to 6 and 9, meaning any model-side change or a full invalidation.
        // Example: only tvFromText changes, so dirtyFlags is 0x20; it passes this test, but only
        // the 0x260 block below matches.
        if ((dirtyFlags & 0x27fL) != 0) {
            // 0x240 means the model was replaced or everything was invalidated. With a null model
            // the three locals stay null, so the views get null click listeners below.
            if ((dirtyFlags & 0x240L) != 0) {
                            if (model != null) {
                            // read model::onClickMore
                            modelClickMoreAndroidViewViewOnClickListener = (((mMoreClickListenerSet == null) ? (mMoreClickListenerSet = new OnClickListenerImpl()) : mMoreClickListenerSet).setValue(model));
                            // read model::clickFollow
                            modelClickFollowAndroidViewViewOnClickListener = (((mFollowClickListenerSet == null) ? (mFollowClickListenerSet = new OnClickListenerImpl1()) : mFollowClickListenerSet).setValue(model));
                            // read model::clickHeader
                            modelClickHeaderAndroidViewViewOnClickListener = ((mHeaderClickListenerSet == null) ? (mHeaderClickListenerSet = new OnClickListenerImpl2()) : mHeaderClickListenerSet).setValue(model);
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                        MutableLiveData<Boolean> modelTvFromVisibility = null;
                        if (model != null) {
                            // read model.tvFromVisibility
                            modelTvFromVisibility = model.getTvFromVisibility();
                        }
                        // Registers even when the LiveData is null, so slot 0 stops observing the
                        // old model's LiveData and watches only the current one; the same holds
                        // for slots 1 to 5 below.
                        updateLiveDataRegistration(0, modelTvFromVisibility);
                        if (modelTvFromVisibility != null) {
                            // read model.tvFromVisibility.getValue()
                            modelTvFromVisibilityGetValue = modelTvFromVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                        MutableLiveData<Drawable> modelUserLogo = null;
                        if (model != null) {
                            // read model.userLogo
                            modelUserLogo = model.getUserLogo();
                        }
                        updateLiveDataRegistration(1, modelUserLogo);
                        if (modelUserLogo != null) {
                            // read model.userLogo.getValue()
                            modelUserLogoGetValue = modelUserLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                        MutableLiveData<Boolean> modelPublishVisibility = null;
                        if (model != null) {
                            // read model.publishVisibility
                            modelPublishVisibility = model.getPublishVisibility();
                        }
                        updateLiveDataRegistration(2, modelPublishVisibility);
                        if (modelPublishVisibility != null) {
                            // read model.publishVisibility.getValue()
                            modelPublishVisibilityGetValue = modelPublishVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                        MutableLiveData<String> modelFollowButtonStatus = null;
                        if (model != null) {
                            // read model.followButtonStatus
                            modelFollowButtonStatus = model.getFollowButtonStatus();
                        }
                        updateLiveDataRegistration(3, modelFollowButtonStatus);
                        if (modelFollowButtonStatus != null) {
                            // read model.followButtonStatus.getValue()
                            modelFollowButtonStatusGetValue = modelFollowButtonStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                        MutableLiveData<Boolean> modelFeedButtonVisibility = null;
                        if (model != null) {
                            // read model.feedButtonVisibility
                            modelFeedButtonVisibility = model.getFeedButtonVisibility();
                        }
                        updateLiveDataRegistration(4, modelFeedButtonVisibility);
                        if (modelFeedButtonVisibility != null) {
                            // read model.feedButtonVisibility.getValue()
                            modelFeedButtonVisibilityGetValue = modelFeedButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                        MutableLiveData<String> modelTvFromText = null;
                        if (model != null) {
                            // read model.tvFromText
                            modelTvFromText = model.getTvFromText();
                        }
                        updateLiveDataRegistration(5, modelTvFromText);
                        if (modelTvFromText != null) {
                            // read model.tvFromText.getValue()
                            modelTvFromTextGetValue = modelTvFromText.getValue();
                    }
            }
        }
        // 0x300 means the user changed or everything was invalidated; with a null user all four
        // strings stay null.
        if ((dirtyFlags & 0x300L) != 0) {

                    // Example: accountLevel "1" makes userPkLogoVisibleGone true and ivDresser
                    // GONE; "2", null, or a null user gives VISIBLE, because "1".equals(null) is
                    // false.
                    if (user != null) {
                    // read user.headImage
                    userHeadImage = user.getHeadImage();
                    // read user.accountLevel
                    userAccountLevel = user.getAccountLevel();
                    // read user.headImageFrame
                    userHeadImageFrame = user.getHeadImageFrame();
                    // read user.nickName
                    userNickName = user.getNickName();
                }


                // read user.accountLevel.equals("1")
                userPkLogoVisibleGone = "1".equals(userAccountLevel);
            if((dirtyFlags & 0x300L) != 0) {
                if(userPkLogoVisibleGone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // read user.accountLevel.equals("1") ? View.GONE : View.VISIBLE
                    userAccountLevelPkVisibleGone = userPkLogoVisibleGone ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x242L) != 0) {
            // ivDresser's drawable comes from model.userLogo, while its visibility comes from
            // user.accountLevel, so two different variables drive this one view.
            ImageViewBindingAdapter.setImageDrawable(this.ivDresser, modelUserLogoGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.ivDresser.setVisibility(userAccountLevelPkVisibleGone);
            // The frame URL and the avatar URL both go to the same HeaderView, frame first,
            // through HeaderBinding.
            HeaderBinding.coverUrl(this.ivHead, userHeadImageFrame);
            HeaderBinding.headerUrl(this.ivHead, userHeadImage);
            TextViewBindingAdapter.setText(this.tvName, userNickName);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The avatar and the nickname share the header listener, so a tap on either calls
            // clickHeader.
            this.ivHead.setOnClickListener(modelClickHeaderAndroidViewViewOnClickListener);
            this.pkFeedMore.setOnClickListener(modelClickMoreAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(modelClickHeaderAndroidViewViewOnClickListener);
            this.tvSubscribeStatus.setOnClickListener(modelClickFollowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.tvFrom, modelTvFromTextGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            BaseViewBinding.setViewVisibility(this.tvFrom, modelTvFromVisibilityGetValue);
        }
        // Set only on a full invalidation, not on each model change: the inverse listeners read
        // mModel when they fire, so they need no rebinding.
        if ((dirtyFlags & 0x200L) != 0) {
            BaseViewBinding.setOnRefreshListener(this.tvFrom, tvFromVisibilityChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.tvFrom, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFromTextChangedListener);
            BaseViewBinding.setOnRefreshListener(this.tvPublishTxt, tvPublishTxtVisibilityChangedListener);
            BaseViewBinding.setOnRefreshListener(this.tvSubscribeStatus, tvSubscribeStatusVisibilityChangedListener);
            ViewUtilsKtKt.clipRadius(this.tvSubscribeStatus, 13);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            BaseViewBinding.setViewVisibility(this.tvPublishTxt, modelPublishVisibilityGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // The raw status string is handed to PureFollowButton's static adapter, which decides
            // how the button shows it.
            PureFollowButton.setPureFollowStatus(this.tvSubscribeStatus, modelFollowButtonStatusGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            BaseViewBinding.setViewVisibility(this.tvSubscribeStatus, modelFeedButtonVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FeedViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener(null) removes the handler instead
         * of attaching one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // When this is attached, value is non-null, because a null model yields no listener.
            this.value.onClickMore(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FeedViewModel value;
        public OnClickListenerImpl1 setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards a tap on tvSubscribeStatus to the model's clickFollow.
            this.value.clickFollow(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FeedViewModel value;
        public OnClickListenerImpl2 setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards taps on both ivHead and tvName to the model's clickHeader.
            this.value.clickHeader(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.tvFromVisibility
        flag 1 (0x2L): model.userLogo
        flag 2 (0x4L): model.publishVisibility
        flag 3 (0x8L): model.followButtonStatus
        flag 4 (0x10L): model.feedButtonVisibility
        flag 5 (0x20L): model.tvFromText
        flag 6 (0x40L): model
        flag 8 (0x100L): user
        flag 9 (0x200L): null
        flag 10 (0x400L): userPKLogoVisibleGone
        flag 11 (0x800L): userPKLogoVisibleGone
    flag mapping end*/
}
