/*
 * Concrete binding for activity_topic_home: it maps the inflated view tree into an array of 28
 * slots, hands those slots to the parent constructor, and keeps a dirty-flag word that tells
 * whether a rebind is pending. The layout declares no variables of its own, so the only work in a
 * rebind is running the included banner binding. Invalidation, pending checks, lifecycle owner
 * changes and rebinds are all passed on to includeBanner, which keeps the include in step with the
 * outer layout. mDirtyFlags is only read or written inside synchronized(this), so a bit set by a
 * field-change callback and the reset in executeBindings cannot interleave.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ActivityTopicHomeBindingImpl extends ActivityTopicHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 matches the slot count given to mapBindings. The setIncludes call says that slot 1
        // contains one include named include_banner, whose binding lands in slot 2 and is built
        // from R.layout.include_banner.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"include_banner"},
            new int[] {2},
            new int[] {R.layout.include_banner});
        // Each view id maps to its slot, 3 through 27. Slots 0 and 1 are not listed here;
        // mapBindings fills them from the root and from the container that holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.apb_appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.rl_userInfo, 6);
        sViewsWithIds.put(R.id.tv_feedNum, 7);
        sViewsWithIds.put(R.id.tv_topicName, 8);
        sViewsWithIds.put(R.id.tv_topicDesc, 9);
        sViewsWithIds.put(R.id.iv_nextIcon, 10);
        sViewsWithIds.put(R.id.tv_subscribe_status, 11);
        sViewsWithIds.put(R.id.ll_service_self, 12);
        sViewsWithIds.put(R.id.tv_order, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.rl_head, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_toolBarcircleName, 17);
        sViewsWithIds.put(R.id.tv_toolBarjoinStatus, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.rl_slide_root, 20);
        sViewsWithIds.put(R.id.tablayout, 21);
        sViewsWithIds.put(R.id.iv_tags_recyclerview, 22);
        sViewsWithIds.put(R.id.rl_error_view, 23);
        sViewsWithIds.put(R.id.iv_finish, 24);
        sViewsWithIds.put(R.id.tv_error_view, 25);
        sViewsWithIds.put(R.id.viewpager, 26);
        sViewsWithIds.put(R.id.iv_dragView, 27);
    }

    /**
     * mapBindings walks root once and returns an Object array indexed by slot, which the private
     * constructor then unpacks.
     */
    public ActivityTopicHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTopicHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only id, 0, is includeBanner. Each
        // cast reads the slot set in the static block, for example ivBack from slot 16 because
        // iv_back maps to 16.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.obtara.deji.databinding.IncludeBannerBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.obtara.common_ui.widget.tablayout.SlidingTabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.obtara.deji.widget.followbutton.FollowButton) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Registers the include so that its changes reach onFieldChange with localFieldId 0 and it
        // rebinds along with this binding.
        this.setContainedBinding(this.includeBanner);
        // Clears the tags that marked these two views during inflation; once the views sit in the
        // slot array, those tags are no longer needed.
        this.rlContext.setTag(null);
        this.rlTab.setTag(null);
        // Stores this binding on root so that a later bind(root) returns it instead of mapping the
        // tree again.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the mapping ties to no variable. This is an assignment, so
                // any pending 0x1 bit is dropped; the include is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        includeBanner.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or, failing that, if the include still has
            // work. For example, flags at 0 with the include dirty still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBanner((com.obtara.deji.databinding.IncludeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBanner(com.obtara.deji.databinding.IncludeBannerBinding IncludeBanner, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // A whole-binding change on the include sets bit 0x1 and returns true, so a rebind
            // follows. Any other fieldId, for example 3, changes nothing and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before the include runs, so changes raised during its rebind set
            // fresh bits and are not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, as part of this pass, rather than on its own
        // schedule.
        executeBindingsOn(includeBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
