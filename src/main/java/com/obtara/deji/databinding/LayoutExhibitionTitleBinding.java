/*
 * Declares the data-binding type for layout_exhibition_title: a title bar made of a FrameLayout,
 * four ImageViews and a FakeBoldTextView, held as public final fields. Every static factory
 * funnels into ViewDataBinding.inflateInternal or the protected bind helper with this layout id.
 * The data binding library supplies the concrete subclass, which fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the two-step chains differ only in which component
 * reaches the library.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class LayoutExhibitionTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleBg;

  @NonNull
  public final ImageView ivExhibitionBack;

  @NonNull
  public final ImageView ivExhibitionCall;

  @NonNull
  public final ImageView ivExhibitionLocation;

  @NonNull
  public final ImageView ivExhibitionShare;

  @NonNull
  public final FakeBoldTextView tvExhibitionTitle;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observable fields the base class tracks, which is 0 for
   * LayoutExhibitionTitleBindingImpl.
   */
  protected LayoutExhibitionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleBg, ImageView ivExhibitionBack, ImageView ivExhibitionCall,
      ImageView ivExhibitionLocation, ImageView ivExhibitionShare,
      FakeBoldTextView tvExhibitionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBg = flTitleBg;
    this.ivExhibitionBack = ivExhibitionBack;
    this.ivExhibitionCall = ivExhibitionCall;
    this.ivExhibitionLocation = ivExhibitionLocation;
    this.ivExhibitionShare = ivExhibitionShare;
    this.tvExhibitionTitle = tvExhibitionTitle;
  }

  @NonNull
  public static LayoutExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_exhibition_title, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static LayoutExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, so the result is the
    // implementation subclass rather than this abstract type.
    return ViewDataBinding.<LayoutExhibitionTitleBinding>inflateInternal(inflater, R.layout.layout_exhibition_title, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_exhibition_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutExhibitionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExhibitionTitleBinding>inflateInternal(inflater, R.layout.layout_exhibition_title, null, false, component);
  }

  @NonNull
  public static LayoutExhibitionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutExhibitionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (LayoutExhibitionTitleBinding)bind(component, view, R.layout.layout_exhibition_title);
  }
}
