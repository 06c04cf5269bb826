/*
 * Exposes the RecyclerView of item_recycleview and provides static ways to obtain a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while
 * the bind pair wraps a view tree that already exists. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.mall.R;

public abstract class ItemRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass for this
   * layout passes 0.
   */
  protected ItemRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the new views take layout params from that parent even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleviewBinding>inflateInternal(inflater, R.layout.item_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemRecycleviewBinding>inflateInternal(inflater, R.layout.item_recycleview, null, false, component);
  }

  public static ItemRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_recycleview layout. A null component is
    // allowed.
    return (ItemRecycleviewBinding)bind(component, view, R.layout.item_recycleview);
  }
}
