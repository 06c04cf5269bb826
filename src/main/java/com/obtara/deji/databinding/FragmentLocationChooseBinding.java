/*
 * Exposes the views of the fragment_location_choose layout as typed fields, and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory ends
 * in a ViewDataBinding library call, which builds the concrete subclass and hands its looked-up
 * views to the protected constructor; FragmentLocationChooseBindingImpl is the subclass shown. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * inflate(inflater, root, attachToRoot), inflate(inflater) or bind(view).
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLocationChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView publishChooseNoData;

  @NonNull
  public final TextView publishChooseNoDataDesc;

  @NonNull
  public final RecyclerView publishChooseRecycler;

  @NonNull
  public final SmartRefreshLayout publishChooseRefresh;

  /**
   * Unlike the other fields, this one is the layout's root: the shown subclass fills it from
   * bindings[0], so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the binding
   * tracks, and the shown subclass passes 0.
   */
  protected FragmentLocationChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publishChooseNoData, TextView publishChooseNoDataDesc,
      RecyclerView publishChooseRecycler, SmartRefreshLayout publishChooseRefresh,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishChooseNoData = publishChooseNoData;
    this.publishChooseNoDataDesc = publishChooseNoDataDesc;
    this.publishChooseRecycler = publishChooseRecycler;
    this.publishChooseRefresh = publishChooseRefresh;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_location_choose into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentLocationChooseBinding>inflateInternal(inflater, R.layout.fragment_location_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, and its layout_
    // attributes have no parent to resolve against until a caller adds it to a container.
    return ViewDataBinding.<FragmentLocationChooseBinding>inflateInternal(inflater, R.layout.fragment_location_choose, null, false, component);
  }

  public static FragmentLocationChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_location_choose. The library call selects the
    // binding by that layout id, and the cast narrows its general ViewDataBinding result to this
    // type.
    return (FragmentLocationChooseBinding)bind(component, view, R.layout.fragment_location_choose);
  }
}
