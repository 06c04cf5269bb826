/*
 * Base binding type for the type choose layout, giving typed access to two FrameLayouts and a
 * LinearLayout in it. A concrete subclass looks the views up and passes them to the protected
 * constructor, which stores them in public final fields. Static factories inflate
 * fragment_type_choose or bind to an already inflated root, and the overloads lacking a component
 * argument forward to DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class FragmentTypeChooseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout rlSlideRoot;

  /**
   * Stores views in the order received; since both FrameLayouts share a type, the subclass's casts
   * from the bindings array decide which one becomes container and which flBottom.
   */
  protected FragmentTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout flBottom, LinearLayout rlSlideRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flBottom = flBottom;
    this.rlSlideRoot = rlSlideRoot;
  }

  @NonNull
  public static FragmentTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_type_choose under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_type_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_type_choose, null, false, component);
  }

  public static FragmentTypeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_type_choose for the cast to hold.
    return (FragmentTypeChooseBinding)bind(component, view, R.layout.fragment_type_choose);
  }
}
