/*
 * Exposes five views of activity_splash as public final fields: three ImageViews, the root
 * ConstraintLayout and a TextView. The protected constructor fills them once. The static inflate
 * and bind factories route through ViewDataBinding with either DataBindingUtil's default component
 * or one passed in, and callers read the fields after inflation.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

// derived mechanically from com/obtara/deji/databinding/ActivitySplashBindingImpl.java (super(...) casts give types/order; sViewsWithIds + setTag/setContainedBinding give names)
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icSplashAd;   // bindings[3], R.id.icSplashAd

  @NonNull
  public final android.widget.ImageView ivAdImg;   // bindings[2], R.id.iv_adImg

  @NonNull
  public final android.widget.ImageView ivIcon;   // bindings[1], R.id.iv_icon

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relWelcomeImg;   // bindings[0], tag/include

  @NonNull
  public final android.widget.TextView tvTime;   // bindings[4], R.id.tv_time

  /**
   * Parameter order is fixed: the three ImageViews come first, so any subclass that mixes up
   * icSplashAd, ivAdImg and ivIcon would still compile yet wire each field to the wrong image.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icSplashAd, android.widget.ImageView ivAdImg, android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout relWelcomeImg, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSplashAd = icSplashAd;
    this.ivAdImg = ivAdImg;
    this.ivIcon = ivIcon;
    this.relWelcomeImg = relWelcomeImg;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only borrows root's layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  @NonNull @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
  /**
   * Uses the default component and expects view to be the root of an activity_splash hierarchy.
   */
  public static ActivitySplashBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from, and the result is cast to
    // this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
