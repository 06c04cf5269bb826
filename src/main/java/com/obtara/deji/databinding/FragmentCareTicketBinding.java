/*
 * Declares the typed view fields of the fragment_care_ticket layout and the static entry points
 * that inflate or bind it through the data binding runtime. The class is abstract, so it exists
 * only as a subclass, which hands each view to the protected constructor to be stored in final
 * fields. Three of those fields are bindings of nested layouts rather than views: the toolbar, the
 * order bottom bar and the ticket info block. The inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component directly,
 * and all of them resolve against R.layout.fragment_care_ticket.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.adpter.register.BaseRegisterView;
import com.obtara.deji.R;
import com.obtara.deji.mall.widget.TicketServiceView;
import com.obtara.deji.pages.discover.booking.widget.NumberPickerView;
import com.obtara.deji.pages.discover.booking.widget.TouristInputItem;
import com.obtara.deji.pages.discover.booking.widget.UnlineTextview;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

public abstract class FragmentCareTicketBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView appCompatTextView2;

  @NonNull
  public final TicketServiceView btnAutoService;

  @NonNull
  public final ConstraintLayout clCare;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDateAndTourist;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clInputNumber;

  @NonNull
  public final FrameLayout clTouristRoot;

  @NonNull
  public final BaseRegisterView dateView;

  @NonNull
  public final TouristInputItem etPhone;

  /**
   * This is a binding of a nested layout, not a view. Its views are reached through its own
   * fields, and its root is available from getRoot.
   */
  @NonNull
  public final TitleToolbarBinding includeToolbar;

  /**
   * Nested binding for the order bottom bar, reached the same way as includeToolbar.
   */
  @NonNull
  public final LayoutSubmitOrderBottomBinding layoutBottom;

  /**
   * Nested binding for the ticket info block, reached the same way as includeToolbar.
   */
  @NonNull
  public final LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo;

  @NonNull
  public final Line lineBottom;

  @NonNull
  public final Line lineTop;

  @NonNull
  public final NumberPickerView numberInput;

  @NonNull
  public final FrameLayout rlBody;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final UnlineTextview tvBookTypeDesc;

  @NonNull
  public final FakeBoldTextView tvSelectDate;

  @NonNull
  public final FakeBoldTextView tvTitleInfo;

  @NonNull
  public final FakeBoldTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvTouristNumber;

  @NonNull
  public final BaseRegisterView viewTourist;

  @NonNull
  public final BaseRegisterView viewTouristEmpty;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes how many observable fields the subclass can
   * register. The views arrive in the same order as the fields are declared.
   */
  protected FragmentCareTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView appCompatTextView2, TicketServiceView btnAutoService,
      ConstraintLayout clCare, ConstraintLayout clDate, ConstraintLayout clDateAndTourist,
      ConstraintLayout clFree, ConstraintLayout clInputNumber, FrameLayout clTouristRoot,
      BaseRegisterView dateView, TouristInputItem etPhone, TitleToolbarBinding includeToolbar,
      LayoutSubmitOrderBottomBinding layoutBottom, LayoutSubmitOrderTicketsInfoBinding layoutTicketInfo,
      Line lineBottom, Line lineTop, NumberPickerView numberInput, FrameLayout rlBody,
      RecyclerView rvType, NestedScrollView scrollViewContent, UnlineTextview tvBookTypeDesc,
      FakeBoldTextView tvSelectDate, FakeBoldTextView tvTitleInfo, FakeBoldTextView tvTitleType,
      AppCompatTextView tvTouristNumber, BaseRegisterView viewTourist,
      BaseRegisterView viewTouristEmpty) {
    // The superclass must be set up before the fields are stored, because Java requires super to
    // run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.btnAutoService = btnAutoService;
    this.clCare = clCare;
    this.clDate = clDate;
    this.clDateAndTourist = clDateAndTourist;
    this.clFree = clFree;
    this.clInputNumber = clInputNumber;
    this.clTouristRoot = clTouristRoot;
    this.dateView = dateView;
    this.etPhone = etPhone;
    this.includeToolbar = includeToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutTicketInfo = layoutTicketInfo;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.numberInput = numberInput;
    this.rlBody = rlBody;
    this.rvType = rvType;
    this.scrollViewContent = scrollViewContent;
    this.tvBookTypeDesc = tvBookTypeDesc;
    this.tvSelectDate = tvSelectDate;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleType = tvTitleType;
    this.tvTouristNumber = tvTouristNumber;
    this.viewTourist = viewTourist;
    this.viewTouristEmpty = viewTouristEmpty;
  }

  @NonNull
  public static FragmentCareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so both inflate paths behave
    // the same.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id links this call to this binding type, and the type argument fixes what is
    // returned.
    return ViewDataBinding.<FragmentCareTicketBinding>inflateInternal(inflater, R.layout.fragment_care_ticket, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against and are
    // not turned into layout params.
    return ViewDataBinding.<FragmentCareTicketBinding>inflateInternal(inflater, R.layout.fragment_care_ticket, null, false, component);
  }

  public static FragmentCareTicketBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_care_ticket, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id, and the result is cast to
    // this type.
    return (FragmentCareTicketBinding)bind(component, view, R.layout.fragment_care_ticket);
  }
}
