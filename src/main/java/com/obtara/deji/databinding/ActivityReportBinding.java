/*
 * Gives the activity_report layout typed view references. The static inflate and bind factories
 * hand the layout id to ViewDataBinding, which builds a concrete subclass and passes the views it
 * finds to the protected constructor. That constructor stores them in public final fields, which
 * callers read after inflation. The four-argument inflate and the two-argument bind do the work;
 * the shorter overloads only fill in DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vLine;

  /**
   * Parameters must arrive in exactly this order from a subclass. Swapping two views of the same
   * type, such as tvConfirm and tvRight, would still compile, but each field would then point at
   * the other view.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFinish, LinearLayout llSuccess, RecyclerView rvReport, Toolbar toolbar, TextView tvConfirm, TextView tvRight, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.llSuccess = llSuccess;
    this.rvReport = rvReport;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvRight = tvRight;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil.getDefaultComponent() may be null when none has been set,
    // which the component-taking overloads accept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the given view is expected to be the
    // root of.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
