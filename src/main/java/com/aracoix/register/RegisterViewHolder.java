/*
 * Makes each row its own LifecycleOwner and ViewModelStoreOwner. The constructor starts the
 * registry at CREATED, RegisterAdapter moves it through moveLifecycle, and onClear empties the
 * store when the bound lifecycle is destroyed. Values and the click listener are set by the
 * adapter before the first bind.
 */
package com.aracoix.register;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data side of a registered view holder: the values and click listener its registration
 * carries, the bind entry points, and a lifecycle and view-model store of its own so that a row
 * can observe data and hold view models. {@link BaseRegisterViewHolder} adds the binding.
 * <p>
 * The lifecycle is CREATED once the holder exists, RESUMED while its view is attached to a
 * window, and DESTROYED when the lifecycle it was registered with ends.
 */
public abstract class RegisterViewHolder<T> extends RecyclerView.ViewHolder
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    private final LifecycleRegistry lifecycleRegistry;
    private ViewModelStore viewModelStore;
    private HashMap<String, Object> values = new HashMap<>();
    private RegisterClickListener clickListener;

    public RegisterViewHolder(@NonNull View itemView) {
        super(itemView);
        lifecycleRegistry = new LifecycleRegistry(this);
        // The registry starts here, so the holder is CREATED before any bind or attach.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Binds one item. payloads is empty for a full bind, or holds what notifyItemChanged was
     * given for a partial one.
     */
    public abstract void bindData(T data, List<Object> payloads);

    /** A full bind, without payloads. */
    public void bindData(T data) {
        // A fresh empty list marks this as a full bind.
        bindData(data, new ArrayList<>());
    }

    /** Called when the row is recycled; release what bindData started here. */
    public void unBindData() {
    }

    /** Values given at registration (RegisterItem extra or register(..., values)). */
    public HashMap<String, Object> getValues() {
        return values;
    }

    public void setValues(HashMap<String, Object> values) {
        // null is replaced by an empty map, so getValues never returns null.
        this.values = values == null ? new HashMap<>() : values;
    }

    public RegisterClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Created on first use, so holders without view models carry no store.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get the AndroidViewModelFactory for the application of the row's context, so
        // AndroidViewModel subclasses can be created.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(
                (Application) itemView.getContext().getApplicationContext());
    }

    /** Clears the view models this holder owns. */
    public void onClear() {
        // A null store means no view model was ever requested.
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    /**
     * Package-private, so only classes of this package, the adapter among them, drive it.
     */
    void moveLifecycle(Lifecycle.State state) {
        Lifecycle.State current = lifecycleRegistry.getCurrentState();
        // DESTROYED is final: a later attach or detach of a destroyed holder is ignored, and
        // repeating the current state is skipped.
        if (current == Lifecycle.State.DESTROYED || current == state) {
            return;
        }
        lifecycleRegistry.setCurrentState(state);
    }
}
