/*
 * Declares the typed references of the order-submission screen and the static ways to get them:
 * inflate builds a new tree from activity_submit_order, and bind wraps a tree that is already
 * inflated. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. Every field is
 * final and is set once in the constructor from values a concrete subclass supplies.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.NumberPickerView;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clInputNumber;

    @NonNull
    public final FrameLayout fragmentDateContainer;

    /**
     * includeToolbar, layoutBottom and layoutTicketInfo hold child bindings of included layouts
     * rather than views, so their views are reached through those bindings' own fields.
     */
    @NonNull
    public final TitleToolbarBinding includeToolbar;

    @NonNull
    public final LayoutSubmitOrderBottomBinding layoutBottom;

    @NonNull
    public final LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo;

    @NonNull
    public final NumberPickerView numberInput;

    @NonNull
    public final NestedScrollView scrollViewContent;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass
     * passes 3, one per included binding.
     */
    protected ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBody, ConstraintLayout clInputNumber,
        FrameLayout fragmentDateContainer, TitleToolbarBinding includeToolbar,
        LayoutSubmitOrderBottomBinding layoutBottom,
        LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo, NumberPickerView numberInput,
        NestedScrollView scrollViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.clInputNumber = clInputNumber;
        this.fragmentDateContainer = fragmentDateContainer;
        this.includeToolbar = includeToolbar;
        this.layoutBottom = layoutBottom;
        this.layoutTicketInfo = layoutTicketInfo;
        this.numberInput = numberInput;
        this.scrollViewContent = scrollViewContent;
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated unattached and the root's
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is also added to root.
        return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_submit_order; the superclass call
        // chooses the binding class by that layout id.
        return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
    }
}
