/*
 * Gives typed access to the fragment_discover_bottom_internal_banner layout: a ConstraintLayout
 * container, a plain View and a ViewPager from the app's discover widget package. The fields are
 * final and set once by the subclass constructor from the mapped view tree. Besides standalone
 * inflate and bind, this binding also serves as a child: the fragment_discover binding holds one
 * in its discoverBottomInternalBanner field, created when that layout is mapped. The overloads
 * without a component fill in DataBindingUtil's default and delegate.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.widget.ViewPager;

public abstract class FragmentDiscoverBottomInternalBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerInternalContainer;

  @NonNull
  public final View vIndicatorInternal;

  /**
   * This ViewPager is the type imported from com.obtara.deji.pages.discover.widget, not the
   * androidx class.
   */
  @NonNull
  public final ViewPager vpBannerInternal;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout observes no fields.
   */
  protected FragmentDiscoverBottomInternalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerInternalContainer, View vIndicatorInternal, ViewPager vpBannerInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerInternalContainer = clBannerInternalContainer;
    this.vIndicatorInternal = vIndicatorInternal;
    this.vpBannerInternal = vpBannerInternal;
  }

  @NonNull
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBottomInternalBannerBinding>inflateInternal(inflater, R.layout.fragment_discover_bottom_internal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attach, leaving the caller to add the root view to a container.
    return ViewDataBinding.<FragmentDiscoverBottomInternalBannerBinding>inflateInternal(inflater, R.layout.fragment_discover_bottom_internal_banner, null, false, component);
  }

  public static FragmentDiscoverBottomInternalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBottomInternalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBottomInternalBannerBinding)bind(component, view, R.layout.fragment_discover_bottom_internal_banner);
  }
}
