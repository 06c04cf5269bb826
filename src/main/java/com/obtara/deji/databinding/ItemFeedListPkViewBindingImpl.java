/*
 * Binds one two-option vote card in a feed list to a FeedPKViewModel and a Feed. The card's text,
 * images, visibilities, drawables and layout weights follow eleven MutableLiveData values of the
 * model plus plain fields of the feed, and four click targets forward to model methods. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads just the sources whose bits are set, and pushes the values
 * into the views. Eleven InverseBindingListener fields work in the other direction, copying a
 * view's visibility, text or drawable back into the matching LiveData when the view reports a
 * change.
 */
package com.obtara.deji.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.adpter.BaseViewBinding;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.Vote;
import com.obtara.deji.feed.bean.VoteOption;
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.util.ex.StringExKt;

/**
 * Declares no view fields of its own: the views passed to super in the constructor, and mModel and
 * mFeed, are fields of ItemFeedListPkViewBinding, which this class fills in and keeps in step with
 * the model and feed.
 */
public class ItemFeedListPkViewBindingImpl extends ItemFeedListPkViewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array: slots 18 to 24 are filled from this table, and the lower slots come from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_desc, 18);
        sViewsWithIds.put(R.id.cl_pk_img, 19);
        sViewsWithIds.put(R.id.lv_feed_tag, 20);
        sViewsWithIds.put(R.id.cl_img, 21);
        sViewsWithIds.put(R.id.pkLeftCard, 22);
        sViewsWithIds.put(R.id.pkImg, 23);
        sViewsWithIds.put(R.id.pkRightCard, 24);
    }

    // variables
    @Nullable
    private OnClickListenerImpl mModelRightSupportClickListener;
    /**
     * This field and the three around it each cache one click forwarder. Each is created the first
     * time a non-null model is bound and then reused, with setValue swapping in the current model
     * on every pass that rebinds the model.
     */
    @Nullable
    private OnClickListenerImpl1 mModelTopicClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelLeftSupportClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelCircleClickListener;
    // OnChangeListener
    private InverseBindingListener pkFeedParticipateLeftviewVisibilityAttrChanged = new InverseBindingListener() {
        // Runs when BaseViewBinding signals a visibility change on pkFeedParticipateLeft, which is
        // hooked up by setOnRefreshListener in the full bind. It copies the view's visibility
        // flag, as BaseViewBinding.getViewVisibility reports it, into model.canJoinPk, so the view
        // and the LiveData agree in both directions.
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedParticipateLeft)
            //         is model.canJoinPk.set(inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedParticipateLeft);
            // localize variables for thread safety
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;


            // The model and its LiveData are each checked for null before the write. If either one
            // is missing, the view change is dropped and not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                if (modelCanJoinPkJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. While the binding
                    // observes canJoinPk, this write comes back through onChangeModelCanJoinPk as
                    // bit 0x40 and schedules a normal forward pass.
                    modelCanJoinPk.setValue(((boolean) canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Same write-back as for pkFeedParticipateLeft. Both participate views feed the one canJoinPk
     * LiveData, so whichever reports last decides its value.
     */
    private InverseBindingListener pkFeedParticipateRightviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedParticipateRight)
            //         is model.canJoinPk.set(inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedParticipateRight);
            // localize variables for thread safety
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                if (modelCanJoinPkJavaLangObjectNull) {
                    modelCanJoinPk.setValue(((boolean) canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Copies pkFeedResultIcon's visibility flag into the LiveData returned by
     * model.isShowResult(). The forward bind reads that same LiveData under bit 0x200 to set this
     * view's visibility.
     */
    private InverseBindingListener pkFeedResultIconviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedResultIcon)
            //         is model.showResult.set(inViewVisibility)
            boolean showResultJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedResultIcon);
            // localize variables for thread safety
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.showResult != null
            boolean modelShowResultJavaLangObjectNull = false;
            // model.showResult
            MutableLiveData<Boolean> modelShowResult = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelShowResult = model.isShowResult();
                modelShowResultJavaLangObjectNull = (modelShowResult) != (null);
                if (modelShowResultJavaLangObjectNull) {
                    modelShowResult.setValue(((boolean) showResultJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Fires through the TextWatcher installed on pkFeedResultLeft and stores the view's current
     * text, as a String, into model.leftVoteNum. The forward bind writes that text from the same
     * LiveData under bit 0x1, so a text set by the forward pass can also reach this listener.
     */
    private InverseBindingListener pkFeedResultLeftandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(binding.pkFeedResultLeft)
            //         is model.leftVoteNum.set(inTextViewTextandroidTextAttrChanged)
            String inTextViewTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(pkFeedResultLeft);
            // localize variables for thread safety
            // model.leftVoteNum
            MutableLiveData<String> modelLeftVoteNum = null;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.leftVoteNum != null
            boolean modelLeftVoteNumJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelLeftVoteNum = model.getLeftVoteNum();
                modelLeftVoteNumJavaLangObjectNull = (modelLeftVoteNum) != (null);
                if (modelLeftVoteNumJavaLangObjectNull) {
                    modelLeftVoteNum.setValue(((String) (inTextViewTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Unlike the participate views, the result views hold the negated flag. Worked case: if
     * pkFeedResultLeft reports visible (true), canJoinPk is set to false, which matches the
     * forward bind that drives the result views from !canJoinPk under bit 0x40.
     */
    private InverseBindingListener pkFeedResultLeftviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedResultLeft)
            //         is model.canJoinPk.set(!inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedResultLeft);
            // localize variables for thread safety
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                // The negation keeps this write the inverse of the forward binding through
                // modelCanJoinPkInv. Without it, the two directions would disagree about what a
                // visible result view means.
                if (modelCanJoinPkJavaLangObjectNull) {
                    // model.canJoinPk.set((java.lang.Boolean) !boolean)
                    modelCanJoinPk.setValue(((boolean) !canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Reads the start drawable of pkFeedResultLeft through BaseViewBinding.viewStart and stores it
     * in model.supportLeft, the LiveData the forward bind applies under bit 0x8.
     */
    private InverseBindingListener pkFeedResultLeftdrawableStartAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.viewStart(binding.pkFeedResultLeft)
            //         is model.supportLeft.set(inViewStartDrawable)
            Drawable inViewStartDrawable = BaseViewBinding.viewStart(pkFeedResultLeft);
            // localize variables for thread safety
            // model
            FeedPKViewModel model = mModel;
            // model.supportLeft
            MutableLiveData<Drawable> modelSupportLeft = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.supportLeft != null
            boolean modelSupportLeftJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSupportLeft = model.getSupportLeft();
                modelSupportLeftJavaLangObjectNull = (modelSupportLeft) != (null);
                if (modelSupportLeftJavaLangObjectNull) {
                    modelSupportLeft.setValue(((Drawable) (inViewStartDrawable)));
                }
            }
        }
    };
    /**
     * Same negated rule for the left result background: canJoinPk becomes the opposite of
     * pkFeedResultLeftBg's visibility flag.
     */
    private InverseBindingListener pkFeedResultLeftBgviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedResultLeftBg)
            //         is model.canJoinPk.set(!inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedResultLeftBg);
            // localize variables for thread safety
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                if (modelCanJoinPkJavaLangObjectNull) {
                    // model.canJoinPk.set((java.lang.Boolean) !boolean)
                    modelCanJoinPk.setValue(((boolean) !canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Mirror of the left drawable listener, for the end drawable of pkFeedResultRight. It writes
     * into model.supportRight, which the forward bind reads under bit 0x80.
     */
    private InverseBindingListener pkFeedResultRightdrawableEndAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.viewEnd(binding.pkFeedResultRight)
            //         is model.supportRight.set(inViewEndDrawable)
            Drawable inViewEndDrawable = BaseViewBinding.viewEnd(pkFeedResultRight);
            // localize variables for thread safety
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.supportRight != null
            boolean modelSupportRightJavaLangObjectNull = false;
            // model.supportRight
            MutableLiveData<Drawable> modelSupportRight = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSupportRight = model.getSupportRight();
                modelSupportRightJavaLangObjectNull = (modelSupportRight) != (null);
                if (modelSupportRightJavaLangObjectNull) {
                    modelSupportRight.setValue(((Drawable) (inViewEndDrawable)));
                }
            }
        }
    };
    /**
     * Right-hand counterpart of the left text listener. It stores pkFeedResultRight's text into
     * model.rightVoteNum, which the forward bind reads under bit 0x400.
     */
    private InverseBindingListener pkFeedResultRightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(binding.pkFeedResultRight)
            //         is model.rightVoteNum.set(inTextViewTextandroidTextAttrChanged)
            String inTextViewTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(pkFeedResultRight);
            // localize variables for thread safety
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.rightVoteNum != null
            boolean modelRightVoteNumJavaLangObjectNull = false;
            // model.rightVoteNum
            MutableLiveData<String> modelRightVoteNum = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelRightVoteNum = model.getRightVoteNum();
                modelRightVoteNumJavaLangObjectNull = (modelRightVoteNum) != (null);
                if (modelRightVoteNumJavaLangObjectNull) {
                    modelRightVoteNum.setValue(((String) (inTextViewTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * pkFeedResultRight is bound forward from !canJoinPk, so its visibility flag is negated again
     * here before it is stored.
     */
    private InverseBindingListener pkFeedResultRightviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedResultRight)
            //         is model.canJoinPk.set(!inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedResultRight);
            // localize variables for thread safety
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;
            // model
            FeedPKViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                if (modelCanJoinPkJavaLangObjectNull) {
                    // model.canJoinPk.set((java.lang.Boolean) !boolean)
                    modelCanJoinPk.setValue(((boolean) !canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };
    /**
     * Six views write canJoinPk in total, two directly and four negated. Any one of them changing
     * its visibility can therefore reset the flag that the others are bound to.
     */
    private InverseBindingListener pkFeedResultRightBgviewVisibilityAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseViewBinding.getViewVisibility(binding.pkFeedResultRightBg)
            //         is model.canJoinPk.set(!inViewVisibility)
            boolean canJoinPkJavaLangBooleanBoxedInverseCallbackValue = BaseViewBinding.getViewVisibility(pkFeedResultRightBg);
            // localize variables for thread safety
            // model
            FeedPKViewModel model = mModel;
            // model.canJoinPk
            MutableLiveData<Boolean> modelCanJoinPk = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.canJoinPk != null
            boolean modelCanJoinPkJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCanJoinPk = model.getCanJoinPk();
                modelCanJoinPkJavaLangObjectNull = (modelCanJoinPk) != (null);
                if (modelCanJoinPkJavaLangObjectNull) {
                    // model.canJoinPk.set((java.lang.Boolean) !boolean)
                    modelCanJoinPk.setValue(((boolean) !canJoinPkJavaLangBooleanBoxedInverseCallbackValue));
                }
            }
        }
    };

    /**
     * Records which sources need rebinding. Bits 0x1 to 0x400 are the eleven LiveData values in
     * local field id order (0x1 is leftVoteNum and 0x400 is rightVoteNum), 0x800 is the model,
     * 0x1000 is the feed, and 0x2000 means a full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x2000 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the inflated root into a 25-slot array of views, indexes 0 to 24, using the tags on
     * bound views and the id table in sViewsWithIds. It then hands the array to the private
     * constructor.
     */
    public ItemFeedListPkViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemFeedListPkViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 11 tells the base class how many observable fields to track, matching local field
        // ids 0 to 10 in onFieldChange. Each cast below must agree with the view type at that slot
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 11
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[21]
                , (CardView) bindings[19]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (LottieAnimationView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (NiceImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[15]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[14]
                , (ImageView) bindings[13]
                , (NiceImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (ImageView) bindings[23]
                , (CardView) bindings[22]
                , (CardView) bindings[24]
        );
        // Clears the tags that mapBindings used to locate these views; the tags are not needed
        // once the view references are stored.
        this.cvFeedLeft.setTag(null);
        this.cvFeedRight.setTag(null);
        this.pkFeedCircleDetail.setTag(null);
        this.pkFeedDesc.setTag(null);
        this.pkFeedLeft.setTag(null);
        this.pkFeedLeftDesc.setTag(null);
        this.pkFeedParticipateLeft.setTag(null);
        this.pkFeedParticipateRight.setTag(null);
        this.pkFeedResultIcon.setTag(null);
        this.pkFeedResultLeft.setTag(null);
        this.pkFeedResultLeftBg.setTag(null);
        this.pkFeedResultRight.setTag(null);
        this.pkFeedResultRightBg.setTag(null);
        this.pkFeedRight.setTag(null);
        this.pkFeedRightDesc.setTag(null);
        this.pkFeedSquare.setTag(null);
        this.pkFeedTitle.setTag(null);
        this.pkFeedTopicDetail.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last. It sets 0x2000 and requests the first pass, and that pass is the only
        // one that installs the clip radii and the inverse-listener hooks.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other pending bits. Nothing is lost,
            // because every section mask in executeBindings includes 0x2000, so all views are
            // rewritten.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the 0x2000 full-rebind bit that the
            // constructor leaves until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 4 goes to setModel and 2 goes to setFeed, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and leaves the object
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // A non-null object that is not a FeedPKViewModel throws ClassCastException here; null
            // is accepted and clears the model.
            setModel((FeedPKViewModel) variable);
        } else if (2 == variableId) {
            setFeed((Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the model sets bit 0x800, and every model section mask (0x2800, 0x2801 through
     * 0x2c00) contains 0x800. The next pass therefore re-reads all eleven LiveData values and
     * re-registers observers on the new model's instances.
     */
    @Override
    public void setModel(@Nullable FeedPKViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Announces the change under id 4 to anything observing this binding, then schedules the
        // rebind that actually updates the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 appears only in the 0x3000 mask. A new feed therefore refreshes the title,
     * description, circle and topic text without touching any model-driven view.
     */
    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called from the LiveData observers that updateLiveDataRegistration registers. localFieldId
     * is the id given at registration, so each case must match the id that executeBindings uses
     * for the same LiveData. Returning true makes the base class schedule a rebind; ids outside 0
     * to 10 return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelLeftVoteNum((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeModelLeftSize((MutableLiveData<Float>) object, fieldId);
            }
            case 2: {
                return onChangeModelLeftVote((MutableLiveData<VoteOption>) object, fieldId);
            }
            case 3: {
                return onChangeModelSupportLeft((MutableLiveData<Drawable>) object, fieldId);
            }
            case 4: {
                return onChangeModelResultResId((MutableLiveData<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeModelRightVote((MutableLiveData<VoteOption>) object, fieldId);
            }
            case 6: {
                return onChangeModelCanJoinPk((MutableLiveData<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeModelSupportRight((MutableLiveData<Drawable>) object, fieldId);
            }
            case 8: {
                return onChangeModelRightSize((MutableLiveData<Float>) object, fieldId);
            }
            case 9: {
                return onChangeModelIsShowResult((MutableLiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeModelRightVoteNum((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the id a LiveData change arrives with, and
     * sets its own bit, here 0x1. Worked case: if only leftVoteNum changes, mDirtyFlags becomes
     * 0x1, and executeBindings runs just the 0x2801 read and the setText on pkFeedResultLeft.
     */
    private boolean onChangeModelLeftVoteNum(MutableLiveData<String> ModelLeftVoteNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for leftSize, which feeds the layout weight of pkFeedResultLeftBg.
     */
    private boolean onChangeModelLeftSize(MutableLiveData<Float> ModelLeftSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for leftVote; one change here refreshes the left image, description and button text
     * together.
     */
    private boolean onChangeModelLeftVote(MutableLiveData<VoteOption> ModelLeftVote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for supportLeft, the start drawable of pkFeedResultLeft.
     */
    private boolean onChangeModelSupportLeft(MutableLiveData<Drawable> ModelSupportLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for resultResId, which is loaded into pkFeedResultIcon.
     */
    private boolean onChangeModelResultResId(MutableLiveData<Integer> ModelResultResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for rightVote, covering the right image, description and button text.
     */
    private boolean onChangeModelRightVote(MutableLiveData<VoteOption> ModelRightVote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for canJoinPk, which drives six visibilities at once.
     */
    private boolean onChangeModelCanJoinPk(MutableLiveData<Boolean> ModelCanJoinPk, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for supportRight, the end drawable of pkFeedResultRight.
     */
    private boolean onChangeModelSupportRight(MutableLiveData<Drawable> ModelSupportRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for rightSize, the weight of pkFeedResultRightBg.
     */
    private boolean onChangeModelRightSize(MutableLiveData<Float> ModelRightSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for the LiveData from isShowResult, which sets the visibility of pkFeedResultIcon.
     */
    private boolean onChangeModelIsShowResult(MutableLiveData<Boolean> ModelIsShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for rightVoteNum, the text of pkFeedResultRight.
     */
    private boolean onChangeModelRightVoteNum(MutableLiveData<String> ModelRightVoteNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every source whose bit is set into locals, then it
     * writes those locals into views. Each write is guarded by the same mask as its read, so a
     * view is only touched when its source may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works with a single model and a single feed.
        FeedPKViewModel model = mModel;
        Feed feed = mFeed;
        OnClickListenerImpl modelRightSupportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelOnClickTopicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelLeftSupportAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelOnClickCircleAndroidViewViewOnClickListener = null;
        MutableLiveData<String> modelLeftVoteNum = null;
        String leftVoteNumModelLeftVoteNumGet = null;
        MutableLiveData<Float> modelLeftSize = null;
        float modelLeftSizeModelLeftSizeGet = 0.0f;
        MutableLiveData<VoteOption> modelLeftVote = null;
        VoteOption leftVoteModelLeftVoteGet = null;
        String modelLeftImgUrl = null;
        String modelLeftDescriptionJavaLangString = null;
        String modelLeftButtonNameJavaLangString = null;
        MutableLiveData<Drawable> modelSupportLeft = null;
        Drawable supportLeftModelSupportLeftGet = null;
        MutableLiveData<Integer> modelResultResId = null;
        int resultResIdModelResultResIdGet = 0;
        MutableLiveData<VoteOption> modelRightVote = null;
        VoteOption rightVoteModelRightVoteGet = null;
        String rightVoteModelRightVoteButtonName = null;
        String rightVoteModelRightVoteDescription = null;
        String modelRightImgUrl = null;
        MutableLiveData<Boolean> modelCanJoinPk = null;
        Boolean canJoinPkModelCanJoinPkGet = null;
        boolean modelCanJoinPkInv = false;
        MutableLiveData<Drawable> modelSupportRight = null;
        Drawable supportRightModelSupportRightGet = null;
        MutableLiveData<Float> modelRightSize = null;
        float modelRightSizeModelRightSizeGet = 0.0f;
        MutableLiveData<Boolean> modelIsShowResult = null;
        Boolean isShowResultModelIsShowResultGet = null;
        MutableLiveData<String> modelRightVoteNum = null;
        String rightVoteNumModelRightVoteNumGet = null;
        Vote feedVotePkDetail = null;
        String feedVotePkDetailTitle = null;
        String feedCircleName = null;
        String feedTopicName = null;
        String feedContent = null;
        boolean stringExKtIsNullFeedContent = false;
        boolean feedVotePkDetailTitleJavaLangObjectNull = true;
        int pkFeedDescVisibility = 0;
        int pkFeedTitleVisibility = 0;

        // 0x2fff covers every model bit plus 0x2000, so a feed-only change (0x1000) skips this
        // whole read block.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // The listeners are rebuilt only when the model itself changed or on a full rebind.
            // With a null model all four locals stay null, so the later setOnClickListener calls
            // clear the clicks on those views.
            if ((dirtyFlags & 0x2800L) != 0) {
                if (model != null) {
                    // read model::rightSupport
                    modelRightSupportAndroidViewViewOnClickListener = (((mModelRightSupportClickListener == null) ? (mModelRightSupportClickListener = new OnClickListenerImpl()) : mModelRightSupportClickListener).setValue(model));
                    // read model::onClickTopic
                    modelOnClickTopicAndroidViewViewOnClickListener = (((mModelTopicClickListener == null) ? (mModelTopicClickListener = new OnClickListenerImpl1()) : mModelTopicClickListener).setValue(model));
                    // read model::leftSupport
                    modelLeftSupportAndroidViewViewOnClickListener = (((mModelLeftSupportClickListener == null) ? (mModelLeftSupportClickListener = new OnClickListenerImpl2()) : mModelLeftSupportClickListener).setValue(model));
                    // read model::onClickCircle
                    modelOnClickCircleAndroidViewViewOnClickListener = (((mModelCircleClickListener == null) ? (mModelCircleClickListener = new OnClickListenerImpl3()) : mModelCircleClickListener).setValue(model));
                }
            }
            // Worked mask: 0x2801 combines leftVoteNum's own bit 0x1, the model bit 0x800 and the
            // full-rebind bit 0x2000. This read runs when the value changes, when a new model
            // arrives, or on the first pass, and each following section uses the same pattern with
            // its own bit.
            if ((dirtyFlags & 0x2801L) != 0) {

                if (model != null) {
                    // read model.leftVoteNum
                    modelLeftVoteNum = model.getLeftVoteNum();
                }
                // Re-registers local field 0 on the current LiveData, replacing any observer on a
                // previous model's instance; passing null when the model is null only unregisters.
                updateLiveDataRegistration(0, modelLeftVoteNum);

                if (modelLeftVoteNum != null) {
                    // read model.leftVoteNum.getValue()
                    leftVoteNumModelLeftVoteNumGet = modelLeftVoteNum.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                if (model != null) {
                    // read model.leftSize
                    modelLeftSize = model.getLeftSize();
                }
                // safeUnbox on the next line turns a missing LiveData or a null value into 0f, so
                // the weight binding always receives a number.
                updateLiveDataRegistration(1, modelLeftSize);

                // read model.leftSize.getValue()
                modelLeftSizeModelLeftSizeGet = ViewDataBinding.safeUnbox(modelLeftSize != null ? modelLeftSize.getValue() : null);
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                if (model != null) {
                    // read model.leftVote
                    modelLeftVote = model.getLeftVote();
                }
                updateLiveDataRegistration(2, modelLeftVote);

                if (modelLeftVote != null) {
                    // read model.leftVote.getValue()
                    leftVoteModelLeftVoteGet = modelLeftVote.getValue();
                }

                // The image URL, description and button name all stay null when the vote option is
                // null, and those nulls are passed on to the image loader and setText below.
                if (leftVoteModelLeftVoteGet != null) {
                    // read model.leftVote.getValue().imgUrl
                    modelLeftImgUrl = leftVoteModelLeftVoteGet.getImgUrl();
                    // read model.leftVote.getValue().description
                    modelLeftDescriptionJavaLangString = leftVoteModelLeftVoteGet.getDescription();
                    // read model.leftVote.getValue().buttonName
                    modelLeftButtonNameJavaLangString = leftVoteModelLeftVoteGet.getButtonName();
                }
            }
            // A missing LiveData or null value leaves the drawable null, and it is handed to
            // BaseViewBinding.viewStart unchanged.
            if ((dirtyFlags & 0x2808L) != 0) {

                if (model != null) {
                    // read model.supportLeft
                    modelSupportLeft = model.getSupportLeft();
                }
                updateLiveDataRegistration(3, modelSupportLeft);

                if (modelSupportLeft != null) {
                    // read model.supportLeft.getValue()
                    supportLeftModelSupportLeftGet = modelSupportLeft.getValue();
                }
            }
            // resultResId unboxes to 0 when it is absent, and that 0 still reaches
            // GlideExKt.bindWithXML.
            if ((dirtyFlags & 0x2810L) != 0) {

                if (model != null) {
                    // read model.resultResId
                    modelResultResId = model.getResultResId();
                }
                updateLiveDataRegistration(4, modelResultResId);

                // read model.resultResId.getValue()
                resultResIdModelResultResIdGet = ViewDataBinding.safeUnbox(modelResultResId != null ? modelResultResId.getValue() : null);
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                if (model != null) {
                    // read model.rightVote
                    modelRightVote = model.getRightVote();
                }
                updateLiveDataRegistration(5, modelRightVote);

                if (modelRightVote != null) {
                    // read model.rightVote.getValue()
                    rightVoteModelRightVoteGet = modelRightVote.getValue();
                }

                // Same null rule as the left option: with no right vote option, the button name,
                // description and image URL all go out as null.
                if (rightVoteModelRightVoteGet != null) {
                    // read model.rightVote.getValue().buttonName
                    rightVoteModelRightVoteButtonName = rightVoteModelRightVoteGet.getButtonName();
                    // read model.rightVote.getValue().description
                    rightVoteModelRightVoteDescription = rightVoteModelRightVoteGet.getDescription();
                    // read model.rightVote.getValue().imgUrl
                    modelRightImgUrl = rightVoteModelRightVoteGet.getImgUrl();
                }
            }
            // canJoinPkModelCanJoinPkGet keeps the boxed value, null included, for the participate
            // views. modelCanJoinPkInv is unboxed first, so null becomes false and its inverse
            // true, which means the result views receive true.
            if ((dirtyFlags & 0x2840L) != 0) {

                if (model != null) {
                    // read model.canJoinPk
                    modelCanJoinPk = model.getCanJoinPk();
                }
                updateLiveDataRegistration(6, modelCanJoinPk);

                if (modelCanJoinPk != null) {
                    // read model.canJoinPk.getValue()
                    canJoinPkModelCanJoinPkGet = modelCanJoinPk.getValue();
                }

                // read !model.canJoinPk.getValue()
                modelCanJoinPkInv = !ViewDataBinding.safeUnbox(canJoinPkModelCanJoinPkGet);
            }
            // Drawable for the end of pkFeedResultRight, with the same null handling as
            // supportLeft.
            if ((dirtyFlags & 0x2880L) != 0) {

                if (model != null) {
                    // read model.supportRight
                    modelSupportRight = model.getSupportRight();
                }
                updateLiveDataRegistration(7, modelSupportRight);

                if (modelSupportRight != null) {
                    // read model.supportRight.getValue()
                    supportRightModelSupportRightGet = modelSupportRight.getValue();
                }
            }
            // Right weight, 0f when absent, mirroring the left weight read.
            if ((dirtyFlags & 0x2900L) != 0) {

                if (model != null) {
                    // read model.rightSize
                    modelRightSize = model.getRightSize();
                }
                updateLiveDataRegistration(8, modelRightSize);

                // read model.rightSize.getValue()
                modelRightSizeModelRightSizeGet = ViewDataBinding.safeUnbox(modelRightSize != null ? modelRightSize.getValue() : null);
            }
            // Keeps the boxed Boolean, null included, for BaseViewBinding.setViewVisibility on the
            // result icon.
            if ((dirtyFlags & 0x2a00L) != 0) {

                if (model != null) {
                    // read model.isShowResult
                    modelIsShowResult = model.isShowResult();
                }
                updateLiveDataRegistration(9, modelIsShowResult);

                if (modelIsShowResult != null) {
                    // read model.isShowResult.getValue()
                    isShowResultModelIsShowResultGet = modelIsShowResult.getValue();
                }
            }
            // Right vote count text; it stays null if the model or its LiveData is missing.
            if ((dirtyFlags & 0x2c00L) != 0) {

                if (model != null) {
                    // read model.rightVoteNum
                    modelRightVoteNum = model.getRightVoteNum();
                }
                updateLiveDataRegistration(10, modelRightVoteNum);

                if (modelRightVoteNum != null) {
                    // read model.rightVoteNum.getValue()
                    rightVoteNumModelRightVoteNumGet = modelRightVoteNum.getValue();
                }
            }
        }
        // Runs for a new feed or a full rebind. With a null feed, the circle, topic, content and
        // title are all set to null, and the title visibility becomes GONE.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (feed != null) {
                    // read feed.topicName
                    feedTopicName = feed.getTopicName();
                    // read feed.content
                    feedContent = feed.getContent();
                    // read feed.circleName
                    feedCircleName = feed.getCircleName();
                    // read feed.votePkDetail
                    feedVotePkDetail = feed.getVotePkDetail();
                }
            // read StringExKt.isNull(feed.content)
            stringExKtIsNullFeedContent = StringExKt.isNull(feedContent);
            // The description is hidden with GONE when StringExKt.isNull returns true for
            // feed.content, and shown otherwise.
            if((dirtyFlags & 0x3000L) != 0) {
                if(stringExKtIsNullFeedContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // The title is read only when votePkDetail exists. Otherwise feedVotePkDetailTitle
            // keeps its null start value and the title is hidden.
            if (feedVotePkDetail != null) {
                // read feed.votePkDetail.title
                feedVotePkDetailTitle = feedVotePkDetail.getTitle();
            }

            // read StringExKt.isNull(feed.content) ? View.GONE : View.VISIBLE
            pkFeedDescVisibility = ((stringExKtIsNullFeedContent) ? (View.GONE) : (View.VISIBLE));
            // read feed.votePkDetail.title == null
            feedVotePkDetailTitleJavaLangObjectNull = (feedVotePkDetailTitle) == (null);
            // Worked case: a feed whose votePkDetail is null gives a null title, so the test is
            // true and pkFeedTitle is set to GONE. Any non-null title leaves it VISIBLE.
            if((dirtyFlags & 0x3000L) != 0) {
                if(feedVotePkDetailTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read feed.votePkDetail.title == null ? View.GONE : View.VISIBLE
            pkFeedTitleVisibility = ((feedVotePkDetailTitleJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            ViewUtilsKtKt.clipRadius(this.cvFeedLeft, 4);
            // This block runs only on a full rebind. It sets clip radii on the two cards and on
            // the circle and topic views, and attaches the hooks for all eleven inverse listeners.
            // A new model does not reinstall them, because each listener reads mModel at the
            // moment it fires.
            ViewUtilsKtKt.clipRadius(this.cvFeedRight, 4);
            ViewUtilsKtKt.clipRadius(this.pkFeedCircleDetail, 13);
            // setOnRefreshListener is how a view's visibility change reaches its
            // InverseBindingListener; every participate and result view, and the result icon, gets
            // one.
            BaseViewBinding.setOnRefreshListener(this.pkFeedParticipateLeft, pkFeedParticipateLeftviewVisibilityAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedParticipateRight, pkFeedParticipateRightviewVisibilityAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedResultIcon, pkFeedResultIconviewVisibilityAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedResultLeft, pkFeedResultLeftviewVisibilityAttrChanged);
            // This two-argument viewStart overload attaches the drawable listener. The overload
            // taking a Drawable, near the end of this method, sets the drawable itself.
            BaseViewBinding.viewStart(this.pkFeedResultLeft, pkFeedResultLeftdrawableStartAttrChanged);
            // All three plain text callbacks are null, so the only work done on a text change is
            // the inverse listener's write into leftVoteNum.
            TextViewBindingAdapter.setTextWatcher(this.pkFeedResultLeft, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pkFeedResultLeftandroidTextAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedResultLeftBg, pkFeedResultLeftBgviewVisibilityAttrChanged);
            // Hooks the end-drawable listener for the right result view, the counterpart of
            // viewStart on the left.
            BaseViewBinding.viewEnd(this.pkFeedResultRight, pkFeedResultRightdrawableEndAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedResultRight, pkFeedResultRightviewVisibilityAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pkFeedResultRight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pkFeedResultRightandroidTextAttrChanged);
            BaseViewBinding.setOnRefreshListener(this.pkFeedResultRightBg, pkFeedResultRightBgviewVisibilityAttrChanged);
            ViewUtilsKtKt.clipRadius(this.pkFeedTopicDetail, 13);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.pkFeedCircleDetail.setOnClickListener(modelOnClickCircleAndroidViewViewOnClickListener);
            // pkFeedParticipateLeft calls leftSupport and pkFeedParticipateRight calls
            // rightSupport, each through its cached forwarder.
            this.pkFeedParticipateLeft.setOnClickListener(modelLeftSupportAndroidViewViewOnClickListener);
            this.pkFeedParticipateRight.setOnClickListener(modelRightSupportAndroidViewViewOnClickListener);
            this.pkFeedTopicDetail.setOnClickListener(modelOnClickTopicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.pkFeedCircleDetail, feedCircleName);
            // Visibility and text are written in the same pass, so a hidden description still
            // holds the current content.
            this.pkFeedDesc.setVisibility(pkFeedDescVisibility);
            TextViewBindingAdapter.setText(this.pkFeedDesc, feedContent);
            TextViewBindingAdapter.setText(this.pkFeedTitle, feedVotePkDetailTitle);
            this.pkFeedTitle.setVisibility(pkFeedTitleVisibility);
            TextViewBindingAdapter.setText(this.pkFeedTopicDetail, feedTopicName);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // api target 1

            GlideExKt.bindWithXML(this.pkFeedLeft, modelLeftImgUrl);
            // Left option: the image URL goes through GlideExKt.bindWithXML, then the description
            // and button label follow. Nulls from a missing option pass straight through.
            TextViewBindingAdapter.setText(this.pkFeedLeftDesc, modelLeftDescriptionJavaLangString);
            TextViewBindingAdapter.setText(this.pkFeedParticipateLeft, modelLeftButtonNameJavaLangString);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // api target 1

            BaseViewBinding.setViewVisibility(this.pkFeedParticipateLeft, canJoinPkModelCanJoinPkGet);
            BaseViewBinding.setViewVisibility(this.pkFeedParticipateRight, canJoinPkModelCanJoinPkGet);
            // The participate views take canJoinPk as it is, and the four result views take its
            // inverse, so the two groups receive opposite flags whenever canJoinPk holds a value.
            BaseViewBinding.setViewVisibility(this.pkFeedResultLeft, modelCanJoinPkInv);
            BaseViewBinding.setViewVisibility(this.pkFeedResultLeftBg, modelCanJoinPkInv);
            BaseViewBinding.setViewVisibility(this.pkFeedResultRight, modelCanJoinPkInv);
            BaseViewBinding.setViewVisibility(this.pkFeedResultRightBg, modelCanJoinPkInv);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.pkFeedParticipateRight, rightVoteModelRightVoteButtonName);
            // Right option, with the same order and null handling as the left: button label, image
            // URL, then description.
            GlideExKt.bindWithXML(this.pkFeedRight, modelRightImgUrl);
            TextViewBindingAdapter.setText(this.pkFeedRightDesc, rightVoteModelRightVoteDescription);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // api target 1

            BaseViewBinding.setViewVisibility(this.pkFeedResultIcon, isShowResultModelIsShowResultGet);
        }
        // Sends the unboxed resource id to the image loader, 0 when resultResId is absent.
        if ((dirtyFlags & 0x2810L) != 0) {
            // api target 1

            GlideExKt.bindWithXML(this.pkFeedResultIcon, resultResIdModelResultResIdGet);
        }
        // Writes leftVoteNum into pkFeedResultLeft. A resulting text change also reaches the
        // watcher installed in the full-rebind block.
        if ((dirtyFlags & 0x2801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.pkFeedResultLeft, leftVoteNumModelLeftVoteNumGet);
        }
        // The Drawable overload of viewStart places supportLeft at the start of pkFeedResultLeft.
        if ((dirtyFlags & 0x2808L) != 0) {
            // api target 1

            BaseViewBinding.viewStart(this.pkFeedResultLeft, supportLeftModelSupportLeftGet);
        }
        // The left and right weights are set separately, each from its own size LiveData; nothing
        // here ties the two values together.
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            BaseViewBinding.weight(this.pkFeedResultLeftBg, modelLeftSizeModelLeftSizeGet);
        }
        // The Drawable overload of viewEnd places supportRight at the end of pkFeedResultRight.
        if ((dirtyFlags & 0x2880L) != 0) {
            // api target 1

            BaseViewBinding.viewEnd(this.pkFeedResultRight, supportRightModelSupportRightGet);
        }
        // Writes rightVoteNum into pkFeedResultRight, whose text watcher feeds the right inverse
        // listener.
        if ((dirtyFlags & 0x2c00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.pkFeedResultRight, rightVoteNumModelRightVoteNumGet);
        }
        // Sets the weight of pkFeedResultRightBg, 0f when rightSize or its value is absent.
        if ((dirtyFlags & 0x2900L) != 0) {
            // api target 1

            BaseViewBinding.weight(this.pkFeedResultRightBg, modelRightSizeModelRightSizeGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced by setValue on each pass that rebinds
         * the model.
         */
        private FeedPKViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise it returns
         * this same instance with the new model stored.
         */
        public OnClickListenerImpl setValue(FeedPKViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click and its view to the model's rightSupport handler; this forwarder
            // is bound to pkFeedParticipateRight.
            this.value.rightSupport(view);
        }
    }
    /**
     * Forwarder for pkFeedTopicDetail, calling onClickTopic on the stored model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FeedPKViewModel value;
        public OnClickListenerImpl1 setValue(FeedPKViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickTopic(view);
        }
    }
    /**
     * Forwarder for pkFeedParticipateLeft, calling leftSupport on the stored model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FeedPKViewModel value;
        public OnClickListenerImpl2 setValue(FeedPKViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.leftSupport(view);
        }
    }
    /**
     * Forwarder for pkFeedCircleDetail, calling onClickCircle on the stored model.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private FeedPKViewModel value;
        public OnClickListenerImpl3 setValue(FeedPKViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickCircle(view);
        }
    }
}
