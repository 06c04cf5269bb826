/*
 * Provides the abstract binding type for R.layout.fragment_square_sub, with no typed view fields,
 * so its layout is reached through getRoot(). Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSquareSubBinding extends ViewDataBinding {
  protected FragmentSquareSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0: it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSquareSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentSquareSubBinding>inflateInternal(inflater, R.layout.fragment_square_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<FragmentSquareSubBinding>inflateInternal(inflater, R.layout.fragment_square_sub, null, false, component);
  }

  public static FragmentSquareSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_square_sub; the cast returns this type.
    return (FragmentSquareSubBinding)bind(component, view, R.layout.fragment_square_sub);
  }
}
