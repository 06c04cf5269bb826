/*
 * Gives typed, non-null access to the twelve id-bearing views of the fragment_pick_media_img
 * layout, among them three RecyclerViews, a FrameLayout and the title-bar images and text. It also
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which hands the layout id to ViewDataBinding to build the
 * concrete binding. That binding's constructor fills the final fields here once, so a binding
 * keeps pointing at the same view instances for its whole life.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

/**
 * Abstract so that the layout-specific subclass does the view lookup; code elsewhere needs only
 * this type and its fields.
 */
public abstract class FragmentPickMediaImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivTitleToggle;

  @NonNull
  public final RelativeLayout llTip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RecyclerView rvdList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vpVideo;

  /**
   * The subclass must pass views in exactly this parameter order, which is alphabetical by field
   * name and unrelated to its slot numbers. Several parameters share a type, so a swap would
   * compile but wire the wrong view.
   */
  protected FragmentPickMediaImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivClose, ImageView ivCloseTip, ImageView ivTitleToggle,
      RelativeLayout llTip, RelativeLayout rlTitle, RecyclerView rvFolder, RecyclerView rvSelect,
      RecyclerView rvdList, TextView tvNext, TextView tvTitle, FrameLayout vpVideo) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivCloseTip = ivCloseTip;
    this.ivTitleToggle = ivTitleToggle;
    this.llTip = llTip;
    this.rlTitle = rlTitle;
    this.rvFolder = rvFolder;
    this.rvSelect = rvSelect;
    this.rvdList = rvdList;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static FragmentPickMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPickMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root for layout params, attaches only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentPickMediaImgBinding>inflateInternal(inflater, R.layout.fragment_pick_media_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickMediaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to an overload that passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPickMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentPickMediaImgBinding>inflateInternal(inflater, R.layout.fragment_pick_media_img, null, false, component);
  }

  public static FragmentPickMediaImgBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPickMediaImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_pick_media_img, since the layout id
    // decides which binding is created.
    return (FragmentPickMediaImgBinding)bind(component, view, R.layout.fragment_pick_media_img);
  }
}
