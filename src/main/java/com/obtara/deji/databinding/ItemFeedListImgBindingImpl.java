/*
 * Binds a feed list item to a FeedViewModel and a Feed; the item shows circle and topic labels,
 * text content and an image banner or a video. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, derives texts and
 * visibilities from the Feed, and wires click listeners that forward to the model. It also pushes
 * the model's circleVisible and topicVisible LiveData values onto the label views. Three included
 * layouts (user header, video, interaction bar) are child bindings: invalidation, lifecycle owner
 * and execution are passed on to them, and their changes come back through onFieldChange.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.adpter.BaseViewBinding;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.base.bean.FileOss;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.util.ex.StringExKt;
import com.obtara.deji.widget.ViewBindingEx;

import java.util.List;

public class ItemFeedListImgBindingImpl extends ItemFeedListImgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, one per bound view or include; the slot numbers used here must match the casts
        // from bindings[] in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0 is the root LinearLayout; its two includes land in slot 13 (user header) and slot
        // 15 (interaction bar).
        sIncludes.setIncludes(0, 
            new String[] {"layout_feed_item_detail_user", "layout_feed_interactive_operation_bar"},
            new int[] {13, 15},
            new int[] {R.layout.layout_feed_item_detail_user, R.layout.layout_feed_interactive_operation_bar});
        // The video layout is included inside the RelativeLayout in slot 3 (rlVideo) and lands in
        // slot 14.
        sIncludes.setIncludes(3, 
            new String[] {"layout_video"},
            new int[] {14},
            new int[] {R.layout.layout_video});
        // These views are found by id rather than by binding tag: banner goes to slot 16 and
        // ll_tag to slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.ll_tag, 17);
    }

    // listeners
    private OnClickListenerImpl2 mModelOnClickCircleAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once, on the first bind that has a model, and is then
     * pointed at the current model again on each later bind through setValue.
     */
    private OnClickListenerImpl mModelOnClickClickViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnClickTopicAndroidViewViewOnClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4viewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's visibility back into model.circleVisible
            boolean viewVisibility = BaseViewBinding.getViewVisibility(mboundView4);
            FeedViewModel model = mModel;
            // With no model bound, or a model whose LiveData getter returns null, the visibility
            // change is dropped.
            if (model != null) {
                MutableLiveData<Boolean> modelCircleVisible = model.getCircleVisible();
                if (modelCircleVisible != null) {
                    modelCircleVisible.setValue(viewVisibility);
                }
            }
        }
    };
    private InverseBindingListener mboundView5viewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's visibility back into model.topicVisible
            boolean viewVisibility = BaseViewBinding.getViewVisibility(mboundView5);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelTopicVisible = model.getTopicVisible();
                if (modelTopicVisible != null) {
                    modelTopicVisible.setValue(viewVisibility);
                }
            }
        }
    };
    /**
     * This listener writes the same LiveData as mboundView4's, so a visibility change on either
     * circle label updates circleVisible; the topic pair (mboundView5 and tvTopic) likewise shares
     * topicVisible.
     */
    private InverseBindingListener tvGroupviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's visibility back into model.circleVisible
            boolean viewVisibility = BaseViewBinding.getViewVisibility(tvGroup);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelCircleVisible = model.getCircleVisible();
                if (modelCircleVisible != null) {
                    modelCircleVisible.setValue(viewVisibility);
                }
            }
        }
    };
    private InverseBindingListener tvTopicviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the view's visibility back into model.topicVisible
            boolean viewVisibility = BaseViewBinding.getViewVisibility(tvTopic);
            FeedViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelTopicVisible = model.getTopicVisible();
                if (modelTopicVisible != null) {
                    modelTopicVisible.setValue(viewVisibility);
                }
            }
        }
    };

    /**
     * Starts with every bit set, then invalidateAll in the constructor sets it to 0x80. Bits: 0x1
     * topicVisible value, 0x2 video include, 0x4 circleVisible value, 0x8 user include, 0x10
     * interaction bar include, 0x20 model, 0x40 feed, 0x80 full rebind; higher bits are only set
     * on the local copy inside executeBindings to record branch choices.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView mboundView4;
    private final TextView mboundView5;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using sIncludes and
     * sViewsWithIds.
     */
    public ItemFeedListImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFeedListImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed objects, matching onFieldChange ids 0 to 4.
        super(bindingComponent, root, 5
            , (ViewPager2) bindings[16]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[2]
            , (LayoutFeedItemDetailUserBinding) bindings[13]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[17]
            , (LottieAnimationView) bindings[10]
            , (LayoutFeedInteractiveOperationBarBinding) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LayoutVideoBinding) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.card.setTag(null);
        this.cvBannerBg.setTag(null);
        this.cvVideoBg.setTag(null);
        // Registers the include as a child binding so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.feedListUser);
        this.ivBannerIcon.setTag(null);
        this.lvFeedTag.setTag(null);
        // The TextViews in slots 4 and 5 have no superclass field, so they are kept here.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.pkFeedInteractiveOperation);
        this.rlBanner.setTag(null);
        this.rlVideo.setTag(null);
        this.tvBannerPosition.setTag(null);
        this.tvContent.setTag(null);
        this.tvGroup.setTag(null);
        this.tvTopic.setTag(null);
        setContainedBinding(this.videoContainer);
        setRootTag(root);
        // Sets up a full rebind (0x80) for the first pass, so every block in executeBindings runs
        // once, including the one-time clipping and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        feedListUser.invalidateAll();
        videoContainer.invalidateAll();
        pkFeedInteractiveOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each include; any one pending is enough to
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedListUser.hasPendingBindings()) {
            return true;
        }
        if (videoContainer.hasPendingBindings()) {
            return true;
        }
        if (pkFeedInteractiveOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 (model) and 2 (feed) are the ones handled here; any other id returns
        // false so the caller can tell it was not applied.
        if (4 == variableId) {
            setModel((FeedViewModel) variable);
        }
        else if (2 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FeedViewModel Model) {
        // The field is written before the bit is set so the rebind reads the new model; 0x20
        // reruns the listener block and both LiveData blocks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFeed(Feed Feed) {
        // 0x40 reruns only the texts and visibilities derived from the feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the includes observe their own LiveData with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        feedListUser.setLifecycleOwner(lifecycleOwner);
        videoContainer.setLifecycleOwner(lifecycleOwner);
        pkFeedInteractiveOperation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed object to its dirty bit; returning true asks for a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopicVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoContainer((LayoutVideoBinding) object, fieldId);
            case 2 :
                return onChangeModelCircleVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFeedListUser((LayoutFeedItemDetailUserBinding) object, fieldId);
            case 4 :
                return onChangePkFeedInteractiveOperation((LayoutFeedInteractiveOperationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopicVisible(MutableLiveData<Boolean> ModelTopicVisible, int fieldId) {
        // Only field id 0, a change of the whole object, marks it dirty; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoContainer(LayoutVideoBinding VideoContainer, int fieldId) {
        // 0x2 selects no block of its own; the pass it triggers reaches the video include through
        // executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCircleVisible(MutableLiveData<Boolean> ModelCircleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedListUser(LayoutFeedItemDetailUserBinding FeedListUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkFeedInteractiveOperation(LayoutFeedInteractiveOperationBarBinding PkFeedInteractiveOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and feed are read once so the whole pass works on one consistent pair.
        FeedViewModel model = mModel;
        Feed feed = mFeed;
        OnClickListenerImpl modelOnClickClickView = null;
        OnClickListenerImpl1 modelOnClickTopic = null;
        OnClickListenerImpl2 modelOnClickCircle = null;
        // model.topicVisible.getValue()
        Boolean modelTopicVisibleGetValue = null;
        // model.circleVisible.getValue()
        Boolean modelCircleVisibleGetValue = null;

        // 0xa5 covers full rebind, model, circleVisible and topicVisible: all model-side work.
        if ((dirtyFlags & 0xa5L) != 0) {
            // 0xa0 is full rebind or new model; with a null model all three listeners stay null
            // and are then cleared from the views.
            if ((dirtyFlags & 0xa0L) != 0 && model != null) {
                if (this.mModelOnClickClickViewAndroidViewViewOnClickListener == null) {
                    this.mModelOnClickClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same listener object pointed at this model.
                modelOnClickClickView = this.mModelOnClickClickViewAndroidViewViewOnClickListener.setValue(model);
                if (this.mModelOnClickTopicAndroidViewViewOnClickListener == null) {
                    this.mModelOnClickTopicAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelOnClickTopic = this.mModelOnClickTopicAndroidViewViewOnClickListener.setValue(model);
                if (this.mModelOnClickCircleAndroidViewViewOnClickListener == null) {
                    this.mModelOnClickCircleAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                modelOnClickCircle = this.mModelOnClickCircleAndroidViewViewOnClickListener.setValue(model);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                MutableLiveData<Boolean> modelTopicVisible = null;
                if (model != null) {
                    modelTopicVisible = model.getTopicVisible();
                }
                // Swaps the LiveData observed in slot 0 for the model's current one; passing null
                // stops observing, so later changes to the old model's value no longer set 0x1.
                updateLiveDataRegistration(0, modelTopicVisible);
                if (modelTopicVisible != null) {
                    modelTopicVisibleGetValue = modelTopicVisible.getValue();
                }
            }
            // 0xa4 covers full rebind, model, or a change in circleVisible's value.
            if ((dirtyFlags & 0xa4L) != 0) {
                MutableLiveData<Boolean> modelCircleVisible = null;
                if (model != null) {
                    modelCircleVisible = model.getCircleVisible();
                }
                updateLiveDataRegistration(2, modelCircleVisible);
                if (modelCircleVisible != null) {
                    modelCircleVisibleGetValue = modelCircleVisible.getValue();
                }
            }
        }

        // showBanner starts true so a type "1" feed keeps the banner without further checks.
        boolean showBanner = true;
        String feedType = null;
        boolean hasOssList = false;
        boolean feedTypeEquals1 = false;
        int contentVisibility = 0;
        int bannerIconVisibility = 0;
        String feedContent = null;
        List<FileOss> feedOssList = null;
        String feedCircleName = null;
        String feedTopicName = null;
        // 0xc0 is full rebind or new feed. With a null feed every value stays null, so the list
        // check and both type checks give false.
        if ((dirtyFlags & 0xc0L) != 0) {
            String iconFeedType = null;
            if (feed != null) {
                feedTopicName = feed.getTopicName();
                feedContent = feed.getContent();
                feedCircleName = feed.getCircleName();
                feedOssList = feed.getOssList();
                iconFeedType = feed.getType();
                feedType = feed.getType();
            }
            boolean contentIsNull = StringExKt.isNull(feedContent);
            hasOssList = feedOssList != null;
            // "3".equals on a null type gives false rather than throwing.
            boolean iconTypeEquals3 = "3".equals(iconFeedType);
            feedTypeEquals1 = "1".equals(feedType);
            // The branch bits record which way each test went; of these, 0x200 (list present) and
            // 0x40000 (type not "1") are read further down.
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= contentIsNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (hasOssList) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= iconTypeEquals3 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (feedTypeEquals1) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            contentVisibility = contentIsNull ? View.GONE : View.VISIBLE;
            bannerIconVisibility = iconTypeEquals3 ? View.VISIBLE : View.GONE;
        }

        // position label is only shown for more than one image
        int bannerPositionVisibility;
        // Reached only when the feed has an image list. Example: 3 images gives size 3 > 1, so the
        // position label is VISIBLE; 1 image gives GONE.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean hasMultipleOss = (feedOssList != null ? feedOssList.size() : 0) > 1;
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= hasMultipleOss ? 0x8000L : 0x4000L;
            }
            bannerPositionVisibility = hasMultipleOss ? View.VISIBLE : View.GONE;
        }
        else {
            // 0 equals View.VISIBLE, but this default only reaches the view when 0xc0 is set, and
            // then a missing list overrides it with GONE below.
            bannerPositionVisibility = 0;
        }
        // Checked only for a type other than "1"; for type "1" it stays false and showBanner keeps
        // its true.
        boolean bannerTypeEquals3 = (dirtyFlags & 0x40000L) != 0 ? "3".equals(feedType) : false;
        int bannerVisibility;
        if ((dirtyFlags & 0xc0L) != 0) {
            if (!hasOssList) {
                bannerPositionVisibility = View.GONE;
            }
            // banner is shown for type "1" or "3"
            if (!feedTypeEquals1) {
                // Example: type "3" makes bannerTypeEquals3 true, so the banner is VISIBLE; type
                // "2" or a null type gives false, so it is GONE.
                showBanner = bannerTypeEquals3;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= showBanner ? 0x800L : 0x400L;
            }
            bannerVisibility = showBanner ? View.VISIBLE : View.GONE;
        }
        else {
            // No feed work in this pass: both values are placeholders and no view is set from
            // them.
            bannerPositionVisibility = 0;
            bannerVisibility = 0;
        }

        // Both circle labels share one listener, and both topic labels share another.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.card.setOnClickListener(modelOnClickClickView);
            this.mboundView4.setOnClickListener(modelOnClickCircle);
            this.mboundView5.setOnClickListener(modelOnClickTopic);
            this.tvGroup.setOnClickListener(modelOnClickCircle);
            this.tvTopic.setOnClickListener(modelOnClickTopic);
        }
        // Runs only on a full rebind: applies the corner clipping and hooks up the inverse
        // visibility listeners, once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtilsKtKt.clipRadius(this.cvBannerBg, 8);
            ViewUtilsKtKt.clipRadius(this.cvVideoBg, 8);
            ViewUtilsKtKt.clipRadius(this.mboundView4, 13);
            BaseViewBinding.setOnRefreshListener(this.mboundView4, mboundView4viewVisibilityAttrChanged);
            ViewUtilsKtKt.clipRadius(this.mboundView5, 13);
            BaseViewBinding.setOnRefreshListener(this.mboundView5, mboundView5viewVisibilityAttrChanged);
            ViewUtilsKtKt.clipRadius(this.tvBannerPosition, 9);
            ViewUtilsKtKt.clipRadius(this.tvGroup, 13);
            BaseViewBinding.setOnRefreshListener(this.tvGroup, tvGroupviewVisibilityAttrChanged);
            ViewUtilsKtKt.clipRadius(this.tvTopic, 13);
            BaseViewBinding.setOnRefreshListener(this.tvTopic, tvTopicviewVisibilityAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ivBannerIcon.setVisibility(bannerIconVisibility);
            // The lottie view receives the whole feed object as is, null included.
            ViewBindingEx.feedLottie(this.lvFeedTag, feed);
            TextViewBindingAdapter.setText(this.mboundView4, feedCircleName);
            TextViewBindingAdapter.setText(this.mboundView5, feedTopicName);
            this.rlBanner.setVisibility(bannerVisibility);
            this.tvBannerPosition.setVisibility(bannerPositionVisibility);
            TextViewBindingAdapter.setText(this.tvContent, feedContent);
            this.tvContent.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tvGroup, feedCircleName);
            TextViewBindingAdapter.setText(this.tvTopic, feedTopicName);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Both circle labels take the same value; with no model or no LiveData value it is
            // passed on as null.
            BaseViewBinding.setViewVisibility(this.mboundView4, modelCircleVisibleGetValue);
            BaseViewBinding.setViewVisibility(this.tvGroup, modelCircleVisibleGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BaseViewBinding.setViewVisibility(this.mboundView5, modelTopicVisibleGetValue);
            BaseViewBinding.setViewVisibility(this.tvTopic, modelTopicVisibleGetValue);
        }
        // The includes are bound after this layout's own views, in the same pass.
        executeBindingsOn(feedListUser);
        executeBindingsOn(videoContainer);
        executeBindingsOn(pkFeedInteractiveOperation);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FeedViewModel value;
        /**
         * setValue is only called with a non-null model; when the model becomes null the views get
         * a null listener instead, so onClick does not run against a null value.
         */
        public OnClickListenerImpl setValue(FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickClickView(arg0);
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
            // Forwards to onClickTopic; used by both topic labels.
            this.value.onClickTopic(arg0);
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
            // Forwards to onClickCircle; used by mboundView4 and tvGroup.
            this.value.onClickCircle(arg0);
        }
    }
}
