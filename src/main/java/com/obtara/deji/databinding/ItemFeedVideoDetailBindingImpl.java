/*
 * Binds one feed-detail item layout, with its included video layout, to a FeedViewModel and a Feed
 * bean, and keeps the views in step with them. Setters and LiveData change callbacks set bits in
 * mDirtyFlags under a lock and request a rebind, and executeBindings later takes and clears those
 * bits. It then reads only the values whose bits are set and pushes them into the views. Three
 * inverse listeners carry view-side visibility and follow state back into the model's LiveData.
 * The model-bound click listeners are created lazily and reused across rebinds.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obtara.common_ui.adpter.BaseViewBinding;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.common_ui.widget.textview.ExpandTextView;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.FeedDetailStoreVo;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.util.ex.StringExKt;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderBinding;

/**
 * Dirty bits used across the class: 0x1 topicVisible, 0x2 the included video binding, 0x4
 * circleVisible, 0x8 followButtonStatus, 0x10 model, 0x20 feed, 0x40 full invalidation. Bits from
 * 0x80 upward are set only inside executeBindings to mark which branch of a conditional expression
 * is taken.
 */
public class ItemFeedVideoDetailBindingImpl extends ItemFeedVideoDetailBinding  {

    /**
     * Describes the single included layout, so mapBindings can place its binding object into the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root that hosts the include, and slot 13 receives the layout_video binding
        // that becomes videoContainer.
        sIncludes.setIncludes(0, new String[] {"layout_video"}, new int[] {13}, new int[] {R.layout.layout_video});
        // Views that have ids but no binding expressions, mapped to array slots 14 to 19 so the
        // superclass constructor can still expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedVideoInfoContainer, 14);
        sViewsWithIds.put(R.id.feedVideoContentUnion, 15);
        sViewsWithIds.put(R.id.ll_topic_circle, 16);
        sViewsWithIds.put(R.id.ct_expand, 17);
        sViewsWithIds.put(R.id.iv_shop_cover, 18);
        sViewsWithIds.put(R.id.iv_see_more, 19);
    }
    // listeners
    private OnClickListenerImpl2 mModelClickFollowAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind with a non-null model and then reused, so
     * a new model only swaps the target it holds.
     */
    private OnClickListenerImpl4 mModelClickHeaderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelClickShopEntranceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnClickCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl mModelOnClickTopicAndroidViewViewOnClickListener;
    // inverse binding: circle visibility -> model.circleVisible
    private InverseBindingListener feedVideoContentCircleviewVisibilityAttrChanged = new InverseBindingListener() {
        // Runs when the circle view reports a visibility change, and copies that state into
        // model.circleVisible. Setting the LiveData fires onChangeModelCircleVisible, which marks
        // bit 0x4 dirty so the value is bound back.
        @Override
        public void onChange() {
            boolean viewVisibility = BaseViewBinding.getViewVisibility(ItemFeedVideoDetailBindingImpl.this.feedVideoContentCircle);
            FeedViewModel model = ItemFeedVideoDetailBindingImpl.this.mModel;
            // With no model, or a model that returns no LiveData, the view change is dropped
            // rather than throwing.
            if (model != null) {
                MutableLiveData<Boolean> circleVisible = model.getCircleVisible();
                if (circleVisible != null) {
                    circleVisible.setValue(viewVisibility);
                }
            }
        }
    };
    // inverse binding: follow button status -> model.followButtonStatus
    private InverseBindingListener feedVideoContentStatussetFollowStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the follow status back from the button view, using the single-argument
            // overload.
            String followStatus = FollowButton.setFollowStatus(ItemFeedVideoDetailBindingImpl.this.feedVideoContentStatus);
            FeedViewModel model = ItemFeedVideoDetailBindingImpl.this.mModel;
            if (model != null) {
                MutableLiveData<String> followButtonStatus = model.getFollowButtonStatus();
                if (followButtonStatus != null) {
                    followButtonStatus.setValue(followStatus);
                }
            }
        }
    };
    // inverse binding: topic visibility -> model.topicVisible
    private InverseBindingListener feedVideoContentTopicviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as the circle listener, but from the topic view into
            // model.topicVisible, and it leads to dirty bit 0x1.
            boolean viewVisibility = BaseViewBinding.getViewVisibility(ItemFeedVideoDetailBindingImpl.this.feedVideoContentTopic);
            FeedViewModel model = ItemFeedVideoDetailBindingImpl.this.mModel;
            if (model != null) {
                MutableLiveData<Boolean> topicVisible = model.getTopicVisible();
                if (topicVisible != null) {
                    topicVisible.setValue(viewVisibility);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so anything checked before the constructor's invalidateAll counts
     * as pending.
     */
    private long mDirtyFlags = -1L;


    public ItemFeedVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, indexed as declared in
        // sIncludes and sViewsWithIds, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFeedVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four ids handled in
        // onFieldChange (0 to 3). The remaining arguments hand each array slot, cast to its view
        // type, to the superclass fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.CheckedTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obtara.common_ui.widget.textview.ExpandTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.obtara.deji.widget.header.HeaderView) bindings[6]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.obtara.common_ui.widget.imageview.NiceImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.obtara.deji.databinding.LayoutVideoBinding) bindings[13]
            );
        // Clears the binding tags on bound views so view tags don't keep layout markers once the
        // views are mapped.
        this.clShopEntrance.setTag(null);
        this.feedVideoContent.setTag(null);
        this.feedVideoContentAddress.setTag(null);
        this.feedVideoContentCircle.setTag(null);
        this.feedVideoContentDesc.setTag(null);
        this.feedVideoContentIdentification.setTag(null);
        this.feedVideoContentName.setTag(null);
        this.feedVideoContentPortrait.setTag(null);
        this.feedVideoContentStatus.setTag(null);
        this.feedVideoContentTime.setTag(null);
        this.feedVideoContentTopic.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopName.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.videoContainer);
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings binds every expression and installs the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 satisfies every mask tested in executeBindings, so
                // the other bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, because it keeps its own dirty state.
        videoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, means a rebind is still owed. A pending
            // rebind in the included binding counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps the layout variable ids: 4 is the model and 2 is the feed. An unknown id returns
        // false so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast throws ClassCastException if the caller passes the wrong type for the id.
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else if (2 == variableId) {
            setFeed((com.obtara.deji.feed.bean.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        // The field is written before the bit is set, so a rebind that sees 0x10 also sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 4 that setVariable maps to the model, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeed(com.obtara.deji.feed.bean.Feed Feed) {
        // Feed changes set only 0x20, which drives the feed-derived texts and visibilities but not
        // the click listeners.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the owner too, otherwise its own LiveData observers would have
        // no lifecycle.
        videoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration or assigned by
        // setContainedBinding. Returning true marks the change as relevant and lets the superclass
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopicVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoContainer((com.obtara.deji.databinding.LayoutVideoBinding) object, fieldId);
            case 2 :
                return onChangeModelCircleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFollowButtonStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopicVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTopicVisible, int fieldId) {
        // fieldId 0 is the whole-object change; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoContainer(com.obtara.deji.databinding.LayoutVideoBinding VideoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a change in the included binding. The masks in executeBindings don't
                    // include 0x2, so the effect comes from executeBindingsOn at the end of the
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCircleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCircleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowButtonStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFollowButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel model = mModel;
        Feed feed = mFeed;
        OnClickListenerImpl modelOnClickTopicListener = null;
        OnClickListenerImpl1 modelOnClickCircleListener = null;
        OnClickListenerImpl2 modelClickFollowListener = null;
        OnClickListenerImpl3 modelClickShopEntranceListener = null;
        OnClickListenerImpl4 modelClickHeaderListener = null;
        java.lang.String modelFollowButtonStatusValue = null;
        java.lang.Boolean modelTopicVisibleValue = null;
        java.lang.Boolean modelCircleVisibleValue = null;

        // 0x5d is 0x40|0x10|0x8|0x4|0x1: either a full or model invalidation, or one of the three
        // model LiveData values changed.
        if ((dirtyFlags & 0x5dL) != 0) {
            // Listeners are refreshed only when the model itself changed (0x10) or on full
            // invalidation (0x40). With a null model all five stay null, and the views get their
            // click listeners cleared.
            if ((dirtyFlags & 0x50L) != 0 && model != null) {
                if (mModelOnClickTopicAndroidViewViewOnClickListener == null) {
                    mModelOnClickTopicAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same reused instance, now pointing at the current model.
                modelOnClickTopicListener = mModelOnClickTopicAndroidViewViewOnClickListener.setValue(model);
                if (mModelOnClickCircleAndroidViewViewOnClickListener == null) {
                    mModelOnClickCircleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelOnClickCircleListener = mModelOnClickCircleAndroidViewViewOnClickListener.setValue(model);
                if (mModelClickFollowAndroidViewViewOnClickListener == null) {
                    mModelClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                modelClickFollowListener = mModelClickFollowAndroidViewViewOnClickListener.setValue(model);
                if (mModelClickShopEntranceAndroidViewViewOnClickListener == null) {
                    mModelClickShopEntranceAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                modelClickShopEntranceListener = mModelClickShopEntranceAndroidViewViewOnClickListener.setValue(model);
                if (mModelClickHeaderAndroidViewViewOnClickListener == null) {
                    mModelClickHeaderAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                modelClickHeaderListener = mModelClickHeaderAndroidViewViewOnClickListener.setValue(model);
            }
            // 0x51 means topicVisible changed, the model changed, or everything was invalidated.
            if ((dirtyFlags & 0x51L) != 0) {
                MutableLiveData<Boolean> modelTopicVisible = null;
                if (model != null) {
                    // read model.topicVisible
                    modelTopicVisible = model.getTopicVisible();
                }
                // Moves the observation for local field 0 to the current LiveData, or drops it
                // when null, so a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, modelTopicVisible);
                if (modelTopicVisible != null) {
                    // The value may still be null if the LiveData was never set, and the
                    // visibility adapter receives that null.
                    modelTopicVisibleValue = modelTopicVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                MutableLiveData<Boolean> modelCircleVisible = null;
                if (model != null) {
                    // read model.circleVisible
                    modelCircleVisible = model.getCircleVisible();
                }
                updateLiveDataRegistration(2, modelCircleVisible);
                if (modelCircleVisible != null) {
                    modelCircleVisibleValue = modelCircleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                MutableLiveData<String> modelFollowButtonStatus = null;
                if (model != null) {
                    // read model.followButtonStatus
                    modelFollowButtonStatus = model.getFollowButtonStatus();
                }
                updateLiveDataRegistration(3, modelFollowButtonStatus);
                if (modelFollowButtonStatus != null) {
                    modelFollowButtonStatusValue = modelFollowButtonStatus.getValue();
                }
            }
        }

        java.lang.String feedStorePosition = null;
        java.lang.String feedStoreAddress = null;
        java.lang.String feedContent = null;
        int feedVideoContentAddressVisibility = 0;
        int clShopEntranceVisibility = 0;
        boolean feedContentUserNull = false;
        boolean feedNotMineFeed = false;
        UserInfo feedContentUser = null;
        java.lang.String feedStoreVoBrandName = null;
        java.lang.String feedCircleName = null;
        java.lang.String feedTopicName = null;
        java.lang.String dateFormatFeedFeedTime = null;
        // 0x60 is 0x40|0x20: the feed changed or everything was invalidated. Model-only changes
        // skip this block.
        if ((dirtyFlags & 0x60L) != 0) {
            long feedFeedTime = 0L;
            boolean feedMineFeed = false;
            FeedDetailStoreVo feedStoreVo = null;
            boolean feedShowStore = false;
            // With a null feed every field keeps its default. For example, feedTime stays 0L and
            // the store is hidden because showStore stays false.
            if (feed != null) {
                feedTopicName = feed.getTopicName();
                feedFeedTime = feed.getFeedTime();
                feedContent = feed.getContent();
                feedCircleName = feed.getCircleName();
                feedContentUser = feed.getFeedUser();
                feedMineFeed = feed.isMineFeed();
                feedStoreVo = feed.getStoreVo();
                feedStorePosition = feed.getPosition();
                feedShowStore = feed.getShowStore();
            }
            // The date text is formatted even without a feed, from the 0L default.
            dateFormatFeedFeedTime = DateUtil.dateFormat(feedFeedTime);
            feedContentUserNull = feedContentUser == null;
            // The follow button is shown only for feeds that aren't the viewer's own, so a null
            // feed counts as not mine.
            feedNotMineFeed = !feedMineFeed;
            boolean feedPositionIsNull = StringExKt.isNull(feedStorePosition);
            // mark which user-dependent values have to be read below
            if ((dirtyFlags & 0x60L) != 0) {
                // A null author sets the branch bits for the null side of each conditional.
                // Otherwise bits 0x800, 0x2000, 0x20000 and 0x80000 request the reads of
                // headImage, nickName, accountLevel and headImageFrame below.
                if (feedContentUserNull) {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x40000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x20000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Records which branch of the address-visibility expression is taken: 0x10000 when
                // the position is null, 0x8000 otherwise.
                dirtyFlags |= feedPositionIsNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= feedShowStore ? 0x400L : 0x200L;
            }
            java.lang.String feedStoreVoFloorName = null;
            java.lang.String feedStoreVoBranchStoreName = null;
            if (feedStoreVo != null) {
                // read feed.storeVo.floorName
                feedStoreVoFloorName = feedStoreVo.getFloorName();
                // read feed.storeVo.brandName
                feedStoreVoBrandName = feedStoreVo.getBrandName();
                // read feed.storeVo.branchStoreName
                feedStoreVoBranchStoreName = feedStoreVo.getBranchStoreName();
            }
            // A store position that isn't null shows the address line. With a null position it is
            // hidden.
            feedVideoContentAddressVisibility = feedPositionIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            clShopEntranceVisibility = feedShowStore ? android.view.View.VISIBLE : android.view.View.GONE;
            // The shop address line is the branch store name followed directly by the floor name,
            // with no separator.
            feedStoreAddress = feedStoreVoBranchStoreName + feedStoreVoFloorName;
        }

        java.lang.String feedContentUserHeadImage = null;
        // The avatar image is read only when the author exists (bit 0x800).
        if ((dirtyFlags & 0x800L) != 0 && feedContentUser != null) {
            // read feed.feedUser.headImage
            feedContentUserHeadImage = feedContentUser.getHeadImage();
        }
        int accountLevelVisibility = 0;
        // Bit 0x20000 is set only for a non-null author. The author is read again from feed here
        // rather than reusing feedContentUser.
        if ((dirtyFlags & 0x20000L) != 0) {
            UserInfo feedUser = null;
            if (feed != null) {
                feedUser = feed.getFeedUser();
            }
            java.lang.String feedUserAccountLevel = null;
            if (feedUser != null) {
                // read feed.feedUser.accountLevel
                feedUserAccountLevel = feedUser.getAccountLevel();
            }
            // read "1".equals(feed.feedUser.accountLevel)
            boolean accountLevelIsOne = "1".equals(feedUserAccountLevel);
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= accountLevelIsOne ? 0x100L : 0x80L;
            }
            // An account level of exactly "1" hides the identification badge, and any other value,
            // null included, shows it. For example, "2" gives VISIBLE.
            accountLevelVisibility = accountLevelIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        java.lang.String feedContentUserHeadImageFrame = null;
        if ((dirtyFlags & 0x80000L) != 0 && feedContentUser != null) {
            // read feed.feedUser.headImageFrame
            feedContentUserHeadImageFrame = feedContentUser.getHeadImageFrame();
        }
        java.lang.String feedContentUserNickName = null;
        if ((dirtyFlags & 0x2000L) != 0 && feedContentUser != null) {
            // read feed.feedUser.nickName
            feedContentUserNickName = feedContentUser.getNickName();
        }

        java.lang.String portraitCoverUrl = null;
        java.lang.String nickName = null;
        java.lang.String portraitHeaderUrl = null;
        int identificationVisibility = 0;
        if ((dirtyFlags & 0x60L) != 0) {
            // Each author-derived value falls back to null when there is no author, so views from
            // a previous feed are cleared rather than kept.
            portraitCoverUrl = feedContentUserNull ? null : feedContentUserHeadImageFrame;
            nickName = feedContentUserNull ? null : feedContentUserNickName;
            portraitHeaderUrl = feedContentUserNull ? null : feedContentUserHeadImage;
            // No author always hides the badge. Otherwise the badge follows the account-level
            // result computed above.
            identificationVisibility = feedContentUserNull ? android.view.View.GONE : accountLevelVisibility;
        }

        // Rebinds the click targets only when the model changed (0x10) or on full invalidation
        // (0x40). The name and the portrait share the header listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.clShopEntrance.setOnClickListener(modelClickShopEntranceListener);
            this.feedVideoContentCircle.setOnClickListener(modelOnClickCircleListener);
            this.feedVideoContentName.setOnClickListener(modelClickHeaderListener);
            this.feedVideoContentPortrait.setOnClickListener(modelClickHeaderListener);
            this.feedVideoContentStatus.setOnClickListener(modelClickFollowListener);
            this.feedVideoContentTopic.setOnClickListener(modelOnClickTopicListener);
        }
        // Every feed-derived view is rewritten together whenever bit 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x60L) != 0) {
            this.clShopEntrance.setVisibility(clShopEntranceVisibility);
            TextViewBindingAdapter.setText(this.feedVideoContentAddress, feedStorePosition);
            this.feedVideoContentAddress.setVisibility(feedVideoContentAddressVisibility);
            TextViewBindingAdapter.setText(this.feedVideoContentCircle, feedCircleName);
            ExpandTextView.setContent(this.feedVideoContentDesc, feedContent);
            this.feedVideoContentIdentification.setVisibility(identificationVisibility);
            TextViewBindingAdapter.setText(this.feedVideoContentName, nickName);
            HeaderBinding.coverUrl(this.feedVideoContentPortrait, portraitCoverUrl);
            HeaderBinding.headerUrl(this.feedVideoContentPortrait, portraitHeaderUrl);
            // Shows the follow button only for feeds not marked as the viewer's own.
            BaseViewBinding.setViewVisibility(this.feedVideoContentStatus, feedNotMineFeed);
            TextViewBindingAdapter.setText(this.feedVideoContentTime, dateFormatFeedFeedTime);
            TextViewBindingAdapter.setText(this.feedVideoContentTopic, feedTopicName);
            TextViewBindingAdapter.setText(this.tvShopAddress, feedStoreAddress);
            TextViewBindingAdapter.setText(this.tvShopName, feedStoreVoBrandName);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The circle's visibility comes from model.circleVisible, separately from the circle
            // name text set from the feed.
            BaseViewBinding.setViewVisibility(this.feedVideoContentCircle, modelCircleVisibleValue);
        }
        // The inverse listeners are attached only on full invalidation. They are fields of this
        // object, so the same instances stay in place afterwards.
        if ((dirtyFlags & 0x40L) != 0) {
            BaseViewBinding.setOnRefreshListener(this.feedVideoContentCircle, feedVideoContentCircleviewVisibilityAttrChanged);
            FollowButton.setFollowStatus(this.feedVideoContentStatus, feedVideoContentStatussetFollowStatusAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.feedVideoContentTopic, feedVideoContentTopicviewVisibilityAttrChanged);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Pushes the model's follow status into the button. This overload takes the String,
            // while the one above takes the change listener.
            FollowButton.setFollowStatus(this.feedVideoContentStatus, modelFollowButtonStatusValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BaseViewBinding.setViewVisibility(this.feedVideoContentTopic, modelTopicVisibleValue);
        }
        // Runs the included layout's pending bindings in the same pass, so both layouts update
        // together.
        executeBindingsOn(videoContainer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * dereference null on click.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the model held at the last rebind.
            this.value.onClickTopic(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same forwarding pattern, here to the model's circle handler.
            this.value.onClickCircle(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl2 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the follow button to the model's follow handler.
            this.value.clickFollow(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl3 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the shop entrance container to the model.
            this.value.clickShopEntrance(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl4 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Shared by the name text and the portrait, so both reach the same header handler.
            this.value.clickHeader(view);
        }
    }
}
