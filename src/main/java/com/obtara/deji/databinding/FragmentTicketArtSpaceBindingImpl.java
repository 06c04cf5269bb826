/*
 * Binds a screen layout to a LocationViewModel. The constructor resolves 64 view slots into typed
 * fields. Setting the model or calling invalidateAll marks bits in mDirtyFlags and schedules a
 * rebind. executeBindings later reads and clears those bits and does only the work they select: it
 * wires click handlers on ivBack, ivCall and ivLocation to the model, and clips the corners of
 * tvBuy. The two included layouts, a recommend title and a footer, are child bindings. They are
 * invalidated, given the lifecycle owner and executed together with this binding, and the three
 * listener objects are created once and repointed at each new model.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obtara.deji.R;

public class FragmentTicketArtSpaceBindingImpl extends FragmentTicketArtSpaceBinding {

    /**
     * Include table for mapBindings. It tells the mapper which slots receive nested binding
     * objects instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 64 is the total slot count, and the constructor passes the same count to mapBindings.
        // Slot 0 is the root, slots 1 to 5 are tagged views, slots 6 and 7 are includes, and slots
        // 8 to 63 are id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The view in slot 4 hosts two included layouts, placed in slots 6 and 7. This is why the
        // constructor casts bindings[6] and bindings[7] to binding types rather than view types.
        sIncludes.setIncludes(4, 
            new String[] {"layout_recommend_title", "item_footer_view_holder"},
            new int[] {6, 7},
            new int[] {R.layout.layout_recommend_title,
                R.layout.item_footer_view_holder});
        // Views found by resource id fill slots 8 to 63. They carry no binding expressions, so
        // their tags are never touched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgTarget, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.marqueeTextView, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.topBg, 14);
        sViewsWithIds.put(R.id.userHeaders, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tvLikeNumBanner, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.ivLocationTarget, 19);
        sViewsWithIds.put(R.id.ivCallTarget, 20);
        sViewsWithIds.put(R.id.ivShare, 21);
        sViewsWithIds.put(R.id.titleTarget, 22);
        sViewsWithIds.put(R.id.llTvRoot, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.ivHome, 25);
        sViewsWithIds.put(R.id.hsvScroll, 26);
        sViewsWithIds.put(R.id.llSticky, 27);
        sViewsWithIds.put(R.id.clTemp, 28);
        sViewsWithIds.put(R.id.tvExhibitionName, 29);
        sViewsWithIds.put(R.id.tvExhibitionTime, 30);
        sViewsWithIds.put(R.id.textView, 31);
        sViewsWithIds.put(R.id.tvPrice, 32);
        sViewsWithIds.put(R.id.clTip, 33);
        sViewsWithIds.put(R.id.clBand, 34);
        sViewsWithIds.put(R.id.imageView3, 35);
        sViewsWithIds.put(R.id.fakeBoldTextView3, 36);
        sViewsWithIds.put(R.id.tvBraceletState, 37);
        sViewsWithIds.put(R.id.clCabinet, 38);
        sViewsWithIds.put(R.id.imageView4, 39);
        sViewsWithIds.put(R.id.fakeBoldTextView4, 40);
        sViewsWithIds.put(R.id.tvCabinetState, 41);
        sViewsWithIds.put(R.id.clGame, 42);
        sViewsWithIds.put(R.id.imageView5, 43);
        sViewsWithIds.put(R.id.fakeBoldTextView5, 44);
        sViewsWithIds.put(R.id.cmsImg, 45);
        sViewsWithIds.put(R.id.clVoice, 46);
        sViewsWithIds.put(R.id.textView2, 47);
        sViewsWithIds.put(R.id.tvVoiceGuide, 48);
        sViewsWithIds.put(R.id.rvVoiceGuide, 49);
        sViewsWithIds.put(R.id.rvTab, 50);
        sViewsWithIds.put(R.id.webViewDesc, 51);
        sViewsWithIds.put(R.id.webViewNotice, 52);
        sViewsWithIds.put(R.id.rvRecommendExhibition, 53);
        sViewsWithIds.put(R.id.rvRecommendBook, 54);
        sViewsWithIds.put(R.id.fllastTip, 55);
        sViewsWithIds.put(R.id.vClose, 56);
        sViewsWithIds.put(R.id.clBottom, 57);
        sViewsWithIds.put(R.id.llService, 58);
        sViewsWithIds.put(R.id.llLike, 59);
        sViewsWithIds.put(R.id.ivHeart, 60);
        sViewsWithIds.put(R.id.tvLikeNum, 61);
        sViewsWithIds.put(R.id.llMine, 62);
        sViewsWithIds.put(R.id.iv_dragView_art, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Footer include binding, taken from slot 7 despite the 4 in its name. It is not exposed as a
     * public field, yet it still receives invalidation, the lifecycle owner and rebinds from this
     * class.
     */
    @NonNull
    private final com.obtara.common_ui.databinding.ItemFooterViewHolderBinding mboundView4;
    // listeners
    private OnClickListenerImpl mLocationModelOnClickCallAndroidViewViewOnClickListener;
    /**
     * Cached listener for ivLocation, built and reused in the same way as the ivCall listener.
     */
    private OnClickListenerImpl1 mLocationModelOnClickLocationAndroidViewViewOnClickListener;
    /**
     * Cached listener for ivBack, which forwards clicks to the model's finish method.
     */
    private OnClickListenerImpl2 mLocationModelFinishAndroidViewViewOnClickListener;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 64-entry array before the private constructor
     * casts each entry to its field type.
     */
    public FragmentTicketArtSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentTicketArtSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title binding, which is
        // the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.obtara.common_ui.adpter.register.BaseRegisterView) bindings[45]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[36]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[40]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[44]
            , (android.widget.FrameLayout) bindings[55]
            , (com.obtara.deji.widget.nest.HeaderScrollView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.obtara.common_ui.widget.relativelayout.JinlintuLayerView) bindings[63]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[58]
            , (com.obtara.deji.widget.nest.StickyLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (com.obtara.common_ui.widget.MarqueeTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[47]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (com.obtara.deji.pages.discover.widget.UserHeaderStack) bindings[15]
            , (android.view.View) bindings[56]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[51]
            , (com.obtara.deji.widget.h5view.Html5Webview) bindings[52]
            );
        // These five views plus the root were located through binding tags during mapping. Their
        // tags are cleared once the fields hold them.
        this.ivBack.setTag(null);
        this.ivCall.setTag(null);
        this.ivLocation.setTag(null);
        // Registers the title include as a child of this binding. The footer include is registered
        // the same way below.
        setContainedBinding(this.layoutRecomendTitle);
        this.llTags.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obtara.common_ui.databinding.ItemFooterViewHolderBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.tvBuy.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first pass. Until it runs, no click listener is set and tvBuy is not
        // clipped.
        invalidateAll();
    }

    /**
     * Overwrites the initial -1 with exactly 0x4. That bit alone makes the next pass rebuild the
     * listeners (0x4 & 0x6 != 0) and clip tvBuy (0x4 & 0x4 != 0), and both children are
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutRecomendTitle.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or either child still has pending work. The
     * lock is held only for the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRecomendTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and any other id returns false with no change. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the locationModel variable
        if (3 == variableId) {
            setLocationModel((com.obtara.deji.pages.discover.ticket.model.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind instead of binding at once, so several calls before the
     * pass runs collapse into one pass. Null is accepted, and on that pass all three views lose
     * their click listeners.
     */
    @Override
    public void setLocationModel(@Nullable com.obtara.deji.pages.discover.ticket.model.LocationViewModel LocationModel) {
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRecomendTitle.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRecomendTitle((com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true. Per-property ids
     * return false. executeBindings does not test 0x1 itself, but the title child is executed on
     * every pass through executeBindingsOn.
     */
    private boolean onChangeLayoutRecomendTitle(com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding LayoutRecomendTitle, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while this pass runs
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null. With a null model they stay null and are applied as null
        // listeners below.
        android.view.View.OnClickListener locationModelOnClickCallAndroidViewViewOnClickListener = null;
        com.obtara.deji.pages.discover.ticket.model.LocationViewModel locationModel = mLocationModel;
        android.view.View.OnClickListener locationModelOnClickLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener locationModelFinishAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new model (0x2) and a full invalidation (0x4). Example: after only
        // setLocationModel the flags are 0x2, so 0x2 & 0x6 = 0x2 rebuilds the listeners, while 0x2
        // & 0x4 = 0 skips the clipping.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model this block is skipped. The cached listener objects keep their
                // last model but are not attached anywhere.
                if (locationModel != null) {
                    // read locationModel::onClickCall
                    android.view.View.OnClickListener locationModelOnClickCallAndroidViewViewOnClickListener1 = (((mLocationModelOnClickCallAndroidViewViewOnClickListener == null) ? (mLocationModelOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLocationModelOnClickCallAndroidViewViewOnClickListener).setValue(locationModel));
                    // read locationModel::onClickLocation
                    android.view.View.OnClickListener locationModelOnClickLocationAndroidViewViewOnClickListener1 = (((mLocationModelOnClickLocationAndroidViewViewOnClickListener == null) ? (mLocationModelOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLocationModelOnClickLocationAndroidViewViewOnClickListener).setValue(locationModel));
                    // read locationModel::finish
                    android.view.View.OnClickListener locationModelFinishAndroidViewViewOnClickListener1 = (((mLocationModelFinishAndroidViewViewOnClickListener == null) ? (mLocationModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLocationModelFinishAndroidViewViewOnClickListener).setValue(locationModel));

                    // Each listener is created on first use and then repointed with setValue.
                    // Because locationModel is non-null here, setValue returns the listener
                    // itself.
                    locationModelOnClickCallAndroidViewViewOnClickListener = locationModelOnClickCallAndroidViewViewOnClickListener1;
                    locationModelOnClickLocationAndroidViewViewOnClickListener = locationModelOnClickLocationAndroidViewViewOnClickListener1;
                    locationModelFinishAndroidViewViewOnClickListener = locationModelFinishAndroidViewViewOnClickListener1;
                }
        }
        // The same mask is tested again to apply the listeners. On a pass with only 0x1 set, the
        // views keep whatever listeners they already had.
        if ((dirtyFlags & 0x6L) != 0) {

            // ivBack goes to finish, ivCall to onClickCall and ivLocation to onClickLocation. All
            // three are replaced together, so they always point at the same model.
            this.ivBack.setOnClickListener(locationModelFinishAndroidViewViewOnClickListener);
            this.ivCall.setOnClickListener(locationModelOnClickCallAndroidViewViewOnClickListener);
            this.ivLocation.setOnClickListener(locationModelOnClickLocationAndroidViewViewOnClickListener);
        }
        // Bit 0x4 is set only by invalidateAll, so clipRadius with 20 runs on the first pass and
        // after each full invalidation, never on a model change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.obtara.common_ui.util.ViewUtilsKtKt.clipRadius(this.tvBuy, 20);
        }
        // Both children are executed last on every pass, whatever bits were set.
        executeBindingsOn(layoutRecomendTitle);
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to. It is replaced by setValue on each pass that sees a
         * non-null model.
         */
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener. Otherwise it returns
         * this, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dereferences value without a check. This holds for any instance attached through
         * setValue, because setValue only hands out this when value is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickCall(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to onClickLocation. It is
     * attached to ivLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLocation(arg0);
        }
    }
    /**
     * Same pattern again, forwarding the clicked view to finish. It is attached to ivBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        public OnClickListenerImpl2 setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.finish(arg0);
        }
    }
}
