/*
 * Exposes the activity_main layout's views as final public fields and offers static methods that
 * either inflate that layout or attach to a view already inflated from it. The concrete subclass
 * walks the view tree, then passes each view it found to the protected constructor, so each field
 * is assigned exactly once. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent. bind resolves through the library's lookup for the same
 * layout id and casts the result to this type.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.widget.RoundImageView;
import com.obtara.common_ui.widget.relativelayout.DragAndAdsorptionView;
import com.obtara.deji.R;

/**
 * Abstract so callers hold this type while inflateInternal and bind return the concrete subclass
 * the data binding library maps to the layout id. Each field is final and set only in the
 * protected constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabPublishingPlaceholderView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView ftFestivalReplay;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final DragAndAdsorptionView ivDragView;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivTabConcerns;

  /**
   * Like the other fields ending in Containter, this is a ConstraintLayout and not an ImageView,
   * whatever the iv prefix suggests.
   */
  @NonNull
  public final ConstraintLayout ivTabConcernsContainter;

  @NonNull
  public final LottieAnimationView ivTabConcernsLottie;

  /**
   * A RoundImageView rather than a plain ImageView, so RoundImageView-specific methods are
   * reachable without a cast.
   */
  @NonNull
  public final RoundImageView ivTabContainterRootBg;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ConstraintLayout ivTabMineContainter;

  @NonNull
  public final LottieAnimationView ivTabMineLottie;

  @NonNull
  public final ImageView ivTabPoint;

  @NonNull
  public final ConstraintLayout ivTabPointContainter;

  @NonNull
  public final LottieAnimationView ivTabPointLottie;

  @NonNull
  public final ImageView ivTabPublishing;

  /**
   * A LinearLayout despite the iv prefix, so treat it as a container of child views.
   */
  @NonNull
  public final LinearLayout ivTabRoot;

  @NonNull
  public final ImageView ivTabSquare;

  @NonNull
  public final ConstraintLayout ivTabSquareContainter;

  @NonNull
  public final LottieAnimationView ivTabSquareLottie;

  /**
   * Filled from binding slot 0, which holds the root of the inflated layout, so this field is the
   * layout root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTabConcerns;

  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final RelativeLayout rlTabPoint;

  @NonNull
  public final RelativeLayout rlTabSquare;

  @NonNull
  public final ConstraintLayout tabContainerRoot;

  @NonNull
  public final TextView tvTabConcerns;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabMineNumber;

  @NonNull
  public final TextView tvTabSquare;

  /**
   * Stores each reference exactly as passed. The subclass supplies the views in this parameter
   * order. A field that is added or reordered needs the same change in the subclass casts, or a
   * view lands in the wrong field or its cast fails.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabPublishingPlaceholderView, FrameLayout contentPanel, ImageView ftFestivalReplay,
      ImageView ivBottomLine, DragAndAdsorptionView ivDragView, ImageView ivFloat,
      ImageView ivTabConcerns, ConstraintLayout ivTabConcernsContainter,
      LottieAnimationView ivTabConcernsLottie, RoundImageView ivTabContainterRootBg,
      ImageView ivTabMine, ConstraintLayout ivTabMineContainter, LottieAnimationView ivTabMineLottie,
      ImageView ivTabPoint, ConstraintLayout ivTabPointContainter,
      LottieAnimationView ivTabPointLottie, ImageView ivTabPublishing, LinearLayout ivTabRoot,
      ImageView ivTabSquare, ConstraintLayout ivTabSquareContainter,
      LottieAnimationView ivTabSquareLottie, RelativeLayout rlContent, RelativeLayout rlTabConcerns,
      RelativeLayout rlTabMine, RelativeLayout rlTabPoint, RelativeLayout rlTabSquare,
      ConstraintLayout tabContainerRoot, TextView tvTabConcerns, TextView tvTabHome,
      TextView tvTabMine, TextView tvTabMineNumber, TextView tvTabSquare) {
    // _localFieldCount sizes the library's table of observed local fields. The subclass passes 0
    // because this binding watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabPublishingPlaceholderView = clTabPublishingPlaceholderView;
    this.contentPanel = contentPanel;
    this.ftFestivalReplay = ftFestivalReplay;
    this.ivBottomLine = ivBottomLine;
    this.ivDragView = ivDragView;
    this.ivFloat = ivFloat;
    this.ivTabConcerns = ivTabConcerns;
    this.ivTabConcernsContainter = ivTabConcernsContainter;
    this.ivTabConcernsLottie = ivTabConcernsLottie;
    this.ivTabContainterRootBg = ivTabContainterRootBg;
    this.ivTabMine = ivTabMine;
    this.ivTabMineContainter = ivTabMineContainter;
    this.ivTabMineLottie = ivTabMineLottie;
    this.ivTabPoint = ivTabPoint;
    this.ivTabPointContainter = ivTabPointContainter;
    this.ivTabPointLottie = ivTabPointLottie;
    this.ivTabPublishing = ivTabPublishing;
    this.ivTabRoot = ivTabRoot;
    this.ivTabSquare = ivTabSquare;
    this.ivTabSquareContainter = ivTabSquareContainter;
    this.ivTabSquareLottie = ivTabSquareLottie;
    this.rlContent = rlContent;
    this.rlTabConcerns = rlTabConcerns;
    this.rlTabMine = rlTabMine;
    this.rlTabPoint = rlTabPoint;
    this.rlTabSquare = rlTabSquare;
    this.tabContainerRoot = tabContainerRoot;
    this.tvTabConcerns = tvTabConcerns;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabMineNumber = tvTabMineNumber;
    this.tvTabSquare = tvTabSquare;
  }

  /**
   * Inflates activity_main under root, optionally attaching it, using the app-wide default
   * component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is left
    // for the caller to add.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main, such as the content view set on an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id. The cast holds because that id maps
    // to this class's subclass.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
