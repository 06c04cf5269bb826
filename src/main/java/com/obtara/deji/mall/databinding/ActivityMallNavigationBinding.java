/*
 * Typed holder for the views of the activity_mall_navigation layout: the root ConstraintLayout,
 * the fragment container and the nested binding of the included white title bar. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.mall.R;

public abstract class ActivityMallNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNavRoot;

  @NonNull
  public final FragmentContainerView fcvContainer;

  /**
   * Binding of the included title bar layout rather than a View; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding includeTitleBar;

  /**
   * The fields are final and set only here; _localFieldCount tells the base class how many
   * observed local fields to track, and the subclass passes 1 for the included title bar.
   */
  protected ActivityMallNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNavRoot, FragmentContainerView fcvContainer,
      IncludeWhiteTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNavRoot = clNavRoot;
    this.fcvContainer = fcvContainer;
    this.includeTitleBar = includeTitleBar;
  }

  @NonNull
  public static ActivityMallNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMallNavigationBinding>inflateInternal(inflater, R.layout.activity_mall_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<ActivityMallNavigationBinding>inflateInternal(inflater, R.layout.activity_mall_navigation, null, false, component);
  }

  public static ActivityMallNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallNavigationBinding)bind(component, view, R.layout.activity_mall_navigation);
  }
}
