/*
 * Abstract data-binding base for the media cover layout, exposing its select container, image,
 * label and count views as final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_media_cover, and DataBindingUtil's
 * default component is used when the caller gives none.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.stateview.StateChangeImageView;

public abstract class LayoutMediaCoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectRoot;

  @NonNull
  public final StateChangeImageView sciSelectImg;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view references are
   * stored once here and never reassigned.
   */
  protected LayoutMediaCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectRoot, StateChangeImageView sciSelectImg, TextView tvSelect,
      TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectRoot = clSelectRoot;
    this.sciSelectImg = sciSelectImg;
    this.tvSelect = tvSelect;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaCoverBinding>inflateInternal(inflater, R.layout.layout_media_cover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation as above with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutMediaCoverBinding>inflateInternal(inflater, R.layout.layout_media_cover, null, false, component);
  }

  public static LayoutMediaCoverBinding bind(@NonNull View view) {
    // view is expected to be the root of layout_media_cover, since that layout id is what the
    // overload below passes to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMediaCoverBinding)bind(component, view, R.layout.layout_media_cover);
  }
}
