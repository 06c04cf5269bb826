/*
 * Provides a typed binding base for R.layout.item_square_radio that exposes two views, a Banner
 * and a plain View. The protected constructor stores both, and ItemSquareRadioBindingImpl supplies
 * them after casting them from its mapped array. The inflate and bind overloads all end in
 * ViewDataBinding calls with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.youth.banner.Banner;

public abstract class ItemSquareRadioBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerText;

  @NonNull
  public final View coverView;

  protected ItemSquareRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerText, View coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.coverView = coverView;
  }

  @NonNull
  public static ItemSquareRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed on unchanged. With attachToRoot true, root must be
    // a real parent to attach to.
    return ViewDataBinding.<ItemSquareRadioBinding>inflateInternal(inflater, R.layout.item_square_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned without being attached.
    return ViewDataBinding.<ItemSquareRadioBinding>inflateInternal(inflater, R.layout.item_square_radio, null, false, component);
  }

  public static ItemSquareRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.item_square_radio.
    return (ItemSquareRadioBinding)bind(component, view, R.layout.item_square_radio);
  }
}
