/*
 * Gives typed access to the views of layout_video: the cover, shade, loading and start ImageViews,
 * a FrameLayout named player, and a SeekBar. The protected constructor stores the views a subclass
 * resolves. The static factories inflate layout_video or bind an existing view through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class LayoutVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView feedVideoContentShade;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView start;

  /**
   * The fields are final and set only here, so each binding keeps the same view objects for its
   * whole lifetime.
   */
  protected LayoutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView feedVideoContentShade, ImageView loading, FrameLayout player,
      SeekBar seekBar, ImageView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.feedVideoContentShade = feedVideoContentShade;
    this.loading = loading;
    this.player = player;
    this.seekBar = seekBar;
    this.start = start;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutVideoBinding>inflateInternal(inflater, R.layout.layout_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates a detached view.
    return ViewDataBinding.<LayoutVideoBinding>inflateInternal(inflater, R.layout.layout_video, null, false, component);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is a LayoutVideoBinding.
    return (LayoutVideoBinding)bind(component, view, R.layout.layout_video);
  }
}
