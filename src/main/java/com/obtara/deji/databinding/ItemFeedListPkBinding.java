/*
 * Declares the binding for the item_feed_list_pk layout: a root ConstraintLayout, three included
 * layout bindings (a pk view, the interaction bar and the user header) and a bindable
 * FeedViewModel. Every static inflate and bind method passes the layout id to ViewDataBinding.
 * DataBindingUtil's default component is used when none is given, and setModel is left to a
 * concrete subclass.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

public abstract class ItemFeedListPkBinding extends ViewDataBinding {

    public final ConstraintLayout card;
    public final ItemFeedListPkViewBinding pkFeed;
    public final LayoutFeedInteractiveOperationBarBinding pkFeedInteractiveOperation;
    public final LayoutFeedItemDetailUserBinding pkFeedUser;
    /**
     * Written by the subclass's setModel and read back through getModel; null until a model is
     * set.
     */
    @Bindable
    protected FeedViewModel mModel;

    /**
     * _localFieldCount is the number of objects the subclass observes for changes.
     */
    protected ItemFeedListPkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout card, ItemFeedListPkViewBinding pkFeed, LayoutFeedInteractiveOperationBarBinding pkFeedInteractiveOperation, LayoutFeedItemDetailUserBinding pkFeedUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.pkFeed = pkFeed;
        this.pkFeedInteractiveOperation = pkFeedInteractiveOperation;
        this.pkFeedUser = pkFeedUser;
    }

    /**
     * Inflates under root; attachToRoot decides whether the new view is added to it.
     */
    public static ItemFeedListPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedListPkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_list_pk, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ItemFeedListPkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedListPkBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_list_pk, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemFeedListPkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedListPkBinding bind(View view, Object component) {
        return (ItemFeedListPkBinding) bind(component, view, R.layout.item_feed_list_pk);
    }

    public abstract void setModel(FeedViewModel model);

    public FeedViewModel getModel() {
        return mModel;
    }
}
