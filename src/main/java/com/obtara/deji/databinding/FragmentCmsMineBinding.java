/*
 * Holds typed, final references to the views of R.layout.fragment_cms_mine, including two nested
 * bindings for the mine header and assets layouts, plus the static factories that create it. The
 * inflate overloads fill in DataBindingUtil's default component and, where omitted, a null parent
 * with no attachment. They then call ViewDataBinding.inflateInternal with this layout id, while
 * bind wraps an existing tree. The protected constructor receives the views and nested bindings
 * from a concrete subclass and is the only place the fields are assigned.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class FragmentCmsMineBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopShadow;

  /**
   * A nested binding object, not a View; its own views are reached through its fields.
   */
  @NonNull
  public final LayoutMineAssetsBinding includeMineAssets;

  @NonNull
  public final LayoutMineHeaderBinding includeMineHeader;

  @NonNull
  public final LinearLayout llMineRoot;

  @NonNull
  public final RecyclerView rvCmsContent;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table; the subclass passes 2 so both
   * nested bindings can be watched.
   */
  protected FragmentCmsMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTopShadow, LayoutMineAssetsBinding includeMineAssets,
      LayoutMineHeaderBinding includeMineHeader, LinearLayout llMineRoot,
      RecyclerView rvCmsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopShadow = bgTopShadow;
    this.includeMineAssets = includeMineAssets;
    this.includeMineHeader = includeMineHeader;
    this.llMineRoot = llMineRoot;
    this.rvCmsContent = rvCmsContent;
  }

  @NonNull
  public static FragmentCmsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmsMineBinding>inflateInternal(inflater, R.layout.fragment_cms_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmsMineBinding>inflateInternal(inflater, R.layout.fragment_cms_mine, null, false, component);
  }

  public static FragmentCmsMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmsMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_cms_mine, since the layout id picks the
    // binding class.
    return (FragmentCmsMineBinding)bind(component, view, R.layout.fragment_cms_mine);
  }
}
