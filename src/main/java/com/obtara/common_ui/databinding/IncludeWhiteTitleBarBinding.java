/*
 * Typed binding for the include_white_title_bar layout. It exposes the toolbar, two title texts, a
 * right-side text and a right-side image as final fields set once in the constructor. The inflate
 * methods create the layout and this binding in one step, optionally into a parent. bind wraps a
 * view already inflated from the layout. The overloads without a component pass DataBindingUtil's
 * default component, and all of them end in ViewDataBinding's shared inflate or bind.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.R;

public abstract class IncludeWhiteTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The views arrive already found and are stored as given, in the same order as the fields.
   */
  protected IncludeWhiteTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, Toolbar toolbar, TextView tvRight, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the layout are not applied until it is
    // added to one.
    return ViewDataBinding.<IncludeWhiteTitleBarBinding>inflateInternal(inflater, R.layout.include_white_title_bar, null, false, component);
  }

  public static IncludeWhiteTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWhiteTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the result to be of this type.
    return (IncludeWhiteTitleBarBinding)bind(component, view, R.layout.include_white_title_bar);
  }
}
