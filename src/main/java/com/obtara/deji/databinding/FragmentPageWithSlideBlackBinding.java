/*
 * Provides static entry points for the black page-with-slide layout, which exposes no named views.
 * Each inflate overload resolves to inflateInternal with R.layout.fragment_page_with_slide_black,
 * and bind wraps a view already inflated from that layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class FragmentPageWithSlideBlackBinding extends ViewDataBinding {
  /**
   * The implementation class calls this, and the local field count passes straight to
   * ViewDataBinding.
   */
  protected FragmentPageWithSlideBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPageWithSlideBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithSlideBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageWithSlideBlackBinding>inflateInternal(inflater, R.layout.fragment_page_with_slide_black, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageWithSlideBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWithSlideBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageWithSlideBlackBinding>inflateInternal(inflater, R.layout.fragment_page_with_slide_black, null, false, component);
  }

  public static FragmentPageWithSlideBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageWithSlideBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_page_with_slide_black.
    return (FragmentPageWithSlideBlackBinding)bind(component, view, R.layout.fragment_page_with_slide_black);
  }
}
