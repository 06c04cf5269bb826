/*
 * Holds the view references of the follow layout: an LRecyclerView and two TextViews. It also
 * offers static factories that either inflate R.layout.fragment_follow or bind a view that already
 * exists. The inflate variants without a component argument, and bind(View), pass
 * DataBindingUtil's default component along. The deprecated overloads take the component as an
 * Object and forward it unchanged to ViewDataBinding.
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

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView lRVRecyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataFollower;

  /**
   * Called by the concrete binding once the views are located. The fields are final, so these
   * references are fixed for the binding's lifetime.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView lRVRecyclerView, TextView tvNoData, TextView tvNoDataFollower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lRVRecyclerView = lRVRecyclerView;
    this.tvNoData = tvNoData;
    this.tvNoDataFollower = tvNoDataFollower;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it. The cast holds
    // because that binding extends this class.
    return (FragmentFollowBinding)ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits a view that is added somewhere
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the new view has no parent until the caller
    // adds it.
    return (FragmentFollowBinding)ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    // view has to be the root of an already inflated fragment_follow layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding class gets created for the view.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
