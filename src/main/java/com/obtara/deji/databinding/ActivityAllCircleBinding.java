/*
 * Typed handle to the activity_all_circle layout: six views are exposed as final fields, filled by
 * a subclass through the protected constructor. Each static factory without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart does
 * the work through ViewDataBinding.inflateInternal or bind, so both paths yield the same binding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class ActivityAllCircleBinding extends ViewDataBinding {
  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final LottieAnimationView lavTip;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final LRecyclerView rvSubCircle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views follow in the
   * order the fields are declared.
   */
  protected ActivityAllCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, DragAndAdsorptionView ivDragView, LottieAnimationView lavTip, RecyclerView rvCircle, LRecyclerView rvSubCircle, Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDragView = ivDragView;
    this.lavTip = lavTip;
    this.rvCircle = rvCircle;
    this.rvSubCircle = rvSubCircle;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a non-null root with attachToRoot false
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCircleBinding>inflateInternal(inflater, R.layout.activity_all_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a container itself,
    // e.g. through setContentView.
    return ViewDataBinding.<ActivityAllCircleBinding>inflateInternal(inflater, R.layout.activity_all_circle, null, false, component);
  }

  public static ActivityAllCircleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_all_circle; the cast in the two-argument form
    // expects the binding registered for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCircleBinding)bind(component, view, R.layout.activity_all_circle);
  }
}
