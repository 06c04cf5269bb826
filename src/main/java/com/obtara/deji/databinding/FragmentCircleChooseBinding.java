/*
 * Gives the circle-choose layout a binding type with no view fields, only its root, plus static
 * inflate and bind entry points for R.layout.fragment_circle_choose. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or the base bind.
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

public abstract class FragmentCircleChooseBinding extends ViewDataBinding {
  /**
   * Only forwards to the base; the implementation passes 0 observed fields.
   */
  protected FragmentCircleChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCircleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters.
    return ViewDataBinding.<FragmentCircleChooseBinding>inflateInternal(inflater, R.layout.fragment_circle_choose, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCircleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root unattached.
    return ViewDataBinding.<FragmentCircleChooseBinding>inflateInternal(inflater, R.layout.fragment_circle_choose, null, false, component);
  }

  public static FragmentCircleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was built from this layout.
    return (FragmentCircleChooseBinding)bind(component, view, R.layout.fragment_circle_choose);
  }
}
