/*
 * Holds direct references to the views of layout_user_social_info_simple. These are a
 * ConstraintLayout container and four groups named admire, digest, fans and subscribe, each made
 * of a LinearLayout and two TextViews, one of them suffixed Num. A subclass constructor resolves
 * the views and passes them to the protected constructor, which stores them in final fields. The
 * static inflate and bind methods go through ViewDataBinding with this layout's resource ID. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class LayoutUserSocialInfoSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView xMineAdmire;

  @NonNull
  public final TextView xMineAdmireNum;

  @NonNull
  public final LinearLayout xMineAdmireRoot;

  @NonNull
  public final TextView xMineDigest;

  @NonNull
  public final TextView xMineDigestNum;

  @NonNull
  public final LinearLayout xMineDigestRoot;

  @NonNull
  public final TextView xMineFans;

  @NonNull
  public final TextView xMineFansNum;

  @NonNull
  public final LinearLayout xMineFansRoot;

  @NonNull
  public final TextView xMineSubscribe;

  @NonNull
  public final TextView xMineSubscribeNum;

  @NonNull
  public final LinearLayout xMineSubscribeRoot;

  /**
   * Stores each view in the field of the same name. The subclass must pass views in exactly this
   * parameter order, so adding a view means changing both classes. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected LayoutUserSocialInfoSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TextView xMineAdmire,
      TextView xMineAdmireNum, LinearLayout xMineAdmireRoot, TextView xMineDigest,
      TextView xMineDigestNum, LinearLayout xMineDigestRoot, TextView xMineFans,
      TextView xMineFansNum, LinearLayout xMineFansRoot, TextView xMineSubscribe,
      TextView xMineSubscribeNum, LinearLayout xMineSubscribeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.xMineAdmire = xMineAdmire;
    this.xMineAdmireNum = xMineAdmireNum;
    this.xMineAdmireRoot = xMineAdmireRoot;
    this.xMineDigest = xMineDigest;
    this.xMineDigestNum = xMineDigestNum;
    this.xMineDigestRoot = xMineDigestRoot;
    this.xMineFans = xMineFans;
    this.xMineFansNum = xMineFansNum;
    this.xMineFansRoot = xMineFansRoot;
    this.xMineSubscribe = xMineSubscribe;
    this.xMineSubscribeNum = xMineSubscribeNum;
    this.xMineSubscribeRoot = xMineSubscribeRoot;
  }

  @NonNull
  public static LayoutUserSocialInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSocialInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the result is the
    // binding created for that layout.
    return ViewDataBinding.<LayoutUserSocialInfoSimpleBinding>inflateInternal(inflater, R.layout.layout_user_social_info_simple, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserSocialInfoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSocialInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is created detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<LayoutUserSocialInfoSimpleBinding>inflateInternal(inflater, R.layout.layout_user_social_info_simple, null, false, component);
  }

  @NonNull
  public static LayoutUserSocialInfoSimpleBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_user_social_info_simple.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserSocialInfoSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up or creates the binding for the given layout ID, and the cast
    // narrows it to this type.
    return (LayoutUserSocialInfoSimpleBinding)bind(component, view, R.layout.layout_user_social_info_simple);
  }
}
