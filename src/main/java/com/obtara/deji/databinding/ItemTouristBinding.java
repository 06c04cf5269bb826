/*
 * Gives typed access to the item_tourist layout: a delete ImageView and five TextViews for the
 * tourist's details and an edit-child action. The inflate overloads differ only in parent, attach
 * flag and binding component, and all reach inflateInternal with this layout's id. The shorter
 * overloads supply DataBindingUtil's default component or a null, unattached parent. bind wraps a
 * view already inflated from this layout. The concrete subclass fills the six final fields through
 * the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemTouristBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvConsumerType;

  @NonNull
  public final TextView tvEditChild;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvTouristName;

  /**
   * The six views arrive in the same order the subclass casts from slots 1 to 6, ivDel first and
   * tvTouristName last; changing the order here means changing it there too.
   */
  protected ItemTouristBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDel, TextView tvCertificateNo, TextView tvConsumerType, TextView tvEditChild, TextView tvMobileNum, TextView tvTouristName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvCertificateNo = tvCertificateNo;
    this.tvConsumerType = tvConsumerType;
    this.tvEditChild = tvEditChild;
    this.tvMobileNum = tvMobileNum;
    this.tvTouristName = tvTouristName;
  }

  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTouristBinding>inflateInternal(inflater, R.layout.item_tourist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTouristBinding>inflateInternal(inflater, R.layout.item_tourist, null, false, component);
  }

  /**
   * Uses the default component, and the two-argument form casts the result to this type.
   */
  public static ItemTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouristBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTouristBinding)bind(component, view, R.layout.item_tourist);
  }
}
