/*
 * Declares the data-binding holder for the tourist dialog layout: thirteen public final view
 * fields and static factories that create an instance either by inflating the layout or by binding
 * an existing view. Unlike the plain view bindings alongside it, it extends ViewDataBinding. A
 * concrete subclass fills the fields from the mapped view array, and the library schedules and
 * runs its binding pass. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which delegates to
 * ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.TouristInputItem;
import com.obtara.deji.widget.Line;

public abstract class DialogTouristBinding extends ViewDataBinding {
  @NonNull
  public final Line divider;

  @NonNull
  public final TouristInputItem itemIdNumber;

  @NonNull
  public final TouristInputItem itemMobilePhone;

  @NonNull
  public final TouristInputItem itemName;

  @NonNull
  public final AppCompatImageView ivPullDownMore;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final AppCompatTextView tvSelectType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding.
   * DialogTouristBindingImpl passes 0, so nothing is observed.
   */
  protected DialogTouristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Line divider, TouristInputItem itemIdNumber, TouristInputItem itemMobilePhone,
      TouristInputItem itemName, AppCompatImageView ivPullDownMore, LinearLayout llcontent,
      TextView tvCancel, AppCompatTextView tvDelete, TextView tvFinish, AppCompatTextView tvRequired,
      AppCompatTextView tvSelectType, TextView tvTitle, AppCompatTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemIdNumber = itemIdNumber;
    this.itemMobilePhone = itemMobilePhone;
    this.itemName = itemName;
    this.ivPullDownMore = ivPullDownMore;
    this.llcontent = llcontent;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvRequired = tvRequired;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_tourist through data binding and returns the
    // binding for its root. With attachToRoot true, the layout is also added to root.
    return ViewDataBinding.<DialogTouristBinding>inflateInternal(inflater, R.layout.dialog_tourist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<DialogTouristBinding>inflateInternal(inflater, R.layout.dialog_tourist, null, false, component);
  }

  @NonNull
  public static DialogTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTouristBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick the binding class for this view. The cast assumes the
    // view was inflated from dialog_tourist.
    return (DialogTouristBinding)bind(component, view, R.layout.dialog_tourist);
  }
}
