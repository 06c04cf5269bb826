/*
 * Gives typed access to the page-with-slide layout: a RelativeLayout container, a SlidingTabLayout
 * and a ViewPager. The constructor fills these three public final fields once from views that the
 * implementation class has found. Every static inflate overload reaches inflateInternal with
 * R.layout.fragment_page_with_slide, and bind wraps a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;

public abstract class FragmentPageWithSlideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSlideRoot;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * The fields are final and assigned only here, so the views stay fixed for the life of the
   * binding.
   */
  protected FragmentPageWithSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSlideRoot, SlidingTabLayout tablayout, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSlideRoot = rlSlideRoot;
    this.tablayout = tablayout;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentPageWithSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root together with attachToRoot true adds the inflated layout to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageWithSlideBinding>inflateInternal(inflater, R.layout.fragment_page_with_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageWithSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentPageWithSlideBinding>inflateInternal(inflater, R.layout.fragment_page_with_slide, null, false, component);
  }

  public static FragmentPageWithSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageWithSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_page_with_slide.
    return (FragmentPageWithSlideBinding)bind(component, view, R.layout.fragment_page_with_slide);
  }
}
