/*
 * Declares the binding type for pop_exhibition_select_time, exposing two ImageViews, a month
 * TextView and a ViewPager2 as public final fields. The inflate overloads and bind methods defer
 * to ViewDataBinding and fill in the default DataBindingComponent when none is given. They hand
 * back this abstract type, populated by its concrete subclass.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.obtara.deji.mall.R;

public abstract class PopExhibitionSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ViewPager2 vp2Time;

  /**
   * ivLeft, ivRight, tvMonth and vp2Time are assigned by position, so the subclass must pass them
   * in this order.
   */
  protected PopExhibitionSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvMonth, ViewPager2 vp2Time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvMonth = tvMonth;
    this.vp2Time = vp2Time;
  }

  @NonNull
  public static PopExhibitionSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExhibitionSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view gets layout parameters from root but
    // is left for the caller to attach.
    return ViewDataBinding.<PopExhibitionSelectTimeBinding>inflateInternal(inflater, R.layout.pop_exhibition_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopExhibitionSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExhibitionSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopExhibitionSelectTimeBinding>inflateInternal(inflater, R.layout.pop_exhibition_select_time, null, false, component);
  }

  public static PopExhibitionSelectTimeBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopExhibitionSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopExhibitionSelectTimeBinding)bind(component, view, R.layout.pop_exhibition_select_time);
  }
}
