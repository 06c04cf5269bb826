/*
 * Holds typed references to three views of the fragment_cultural layout and provides static
 * factories that inflate or bind it. FragmentCulturalBindingImpl finds the views and passes them
 * to the protected constructor. The overloads without a component forward to their twins with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * bind.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCulturalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCmsContent;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library rather than a framework view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View topBg;

  /**
   * Views are stored exactly as passed; the subclass passes 0 as _localFieldCount because nothing
   * here is observed.
   */
  protected FragmentCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCmsContent, SmartRefreshLayout smartRefreshLayout, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCmsContent = rvCmsContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBg = topBg;
  }

  @NonNull
  public static FragmentCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCulturalBinding>inflateInternal(inflater, R.layout.fragment_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentCulturalBinding>inflateInternal(inflater, R.layout.fragment_cultural, null, false, component);
  }

  @NonNull
  public static FragmentCulturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_cultural; the component argument is nullable.
   */
  @Deprecated
  @NonNull
  public static FragmentCulturalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCulturalBinding)bind(component, view, R.layout.fragment_cultural);
  }
}
