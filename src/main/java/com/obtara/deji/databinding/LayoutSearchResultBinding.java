/*
 * Declares typed fields for the search result layout's refresh container, list and empty-state
 * text in a data binding. The class is abstract, so the static inflate and bind methods hand the
 * layout id to the data binding library, which returns a concrete subclass typed as this class.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchMatchingEmpty;

  @NonNull
  public final RecyclerView searchMatchingList;

  @NonNull
  public final SmartRefreshLayout searchResultRefresh;

  protected LayoutSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchMatchingEmpty, RecyclerView searchMatchingList,
      SmartRefreshLayout searchResultRefresh) {
    // _localFieldCount tells the base class how many observable fields to track;
    // LayoutSearchResultBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMatchingEmpty = searchMatchingEmpty;
    this.searchMatchingList = searchMatchingList;
    this.searchResultRefresh = searchResultRefresh;
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates layout_search_result under root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, null, false, component);
  }

  @NonNull
  public static LayoutSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_search_result inflation, since the
    // layout id selects the binding class.
    return (LayoutSearchResultBinding)bind(component, view, R.layout.layout_search_result);
  }
}
