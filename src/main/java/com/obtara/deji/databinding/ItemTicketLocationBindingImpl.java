/*
 * Concrete binding for item_ticket_location that wires click handling from a LocationViewModel.
 * setModel stores the model, sets flag bit 0x1 and requests a rebind. executeBindings then checks
 * for bit 0x1 or the invalidate-all bit 0x2. If either is set, it points tvLocation and tvPhone at
 * listeners that forward to the model's onClickLocation and onClickCall. The two listener objects
 * are created once and then only retargeted; tvTime and tvTimeDesc are held but never written
 * here.
 */
package com.obtara.deji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketLocationBindingImpl extends ItemTicketLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4 in the order the private constructor casts them; adding slot 0
        // for the root gives the 5 passed to mapBindings.
        sViewsWithIds.put(com.obtara.deji.R.id.tvLocation, 1);
        sViewsWithIds.put(com.obtara.deji.R.id.tvPhone, 2);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTime, 3);
        sViewsWithIds.put(com.obtara.deji.R.id.tvTimeDesc, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTicketLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the inflation tag on the root and stores this binding there for later lookup.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is kept apart from the model bit 0x1, and
                // executeBindings tests both.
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
        // Only the model id is recognised. A value that is not a LocationViewModel throws
        // ClassCastException in the cast, and any other id returns false.
        if (com.obtara.deji.BR.model == variableId) {
            setModel((com.obtara.deji.pages.discover.ticket.model.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obtara.deji.pages.discover.ticket.model.LocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidate-all bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that model changed, then schedules the pass
        // that updates the listeners.
        notifyPropertyChanged(com.obtara.deji.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; the copy drives this pass, while a
            // later setModel starts a new one.
            mDirtyFlags = 0;
        }
        com.obtara.deji.pages.discover.ticket.model.LocationViewModel model = mModel;
        android.view.View.OnClickListener modelOnClickLocation = null;
        android.view.View.OnClickListener modelOnClickCall = null;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 is nonzero. The initial all-bits value also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, so the setOnClickListener calls
                // below remove any earlier handlers.
                if (model != null) {
                    // Creates the listener on first use and reuses the same instance afterward;
                    // setValue returns that instance for a non-null model.
                    modelOnClickCall = (((mModelOnClickCall == null) ? (mModelOnClickCall = new OnClickListenerImpl()) : mModelOnClickCall).setValue(model));
                    modelOnClickLocation = (((mModelOnClickLocation == null) ? (mModelOnClickLocation = new OnClickListenerImpl1()) : mModelOnClickLocation).setValue(model));
                }
            this.tvLocation.setOnClickListener(modelOnClickLocation);
            this.tvPhone.setOnClickListener(modelOnClickCall);
        }
    }
    /**
     * Cached across passes. After a null model it is left unattached but still holds the last
     * non-null model.
     */
    private OnClickListenerImpl mModelOnClickCall;
    private OnClickListenerImpl1 mModelOnClickLocation;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        public OnClickListenerImpl setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener after setValue with a non-null model, so
            // value is set when the click arrives.
            value.onClickCall(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.model.LocationViewModel value;
        public OnClickListenerImpl1 setValue(com.obtara.deji.pages.discover.ticket.model.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's location handler, mirroring the call handler
            // above.
            value.onClickLocation(arg0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
