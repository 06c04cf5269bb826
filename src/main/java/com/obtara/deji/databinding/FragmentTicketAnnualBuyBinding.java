/*
 * Exposes the views of the fragment_ticket_annual_buy layout as typed final fields and offers
 * static inflate and bind entry points. The four included layouts are held as their own binding
 * objects rather than as views. A subclass supplies the views through the protected constructor.
 * Inflate and bind go through ViewDataBinding, which creates the concrete binding for
 * R.layout.fragment_ticket_annual_buy; the overloads without a bindingComponent use
 * DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.NumberPickerView;

public abstract class FragmentTicketAnnualBuyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInputNumber;
    @NonNull
    public final android.widget.FrameLayout flBody;
    /**
     * Included layouts appear as child bindings, so their own views are reached through those
     * objects, e.g. through includeToolbar's fields.
     */
    @NonNull
    public final TitleToolbarBinding includeToolbar;
    @NonNull
    public final LayoutSubmitOrderBottomBinding layoutBottom;
    @NonNull
    public final LayoutAnnualCardBuySuccessBinding layoutPaySuccess;
    @NonNull
    public final LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo;
    @NonNull
    public final NumberPickerView numberInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip;
    /**
     * Each argument is stored in the field of the same name; arguments are matched by position, so
     * a subclass that swapped two of the same type would bind the wrong view without a compile
     * error.
     */
    protected FragmentTicketAnnualBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInputNumber
        , android.widget.FrameLayout flBody
        , TitleToolbarBinding includeToolbar
        , LayoutSubmitOrderBottomBinding layoutBottom
        , LayoutAnnualCardBuySuccessBinding layoutPaySuccess
        , LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo
        , NumberPickerView numberInput
        , androidx.appcompat.widget.AppCompatTextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInputNumber = clInputNumber;
        this.flBody = flBody;
        this.includeToolbar = includeToolbar;
        this.layoutBottom = layoutBottom;
        this.layoutPaySuccess = layoutPaySuccess;
        this.layoutTicketInfo = layoutTicketInfo;
        this.numberInput = numberInput;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FragmentTicketAnnualBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketAnnualBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding made for it, typed through
        // the type argument.
        return androidx.databinding.ViewDataBinding.<FragmentTicketAnnualBuyBinding>inflateInternal(inflater, R.layout.fragment_ticket_annual_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTicketAnnualBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketAnnualBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTicketAnnualBuyBinding>inflateInternal(inflater, R.layout.fragment_ticket_annual_buy, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated earlier; the view is expected to be the root of this layout.
     */
    public static FragmentTicketAnnualBuyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTicketAnnualBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (FragmentTicketAnnualBuyBinding)bind(bindingComponent, view, R.layout.fragment_ticket_annual_buy);
    }
}
