/*
 * Concrete header binding. The constructor collects the eleven views of
 * item_ticket_exhibition_header into an array, keeps the root FrameLayout and one image privately,
 * and passes the rest to the parent. The only live binding is the LocationViewModel: setModel sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then turns the model into two click
 * listeners, one for ivLocation and one for the private image. Listener objects are created once
 * and reused, and setValue points them at the current model. The flags are guarded by
 * synchronized(this), so a setter's bit cannot be lost between the read and the clear in
 * executeBindings.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class ItemTicketExhibitionHeaderBindingImpl extends ItemTicketExhibitionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views reached by id are listed here. Slots 1 and 2 are tagged views found by
     * mapBindings, so they do not appear.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainImgBg, 3);
        sViewsWithIds.put(R.id.clBg, 4);
        sViewsWithIds.put(R.id.tvVenueName, 5);
        sViewsWithIds.put(R.id.marqueeTextView, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.space, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image not listed by id above. It can be reached only through this field and is the target of
     * the onClickCall listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mModelOnClickCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnClickLocationAndroidViewViewOnClickListener;

    public ItemTicketExhibitionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, two tagged views at 1 and 2, and the eight ids at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTicketExhibitionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obtara.common_ui.widget.MarqueeTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.obtara.deji.widget.FakeBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked these views for mapping. setRootTag then ties this binding
        // to the root.
        this.ivLocation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, this
                // forces the listeners to be applied even if no model was ever set.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is handled, the same id that setModel passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows it was not applied.
        if (4 == variableId) {
            setModel((com.obtara.deji.pages.discover.ticket.model.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obtara.deji.pages.discover.ticket.model.LocationViewModel Model) {
        // The model is stored before the bit is set, so the pass that clears bit 0x1 reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setModel that arrives during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtara.deji.pages.discover.ticket.model.LocationViewModel model = mModel;
        android.view.View.OnClickListener modelOnClickLocationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickCallAndroidViewViewOnClickListener = null;

        // Example: after setModel(m) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners are rebuilt around m. With flags at 0, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null, so the setOnClickListener calls
                // below clear any previous handlers.
                if (model != null) {
                    // read Model::onClickCall
                    modelOnClickCallAndroidViewViewOnClickListener = (((mModelOnClickCallAndroidViewViewOnClickListener == null) ? (mModelOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickCallAndroidViewViewOnClickListener).setValue(model));
                    // read Model::onClickLocation
                    modelOnClickLocationAndroidViewViewOnClickListener = (((mModelOnClickLocationAndroidViewViewOnClickListener == null) ? (mModelOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnClickLocationAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Same mask as above. The views are touched only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLocation.setOnClickListener(modelOnClickLocationAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelOnClickCallAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * dereference null on a click.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model captured by the last setValue call. A later rebind retargets
            // this same object.
            value.onClickCall(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        /**
         * Same null handling as OnClickListenerImpl.setValue, but onClick calls onClickLocation
         * instead.
         */
        public OnClickListenerImpl1 setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLocation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
