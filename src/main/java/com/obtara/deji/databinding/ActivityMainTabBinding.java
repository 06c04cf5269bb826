/*
 * Exposes the six views of the activity_main_tab layout that callers reach directly: a ViewPager2,
 * a ComposeView, a DragAndAdsorptionView, a JinlintuLayerView, an ImageView and the root
 * ConstraintLayout. Each inflate overload resolves to inflateInternal with
 * R.layout.activity_main_tab, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent. The fields are final and set only by the protected
 * constructor, which the concrete subclass calls with the views it found.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.common_ui.widget.relativelayout.JinlintuLayerView;
import com.obtara.deji.R;

public abstract class ActivityMainTabBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeTabs;

  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final JinlintuLayerView ivDragViewArt;

  @NonNull
  public final ImageView ivFloat;

  /**
   * A ConstraintLayout here, while the field of the same name in ActivityMainBinding is a
   * RelativeLayout, so code shared between the two bindings cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Parameter order matches the casts in the subclass, which supplies the root (slot 0) as
   * rlContent.
   */
  protected ActivityMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTabs, DragAndAdsorptionView ivDragView, JinlintuLayerView ivDragViewArt,
      ImageView ivFloat, ConstraintLayout rlContent, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTabs = composeTabs;
    this.ivDragView = ivDragView;
    this.ivDragViewArt = ivDragViewArt;
    this.ivFloat = ivFloat;
    this.rlContent = rlContent;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and adding the root is
    // left to the caller.
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, null, false, component);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_main_tab and casts it to this
    // type.
    return (ActivityMainTabBinding)bind(component, view, R.layout.activity_main_tab);
  }
}
