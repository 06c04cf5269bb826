/*
 * Holds typed references to the views that have ids in the layout_mine_header layout, and gives
 * static entry points to inflate that layout or bind an existing tree of it. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.layout_mine_header. The bind overloads wrap a
 * tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view types include Lottie
 * animation views and the project widgets UserSocialInfoView and HeaderView. Since the class is
 * abstract, every instance comes from a subclass constructor that finds these views and passes
 * them to the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.deji.R;
import com.obtara.deji.widget.UserSocialInfoView;
import com.obtara.deji.widget.header.HeaderView;

public abstract class LayoutMineHeaderBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView, so callers can start, stop or swap its animation through the Lottie
   * API.
   */
  @NonNull
  public final LottieAnimationView coverTip;

  @NonNull
  public final FrameLayout flMineHeadPortraitContainer;

  @NonNull
  public final LottieAnimationView signPaoPao;

  @NonNull
  public final TextView tvChangeBackground;

  /**
   * A UserSocialInfoView from the project's widget package. Its behaviour lives in that class, not
   * here.
   */
  @NonNull
  public final UserSocialInfoView userSocialInfo;

  @NonNull
  public final ImageView xMineBackground;

  /**
   * A second ImageView that sits alongside xMineBackground and is referenced separately.
   */
  @NonNull
  public final ImageView xMineBackgroundAlpha;

  @NonNull
  public final TextView xMineConstellation;

  /**
   * An AppCompatCheckBox, so its checked state is what callers read or set.
   */
  @NonNull
  public final AppCompatCheckBox xMineGender;

  /**
   * A HeaderView from the project's widget.header package, contained in the layout with
   * flMineHeadPortraitContainer.
   */
  @NonNull
  public final HeaderView xMineHeadPortrait;

  @NonNull
  public final ImageView xMineHeadPortraitDecorate;

  @NonNull
  public final ConstraintLayout xMineInfoRoot;

  @NonNull
  public final TextView xMineLevel;

  @NonNull
  public final FrameLayout xMineLevelContainer;

  @NonNull
  public final ImageView xMineLevelIcon;

  /**
   * A ProgressBar, so its level is set through the standard progress and max values.
   */
  @NonNull
  public final ProgressBar xMineLevelProgress;

  @NonNull
  public final TextView xMineLocation;

  @NonNull
  public final ImageView xMineMessage;

  /**
   * A TextView kept apart from the xMineMessage ImageView, so the two can be updated on their own.
   */
  @NonNull
  public final TextView xMineMessageMark;

  @NonNull
  public final TextView xMineOfficial;

  @NonNull
  public final ConstraintLayout xMinePortraitRoot;

  @NonNull
  public final ImageView xMineQRCode;

  @NonNull
  public final ImageView xMineService;

  @NonNull
  public final ImageView xMineSetting;

  @NonNull
  public final TextView xMineSign;

  @NonNull
  public final ConstraintLayout xMineTitles;

  @NonNull
  public final ConstraintLayout xMineUserInfo;

  @NonNull
  public final TextView xMineUserName;

  /**
   * Parameters are in alphabetical order of field name, and each one is stored in its matching
   * final field. _localFieldCount is passed straight to the base class as the number of observable
   * fields to track.
   */
  protected LayoutMineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView coverTip, FrameLayout flMineHeadPortraitContainer,
      LottieAnimationView signPaoPao, TextView tvChangeBackground,
      UserSocialInfoView userSocialInfo, ImageView xMineBackground, ImageView xMineBackgroundAlpha,
      TextView xMineConstellation, AppCompatCheckBox xMineGender, HeaderView xMineHeadPortrait,
      ImageView xMineHeadPortraitDecorate, ConstraintLayout xMineInfoRoot, TextView xMineLevel,
      FrameLayout xMineLevelContainer, ImageView xMineLevelIcon, ProgressBar xMineLevelProgress,
      TextView xMineLocation, ImageView xMineMessage, TextView xMineMessageMark,
      TextView xMineOfficial, ConstraintLayout xMinePortraitRoot, ImageView xMineQRCode,
      ImageView xMineService, ImageView xMineSetting, TextView xMineSign,
      ConstraintLayout xMineTitles, ConstraintLayout xMineUserInfo, TextView xMineUserName) {
    // Java requires the base constructor to run before any of the final view fields here are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverTip = coverTip;
    this.flMineHeadPortraitContainer = flMineHeadPortraitContainer;
    this.signPaoPao = signPaoPao;
    this.tvChangeBackground = tvChangeBackground;
    this.userSocialInfo = userSocialInfo;
    this.xMineBackground = xMineBackground;
    this.xMineBackgroundAlpha = xMineBackgroundAlpha;
    this.xMineConstellation = xMineConstellation;
    this.xMineGender = xMineGender;
    this.xMineHeadPortrait = xMineHeadPortrait;
    this.xMineHeadPortraitDecorate = xMineHeadPortraitDecorate;
    this.xMineInfoRoot = xMineInfoRoot;
    this.xMineLevel = xMineLevel;
    this.xMineLevelContainer = xMineLevelContainer;
    this.xMineLevelIcon = xMineLevelIcon;
    this.xMineLevelProgress = xMineLevelProgress;
    this.xMineLocation = xMineLocation;
    this.xMineMessage = xMineMessage;
    this.xMineMessageMark = xMineMessageMark;
    this.xMineOfficial = xMineOfficial;
    this.xMinePortraitRoot = xMinePortraitRoot;
    this.xMineQRCode = xMineQRCode;
    this.xMineService = xMineService;
    this.xMineSetting = xMineSetting;
    this.xMineSign = xMineSign;
    this.xMineTitles = xMineTitles;
    this.xMineUserInfo = xMineUserInfo;
    this.xMineUserName = xMineUserName;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and it becomes the parent
   * if attachToRoot is true.
   */
  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_mine_header and returns its binding. The type argument only
    // fixes the static return type.
    return ViewDataBinding.<LayoutMineHeaderBinding>inflateInternal(inflater, R.layout.layout_mine_header, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment. The caller has to add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineHeaderBinding>inflateInternal(inflater, R.layout.layout_mine_header, null, false, component);
  }

  /**
   * For a view tree that already exists. The given view is treated as the root of a
   * layout_mine_header tree.
   */
  public static LayoutMineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // LayoutMineHeaderBinding.
    return (LayoutMineHeaderBinding)bind(component, view, R.layout.layout_mine_header);
  }
}
