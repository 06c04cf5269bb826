/*
 * Base data binding for a page whose layout pairs a SmartRefreshLayout with a RecyclerView. Each
 * static inflate and bind method goes to ViewDataBinding with the fragment_page_with_recycleview
 * layout ID. Methods without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the two views and passes them to the protected constructor, which stores them in
 * public final fields for callers to set up.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPageWithRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected FragmentPageWithRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPageWithRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both methods share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; when it is false, the inflated view comes back detached even
    // if root is non-null.
    return ViewDataBinding.<FragmentPageWithRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_page_with_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageWithRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the layout is inflated standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageWithRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_page_with_recycleview, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_page_with_recycleview, and binds it with the
   * default component.
   */
  public static FragmentPageWithRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageWithRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout ID.
    return (FragmentPageWithRecycleviewBinding)bind(component, view, R.layout.fragment_page_with_recycleview);
  }
}
