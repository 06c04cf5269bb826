/*
 * Declares typed references to the change-user-header layout's views and its included white title
 * bar, plus static factories that inflate that layout or attach to an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal with R.layout.fragment_change_user_header. Every field is final and set
 * once by the constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.PagerSlideView;
import com.obtara.deji.widget.header.HeaderView;

public abstract class FragmentChangeUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickToChangeUserHeader;

  @NonNull
  public final PagerSlideView fcvChangeSlide;

  @NonNull
  public final HeaderView hvHeader;

  /**
   * A nested binding for the included title bar, not a view.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCoverBuy;

  @NonNull
  public final TextView tvCoverIt;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 1, for the title
   * bar.
   */
  protected FragmentChangeUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickToChangeUserHeader, PagerSlideView fcvChangeSlide, HeaderView hvHeader,
      IncludeWhiteTitleBarBinding titleBar, TextView tvCoverBuy, TextView tvCoverIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToChangeUserHeader = clickToChangeUserHeader;
    this.fcvChangeSlide = fcvChangeSlide;
    this.hvHeader = hvHeader;
    this.titleBar = titleBar;
    this.tvCoverBuy = tvCoverBuy;
    this.tvCoverIt = tvCoverIt;
  }

  @NonNull
  public static FragmentChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater uses parent only for layout parameters and the
    // caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUserHeaderBinding>inflateInternal(inflater, R.layout.fragment_change_user_header, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new root detached, so the caller must attach it.
    return ViewDataBinding.<FragmentChangeUserHeaderBinding>inflateInternal(inflater, R.layout.fragment_change_user_header, null, false, component);
  }

  public static FragmentChangeUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeUserHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was built from this layout.
    return (FragmentChangeUserHeaderBinding)bind(component, view, R.layout.fragment_change_user_header);
  }
}
