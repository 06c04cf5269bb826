/*
 * Holds the views of activity_game_webview: the root RelativeLayout, a nested binding for the
 * included white title bar, and a WebView. Each inflate and bind overload resolves through the
 * data binding library with R.layout.activity_game_webview, and ActivityGameWebviewBindingImpl
 * supplies the views and wires up the nested binding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;

public abstract class ActivityGameWebviewBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by ActivityGameWebviewBindingImpl.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * A binding, not a view: the title bar's views are reached through its own fields, and
   * ActivityGameWebviewBindingImpl passes invalidation, rebinding and the lifecycle owner on to
   * it.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding includeTitleBar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ActivityGameWebviewBindingImpl passes 1, for the included title bar.
   */
  protected ActivityGameWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout drawerLayout, IncludeWhiteTitleBarBinding includeTitleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeTitleBar = includeTitleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityGameWebviewBinding>inflateInternal(inflater, R.layout.activity_game_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityGameWebviewBinding>inflateInternal(inflater, R.layout.activity_game_webview, null, false, component);
  }

  public static ActivityGameWebviewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameWebviewBinding)bind(component, view, R.layout.activity_game_webview);
  }
}
