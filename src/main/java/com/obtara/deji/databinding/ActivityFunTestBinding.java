/*
 * Declares typed handles to the views of the activity_fun_test layout and the static ways to get
 * them. Every inflate and bind overload resolves through the data binding library with
 * R.layout.activity_fun_test. A subclass such as ActivityFunTestBindingImpl finds the views and
 * passes them to the protected constructor. Callers then reach the toolbar, title bar, refresh
 * container, list, empty-state views and drag view through the public final fields.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass that has already found the views can create one. Each field is
 * final and set once in the constructor, so it keeps the same view for the life of the binding.
 */
public abstract class ActivityFunTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedTimeSequenceBack;

  @NonNull
  public final ConstraintLayout feedTimeSequenceEmpty;

  @NonNull
  public final TextView feedTimeSequenceEmptyDesc;

  @NonNull
  public final TextView feedTimeSequenceEmptyTitle;

  @NonNull
  public final RecyclerView feedTimeSequenceList;

  @NonNull
  public final TextView feedTimeSequenceRefresh;

  @NonNull
  public final SmartRefreshLayout feedTimeSequenceSmartRefresh;

  @NonNull
  public final TextView feedTimeSequenceTitle;

  @NonNull
  public final ConstraintLayout feedTimeSequenceTitleContainer;

  /**
   * Custom view from the shared common_ui module, held like any other view here.
   */
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivTitleBottomLine;

  /**
   * Root of the layout: ActivityFunTestBindingImpl fills it from binding slot 0, the slot reserved
   * for the root.
   */
  @NonNull
  public final RelativeLayout rlContext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ActivityFunTestBindingImpl
   * passes 0. The views are stored exactly as given, with no null check here.
   */
  protected ActivityFunTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedTimeSequenceBack, ConstraintLayout feedTimeSequenceEmpty,
      TextView feedTimeSequenceEmptyDesc, TextView feedTimeSequenceEmptyTitle,
      RecyclerView feedTimeSequenceList, TextView feedTimeSequenceRefresh,
      SmartRefreshLayout feedTimeSequenceSmartRefresh, TextView feedTimeSequenceTitle,
      ConstraintLayout feedTimeSequenceTitleContainer, DragAndAdsorptionView ivDragView,
      ImageView ivTitleBottomLine, RelativeLayout rlContext, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTimeSequenceBack = feedTimeSequenceBack;
    this.feedTimeSequenceEmpty = feedTimeSequenceEmpty;
    this.feedTimeSequenceEmptyDesc = feedTimeSequenceEmptyDesc;
    this.feedTimeSequenceEmptyTitle = feedTimeSequenceEmptyTitle;
    this.feedTimeSequenceList = feedTimeSequenceList;
    this.feedTimeSequenceRefresh = feedTimeSequenceRefresh;
    this.feedTimeSequenceSmartRefresh = feedTimeSequenceSmartRefresh;
    this.feedTimeSequenceTitle = feedTimeSequenceTitle;
    this.feedTimeSequenceTitleContainer = feedTimeSequenceTitleContainer;
    this.ivDragView = ivDragView;
    this.ivTitleBottomLine = ivTitleBottomLine;
    this.rlContext = rlContext;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFunTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityFunTestBinding>inflateInternal(inflater, R.layout.activity_fun_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFunTestBinding>inflateInternal(inflater, R.layout.activity_fun_test, null, false, component);
  }

  public static ActivityFunTestBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.activity_fun_test.
    return (ActivityFunTestBinding)bind(component, view, R.layout.activity_fun_test);
  }
}
