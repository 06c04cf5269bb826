/*
 * Exposes the views of the activity_update_image layout as five typed final fields, which the
 * protected constructor assigns once, and offers static factories that return an instance. The
 * inflate and bind calls without a component argument fetch DataBindingUtil's default component
 * and forward to their deprecated overloads. Those overloads hand R.layout.activity_update_image
 * to ViewDataBinding, which builds the concrete subclass, such as ActivityUpdateImageBindingImpl,
 * that supplies the field values.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ActivityUpdateImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llSuccess;

  /**
   * Named like a RelativeLayout but typed LinearLayout; the subclass fills it from slot 0 of its
   * binding array.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvUpdate;

  protected ActivityUpdateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, ImageView ivImage, RelativeLayout llSuccess, LinearLayout rlContent,
      TextView tvUpdate) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivImage = ivImage;
    this.llSuccess = llSuccess;
    this.rlContent = rlContent;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ActivityUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the result stays detached.
    return ViewDataBinding.<ActivityUpdateImageBinding>inflateInternal(inflater, R.layout.activity_update_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityUpdateImageBinding>inflateInternal(inflater, R.layout.activity_update_image, null, false, component);
  }

  public static ActivityUpdateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityUpdateImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateImageBinding)bind(component, view, R.layout.activity_update_image);
  }
}
