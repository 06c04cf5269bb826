/*
 * Holds typed references to seventeen views of the fragment_date layout and offers static
 * factories to inflate or bind it. FragmentDateBindingImpl resolves each view from the inflated
 * tree and hands it to the protected constructor, which only stores it. Overloads lacking a
 * component forward to their twins with DataBindingUtil.getDefaultComponent(), so all construction
 * ends in ViewDataBinding.inflateInternal or bind. Several fields are declared with widget types
 * other than their names suggest, so the declared type is the one to rely on.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class FragmentDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Declared as FakeBoldTextView, not AppCompatTextView like appCompatTextView above.
   */
  @NonNull
  public final FakeBoldTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout clDateSelect;

  @NonNull
  public final ConstraintLayout clTouristList;

  /**
   * A CheckedTextView, so its checked state is read and set through the Checkable methods.
   */
  @NonNull
  public final CheckedTextView ctCarry;

  @NonNull
  public final FrameLayout flCarry;

  /**
   * Filled from slot 0 in FragmentDateBindingImpl, which is the layout's root view.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llDesc;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager here; the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvSelectCustomer;

  @NonNull
  public final RecyclerView rvTicketInfo;

  /**
   * tvDesc and tvSelectDate are FakeBoldTextView, while the detail and tip texts beside them are
   * AppCompatTextView.
   */
  @NonNull
  public final FakeBoldTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescDetail;

  @NonNull
  public final FakeBoldTextView tvSelectDate;

  @NonNull
  public final AppCompatTextView tvSelectDateTip;

  /**
   * The only field declared with the framework TextView type.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTouristNumber;

  /**
   * The subclass passes 0 for _localFieldCount since nothing is observed; each view is stored
   * without checks.
   */
  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, FakeBoldTextView appCompatTextView2,
      ConstraintLayout clDateSelect, ConstraintLayout clTouristList, CheckedTextView ctCarry,
      FrameLayout flCarry, LinearLayoutCompat llContainer, LinearLayoutCompat llDesc,
      RecyclerView rvDate, RecyclerView rvSelectCustomer, RecyclerView rvTicketInfo,
      FakeBoldTextView tvDesc, AppCompatTextView tvDescDetail, FakeBoldTextView tvSelectDate,
      AppCompatTextView tvSelectDateTip, TextView tvTip, AppCompatTextView tvTouristNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clDateSelect = clDateSelect;
    this.clTouristList = clTouristList;
    this.ctCarry = ctCarry;
    this.flCarry = flCarry;
    this.llContainer = llContainer;
    this.llDesc = llDesc;
    this.rvDate = rvDate;
    this.rvSelectCustomer = rvSelectCustomer;
    this.rvTicketInfo = rvTicketInfo;
    this.tvDesc = tvDesc;
    this.tvDescDetail = tvDescDetail;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDateTip = tvSelectDateTip;
    this.tvTip = tvTip;
    this.tvTouristNumber = tvTouristNumber;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must attach.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, null, false, component);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree inflated from fragment_date, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDateBinding)bind(component, view, R.layout.fragment_date);
  }
}
