/*
 * Holds typed references to the nine views of activity_video_list: an AppBarLayout, an ImageView,
 * an LRecyclerView, a SmartRefreshLayout, a Toolbar and four TextViews. The protected constructor
 * sets them once, and they are exposed as public final fields. Callers get an instance from the
 * static inflate or bind factories, which delegate to ViewDataBinding with
 * R.layout.activity_video_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView iv;

  /**
   * rvVideo is typed as LRecyclerView, so the layout's view must be that class or a subclass for
   * the binding to be built.
   */
  @NonNull
  public final LRecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * A subclass must pass the views in exactly this order. Four parameters share the TextView type,
   * so a wrong order among tvDesc, tvNoData, tvTitle and tvTitleDesc would compile but attach
   * fields to the wrong views.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView iv, LRecyclerView rvVideo, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView tvDesc, TextView tvNoData, TextView tvTitle, TextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.iv = iv;
    this.rvVideo = rvVideo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the inflated activity_video_list view. With attachToRoot
    // false, the caller adds that root itself.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_video_list hierarchy; the result is cast to
    // this type.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
