/*
 * Declares the binding type for layout_tab_viewpager, exposing a SlidingTabLayout as tabStatus and
 * a ViewPager as vpContainer. Callers get an instance by inflating the layout or by binding a view
 * already inflated from it. Both paths go through ViewDataBinding and return this abstract type,
 * with the default DataBindingComponent used unless one is supplied.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.mall.R;

public abstract class LayoutTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabStatus;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Both views come from the subclass and are stored in final fields, so they stay the same for
   * the binding's lifetime.
   */
  protected LayoutTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabStatus, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStatus = tabStatus;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is attached to root only when attachToRoot is true; root may still be given
    // just to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabViewpagerBinding>inflateInternal(inflater, R.layout.layout_tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabViewpagerBinding>inflateInternal(inflater, R.layout.layout_tab_viewpager, null, false, component);
  }

  public static LayoutTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the result of the base bind is cast to this
    // type.
    return (LayoutTabViewpagerBinding)bind(component, view, R.layout.layout_tab_viewpager);
  }
}
