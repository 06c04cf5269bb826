/*
 * Binds the fragment_promotion_pay_success layout, exposing its single tvLookReservation view as a
 * final field. Static inflate and bind factories create the concrete subclass through
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.R;

public abstract class FragmentPromotionPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLookReservation;

  /**
   * The subclass passes the view looked up from the inflated tree along with the observed local
   * field count.
   */
  protected FragmentPromotionPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLookReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLookReservation = tvLookReservation;
  }

  @NonNull
  public static FragmentPromotionPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_pay_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_promotion_pay_success into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPromotionPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_promotion_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_pay_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromotionPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentPromotionPaySuccessBinding>inflateInternal(inflater, R.layout.fragment_promotion_pay_success, null, false, component);
  }

  public static FragmentPromotionPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPromotionPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the layout id
    // selecting this binding class.
    return (FragmentPromotionPaySuccessBinding)bind(component, view, R.layout.fragment_promotion_pay_success);
  }
}
