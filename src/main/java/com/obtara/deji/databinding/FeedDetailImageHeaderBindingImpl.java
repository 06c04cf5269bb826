/*
 * Binds a feed-detail header layout to a FeedViewModel. It maps the inflated views into fields,
 * pushes feed text, store details and click handlers into them, and writes edits and visibility
 * changes from tvContent, tvGroup and tvTopic back into the model. Callers set the model through
 * setModel or setVariable, which mark dirty bits and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the view groups whose bits are set. The two visibility
 * LiveData objects are watched under local field ids 0 and 1, and every method here reads or
 * writes mDirtyFlags only inside synchronized(this).
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

/**
 * The model lives in the inherited mModel field, and the superclass keeps the public view fields.
 * This class adds the dirty bits, the private mboundView2 frame, the cached click adapters and the
 * inverse listeners.
 */
public class FeedDetailImageHeaderBindingImpl extends FeedDetailImageHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 15 of the bindings array, and the constructor casts them
        // back out of the same slots. For example, R.id.banner goes to slot 9 and becomes the
        // RecyclerView argument, and R.id.ll_tag goes to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.feedChoicenessStatus, 10);
        sViewsWithIds.put(R.id.tv_bannerPosition, 11);
        sViewsWithIds.put(R.id.iv_shop_cover, 12);
        sViewsWithIds.put(R.id.iv_see_more, 13);
        sViewsWithIds.put(R.id.flVoteContainer, 14);
        sViewsWithIds.put(R.id.ll_tag, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mModelOnClickTopicAndroidViewViewOnClickListener;
    /**
     * These cached click adapters, together with the topic one above, are created on the first
     * bind that has a non-null model. Each later bind re-points them at the current model rather
     * than allocating new ones.
     */
    private OnClickListenerImpl1 mModelOnClickCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelClickShopEntranceAndroidViewViewOnClickListener;
    /**
     * Two-way binding for the content text: when tvContent changes, its string is written into
     * model.feed through setContent. If the model or the feed is null, the edit is dropped without
     * error. Feed is not an observed field here, so this write sets no dirty bit and causes no
     * rebind.
     */
    private InverseBindingListener tvContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feed.content
            //         is model.getFeed().setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.feed != null
            boolean modelFeedJavaLangObjectNull = false;
            // model.feed
            com.obtara.deji.feed.bean.Feed modelFeed = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeed = model.getFeed();

                modelFeedJavaLangObjectNull = (modelFeed) != (null);
                if (modelFeedJavaLangObjectNull) {




                    // The cast only restates the type of the text read from the view; nothing is
                    // converted.
                    modelFeed.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for tvGroup's visibility: the boolean from BaseViewBinding.getViewVisibility
     * is written into model.circleVisible. While the binding observes that LiveData under local
     * field id 1, the write comes back through onChangeModelCircleVisible. That sets bit 0x2 and
     * re-applies the value to tvGroup on the next pass.
     */
    private InverseBindingListener tvGroupviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.circleVisible
            //         is model.getCircleVisible().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.obtara.common_ui.adpter.BaseViewBinding.getViewVisibility(tvGroup);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.circleVisible != null
            boolean modelCircleVisibleJavaLangObjectNull = false;
            // model.circleVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCircleVisible = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCircleVisible = model.getCircleVisible();

                modelCircleVisibleJavaLangObjectNull = (modelCircleVisible) != (null);
                if (modelCircleVisibleJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean for the LiveData. A missing model or a
                    // null circleVisible means the change is not stored anywhere.
                    modelCircleVisible.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for tvGroup's text, written into model.feed through setCircleName. Nothing
     * is stored when the model or the feed is null, and no rebind follows.
     */
    private InverseBindingListener tvGroupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feed.circleName
            //         is model.getFeed().setCircleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGroup);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.feed != null
            boolean modelFeedJavaLangObjectNull = false;
            // model.feed
            com.obtara.deji.feed.bean.Feed modelFeed = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeed = model.getFeed();

                modelFeedJavaLangObjectNull = (modelFeed) != (null);
                if (modelFeedJavaLangObjectNull) {




                    modelFeed.setCircleName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for tvTopic's visibility, written into model.topicVisible. That LiveData is
     * watched under local field id 0, so a stored change returns as bit 0x1 and refreshes only
     * tvTopic's visibility.
     */
    private InverseBindingListener tvTopicviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.topicVisible
            //         is model.getTopicVisible().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.obtara.common_ui.adpter.BaseViewBinding.getViewVisibility(tvTopic);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.topicVisible != null
            boolean modelTopicVisibleJavaLangObjectNull = false;
            // model.topicVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTopicVisible = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTopicVisible = model.getTopicVisible();

                modelTopicVisibleJavaLangObjectNull = (modelTopicVisible) != (null);
                if (modelTopicVisibleJavaLangObjectNull) {




                    modelTopicVisible.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for tvTopic's text, written into model.feed through setTopicName. As with
     * the other text listeners, a null model or feed drops the edit.
     */
    private InverseBindingListener tvTopicandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feed.topicName
            //         is model.getFeed().setTopicName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTopic);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
            // model.feed != null
            boolean modelFeedJavaLangObjectNull = false;
            // model.feed
            com.obtara.deji.feed.bean.Feed modelFeed = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeed = model.getFeed();

                modelFeedJavaLangObjectNull = (modelFeed) != (null);
                if (modelFeedJavaLangObjectNull) {




                    modelFeed.setTopicName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 16-slot array. Slots 0 to 7 hold the bound views that
     * the constructor untags, and slots 8 to 15 hold the id-only views listed in sViewsWithIds.
     */
    public FeedDetailImageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedDetailImageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields. It matches the ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The views in slots 0 to 7 carried tags so that mapBindings could find them; clearing the
        // tags leaves each view's tag free after setup.
        this.llFeedImageDetail.setTag(null);
        // This frame has no field in the superclass, so it is kept privately here. It receives the
        // store visibility and the shop-entrance click.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvGroup.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopTag.setTag(null);
        this.tvTopic.setTag(null);
        // Tags the root with this binding so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. That pass also installs the text
        // watchers and visibility listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone is enough. Every mask tested
                // in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8) contains it, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, whether queued or not yet started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // A variable of the wrong type throws ClassCastException here instead of returning
            // false.
            setModel((com.obtara.deji.ui.feed.viewmodel.FeedViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obtara.deji.ui.feed.viewmodel.FeedViewModel Model) {
        // The reference is stored before the lock is taken. Bit 0x4 then makes the next pass
        // re-read the feed, the click adapters and both LiveData objects, since 0x4 belongs to
        // masks 0xc, 0xd and 0xe.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 4, the model, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration: 0 is model.topicVisible and 1 is
        // model.circleVisible. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopicVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCircleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopicVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTopicVisible, int fieldId) {
        // A true return asks for a rebind. There, bit 0x1 passes only the 0xd checks, so only
        // tvTopic's visibility is re-read and re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCircleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCircleVisible, int fieldId) {
        // Bit 0x2 passes only the 0xe checks, so the next pass touches only tvGroup's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while views are
        // being updated sets fresh bits, and the following pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelFeedTopicName = null;
        android.view.View.OnClickListener modelOnClickTopicAndroidViewViewOnClickListener = null;
        java.lang.String ModelFeedContent = null;
        // The locals start as null, false or 0. With no model, the views therefore get null text,
        // no click listeners and GONE for the store frame.
        com.obtara.deji.ui.feed.viewmodel.FeedViewModel model = mModel;
        java.lang.String ModelFeedStoreVoYetaiName = null;
        android.view.View.OnClickListener modelOnClickCircleAndroidViewViewOnClickListener = null;
        java.lang.String modelFeedStoreVoBranchStoreName = null;
        int modelFeedShowStoreViewVISIBLEViewGONE = 0;
        boolean modelFeedShowStore = false;
        java.lang.String ModelFeedCircleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTopicVisible = null;
        java.lang.Boolean ModelTopicVisibleGet = null;
        com.obtara.deji.feed.bean.FeedDetailStoreVo modelFeedStoreVo = null;
        java.lang.String ModelFeedStoreVoBrandName = null;
        android.view.View.OnClickListener modelClickShopEntranceAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCircleVisible = null;
        java.lang.Boolean ModelCircleVisibleGet = null;
        java.lang.String concatModelFeedStoreVoBranchStoreNameModelFeedStoreVoFloorName = null;
        java.lang.String modelFeedStoreVoFloorName = null;
        com.obtara.deji.feed.bean.Feed modelFeed = null;

        // Values are read only when at least one input bit, 0x1 through 0x8, is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // This block handles a model change or a full invalidation. For example, after
            // setModel the bits are 0x4, and 0x4 & 0xc = 0x4, so the feed, store and click
            // adapters are all re-read.
            if ((dirtyFlags & 0xcL) != 0) {

                    // The adapters' setValue returns null for a null model. This branch runs only
                    // for a non-null model, so the adapters handed out here are never null.
                    if (model != null) {
                        // read model.feed
                        modelFeed = model.getFeed();
                        // read model::onClickTopic
                        modelOnClickTopicAndroidViewViewOnClickListener = (((mModelOnClickTopicAndroidViewViewOnClickListener == null) ? (mModelOnClickTopicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickTopicAndroidViewViewOnClickListener).setValue(model));
                        // read model::onClickCircle
                        modelOnClickCircleAndroidViewViewOnClickListener = (((mModelOnClickCircleAndroidViewViewOnClickListener == null) ? (mModelOnClickCircleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnClickCircleAndroidViewViewOnClickListener).setValue(model));
                        // read model::clickShopEntrance
                        modelClickShopEntranceAndroidViewViewOnClickListener = (((mModelClickShopEntranceAndroidViewViewOnClickListener == null) ? (mModelClickShopEntranceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelClickShopEntranceAndroidViewViewOnClickListener).setValue(model));
                    }


                    // A null feed leaves every feed-derived string null and showStore false.
                    if (modelFeed != null) {
                        // read model.feed.topicName
                        ModelFeedTopicName = modelFeed.getTopicName();
                        // read model.feed.storeVo
                        modelFeedStoreVo = modelFeed.getStoreVo();
                        // read model.feed.showStore
                        modelFeedShowStore = modelFeed.getShowStore();
                        // read model.feed.content
                        ModelFeedContent = modelFeed.getContent();
                        // read model.feed.circleName
                        ModelFeedCircleName = modelFeed.getCircleName();
                    }


                    // A null storeVo leaves the brand, branch, floor and sector names null.
                    if (modelFeedStoreVo != null) {
                        // read model.feed.storeVo.branchStoreName
                        modelFeedStoreVoBranchStoreName = modelFeedStoreVo.getBranchStoreName();
                        // read model.feed.storeVo.brandName
                        ModelFeedStoreVoBrandName = modelFeedStoreVo.getBrandName();
                        // read model.feed.storeVo.floorName
                        modelFeedStoreVoFloorName = modelFeedStoreVo.getFloorName();
                        // read model.feed.storeVo.yetaiName
                        ModelFeedStoreVoYetaiName = modelFeedStoreVo.getYetaiName();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelFeedShowStore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.feed.storeVo.branchStoreName + model.feed.storeVo.floorName
                    concatModelFeedStoreVoBranchStoreNameModelFeedStoreVoFloorName = (modelFeedStoreVoBranchStoreName) + (modelFeedStoreVoFloorName);
                    // read model.feed.showStore ? View.VISIBLE : View.GONE
                    modelFeedShowStoreViewVISIBLEViewGONE = ((modelFeedShowStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Bits 0x1, 0x4 or 0x8 lead here. For example, a change to topicVisible alone sets
                // 0x1: 0x1 & 0xc = 0 skips the feed block, while 0x1 & 0xd = 0x1 re-reads just
                // this value.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.topicVisible
                        modelTopicVisible = model.getTopicVisible();
                    }
                    // This runs even when the LiveData is null. Swapping or clearing the model
                    // therefore drops the observer on the previous model's topicVisible.
                    updateLiveDataRegistration(0, modelTopicVisible);

                    if (modelTopicVisible != null) {
                        // read model.topicVisible.getValue()
                        ModelTopicVisibleGet = modelTopicVisible.getValue();
                    }
                }
                // Bits 0x2, 0x4 or 0x8 lead here, mirroring the topic block for circleVisible.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.circleVisible
                        modelCircleVisible = model.getCircleVisible();
                    }
                    // Local id 1 must match the case in onFieldChange that routes to
                    // onChangeModelCircleVisible.
                    updateLiveDataRegistration(1, modelCircleVisible);

                    if (modelCircleVisible != null) {
                        // read model.circleVisible.getValue()
                        ModelCircleVisibleGet = modelCircleVisible.getValue();
                    }
                }
        }
        // Uses the same 0xc mask as the reads, so these views are written only when their values
        // were recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, showStore false gives View.GONE, which hides the store frame, and true
            // gives View.VISIBLE.
            this.mboundView2.setVisibility(modelFeedShowStoreViewVISIBLEViewGONE);
            // A null adapter, when there is no model, removes any earlier click handler.
            this.mboundView2.setOnClickListener(modelClickShopEntranceAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, ModelFeedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, ModelFeedCircleName);
            this.tvGroup.setOnClickListener(modelOnClickCircleAndroidViewViewOnClickListener);
            // The shop address is branchStoreName followed directly by floorName with no
            // separator. For example, "East Wing" and "3F" give "East Wing3F".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, concatModelFeedStoreVoBranchStoreNameModelFeedStoreVoFloorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, ModelFeedStoreVoBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTag, ModelFeedStoreVoYetaiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, ModelFeedTopicName);
            this.tvTopic.setOnClickListener(modelOnClickTopicAndroidViewViewOnClickListener);
        }
        // This runs only on a full invalidation, bit 0x8 from invalidateAll. The inverse listeners
        // are attached here once and are not reattached by setModel.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three nulls mean no custom before, on or after text callbacks. Only the inverse
            // listener is told about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, null, null, null, tvContentandroidTextAttrChanged);
            com.obtara.common_ui.adpter.BaseViewBinding.setOnRefreshListener(this.tvGroup, tvGroupviewVisibilityAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGroup, null, null, null, tvGroupandroidTextAttrChanged);
            com.obtara.common_ui.adpter.BaseViewBinding.setOnRefreshListener(this.tvTopic, tvTopicviewVisibilityAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTopic, null, null, null, tvTopicandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean goes through as read, and stays null when the LiveData or the model is
            // missing.
            com.obtara.common_ui.adpter.BaseViewBinding.setViewVisibility(this.tvGroup, ModelCircleVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied on bits 0x1, 0x4 or 0x8, the same mask as the topic read block.
            com.obtara.common_ui.adpter.BaseViewBinding.setViewVisibility(this.tvTopic, ModelTopicVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener and onClick never runs with
         * a null value.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickTopic.
            this.value.onClickTopic(arg0); 
        }
    }
    /**
     * Same pattern as the topic adapter, forwarding clicks to the model's onClickCircle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCircle(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks on the store frame to the model's clickShopEntrance.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtara.deji.ui.feed.viewmodel.FeedViewModel value;
        public OnClickListenerImpl2 setValue(com.obtara.deji.ui.feed.viewmodel.FeedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickShopEntrance(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.topicVisible
        flag 1 (0x2L): model.circleVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.feed.showStore ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.feed.showStore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
