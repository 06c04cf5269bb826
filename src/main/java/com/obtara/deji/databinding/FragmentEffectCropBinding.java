/*
 * Gives typed access to the fragment_effect_crop layout: an ImageView, a TextView and a
 * ViewPager2, stored in final fields set once by the subclass constructor. Every inflate overload
 * ends in inflateInternal with fragment_effect_crop, and every bind overload ends in the base
 * class bind with the same resource. DataBindingUtil's default component is used when none is
 * given.
 */
package com.obtara.deji.databinding;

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
import com.obtara.deji.R;

public abstract class FragmentEffectCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vpEffect;

  /**
   * The view arguments arrive already cast from the mapped slots; this constructor only stores
   * them.
   */
  protected FragmentEffectCropBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvNext, ViewPager2 vpEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNext = tvNext;
    this.vpEffect = vpEffect;
  }

  @NonNull
  public static FragmentEffectCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectCropBinding>inflateInternal(inflater, R.layout.fragment_effect_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEffectCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEffectCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEffectCropBinding>inflateInternal(inflater, R.layout.fragment_effect_crop, null, false, component);
  }

  public static FragmentEffectCropBinding bind(@NonNull View view) {
    // bind works on an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEffectCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEffectCropBinding)bind(component, view, R.layout.fragment_effect_crop);
  }
}
