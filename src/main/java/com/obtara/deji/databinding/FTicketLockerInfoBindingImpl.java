/*
 * Binds a TicketLockerInfoViewModel to a ticket-locker screen. It shows model.title in tvTitle,
 * writes user edits of tvTitle back into model.title, and sends clicks on the image view to
 * model.finish. Setting the model, or a change in the observed title LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The constructor invalidates everything, so
 * the first pass also installs the text watcher.
 */
package com.obtara.deji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public class FTicketLockerInfoBindingImpl extends FTicketLockerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 5 in the array that
        // mapBindings fills. The private constructor reads them back at those same indices, so the
        // numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 3);
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelFinishAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // model
            com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel model = mModel;
            // model.title.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;



            // The current text is stored only when both the model and its title LiveData exist. If
            // either is null, the edit is silently dropped and nothing is written back.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.title
                modelTitle = model.getTitle();

                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {




                    modelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // mDirtyFlags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    
    public FTicketLockerInfoBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: slots 0 to 2 hold the bound root, image and
        // title views, and slots 3 to 5 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FTicketLockerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is the one executeBindings
        // registers for model.title and onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located the bound views through their tags, so the tags are
        // cleared once the references are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in. That one bit passes all three masks
                // in executeBindings (0x7, 0x6 and 0x4), so the next pass sets the text, the click
                // listener and the text watcher.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable, the same id setModel reports through notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setModel((com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes the masks 0x7 and 0x6 but not 0x4. A new model therefore refreshes
            // the title and the click listener without reinstalling the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, modelTitle). Changes
        // from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title bit. A true result reports that the change affects this
        // binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A change that arrives while binding
            // runs then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
        com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel model = mModel;
        OnClickListenerImpl modelFinishAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read model.title
                modelTitle = (model != null) ? model.getTitle() : null;
                // read model.title.getValue()
                modelTitleGetValue = (modelTitle != null) ? modelTitle.getValue() : null;


            // This re-points slot 0 at the current title LiveData, so a new model stops the
            // observation of the old one. A null model or title leaves nothing observed.
            updateLiveDataRegistration(0, modelTitle);


            if ((dirtyFlags & 0x6L) != 0) {
                    // read (model)::finish
                    // isModelNotNull
                    boolean isModelNotNull = (model) != (null);
                    // With a null model the local listener stays null, so the image view's click
                    // listener is cleared below.
                    if (isModelNotNull) {

                        if (mModelFinishAndroidViewViewOnClickListener == null) {
                            mModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the reused instance for a non-null model. This lets one
                        // listener object serve every model change.
                        modelFinishAndroidViewViewOnClickListener = mModelFinishAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(modelFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only the title LiveData changed, the flags are 0x1. That passes 0x7
            // but fails 0x6 and 0x4, so only this text update runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when bit 0x4 is set, which only invalidateAll sets. The inverse
            // listener is therefore attached on a full rebind, not on every model or title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel value;
        /**
         * The method returns null rather than this when the model is null. That way a listener
         * that could not call finish is never installed.
         */
        public OnClickListenerImpl setValue(com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks are forwarded with the clicked view to finish on the model stored by
            // setValue.
            this.value.finish(arg0);
        }
    }
}
