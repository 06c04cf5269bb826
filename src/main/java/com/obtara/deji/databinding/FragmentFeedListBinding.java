/*
 * Holds typed references to the four views of the fragment_feed_list layout and the static entry
 * points for getting them. The inflate overloads build a new view tree from that layout, and the
 * bind overloads attach to a tree that already exists. Both routes end in the library's
 * ViewDataBinding helpers, which create the concrete subclass and fill the final fields through
 * the protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFeedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lRVRecyclerView;

  @NonNull
  public final RelativeLayout llParentView;

  @NonNull
  public final TextView mineFeedCount;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each view is stored once and never reassigned. The count of observable fields the layout
   * tracks is handed to the superclass.
   */
  protected FragmentFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lRVRecyclerView, RelativeLayout llParentView, TextView mineFeedCount,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lRVRecyclerView = lRVRecyclerView;
    this.llParentView = llParentView;
    this.mineFeedCount = mineFeedCount;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, a non-null
    // parent only supplies layout parameters for the root.
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no container here, the root comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentFeedListBinding>inflateInternal(inflater, R.layout.fragment_feed_list, null, false, component);
  }

  @NonNull
  public static FragmentFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_feed_list tree; the cast narrows the library's
    // general binding result to this type.
    return (FragmentFeedListBinding)bind(component, view, R.layout.fragment_feed_list);
  }
}
