/*
 * Base data binding for a test screen that has a text input, a send button and an Html5Webview.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the comm_test_web_call_each layout, and the data binding runtime supplies the concrete
 * subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them to the
 * protected constructor, which stores them in public final fields.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;
import com.obtara.deji.widget.h5view.Html5Webview;

public abstract class CommTestWebCallEachBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final Button sendText;

  @NonNull
  public final Html5Webview webView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * here passes 0.
   */
  protected CommTestWebCallEachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, Button sendText, Html5Webview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.sendText = sendText;
    this.webView = webView;
  }

  @NonNull
  public static CommTestWebCallEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so all inflation goes
    // through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommTestWebCallEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated view is added to root.
    return ViewDataBinding.<CommTestWebCallEachBinding>inflateInternal(inflater, R.layout.comm_test_web_call_each, root, attachToRoot, component);
  }

  @NonNull
  public static CommTestWebCallEachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommTestWebCallEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout root comes back standalone.
    return ViewDataBinding.<CommTestWebCallEachBinding>inflateInternal(inflater, R.layout.comm_test_web_call_each, null, false, component);
  }

  /**
   * Expects a view already inflated from comm_test_web_call_each, and binds it with the default
   * component.
   */
  public static CommTestWebCallEachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommTestWebCallEachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout ID.
    return (CommTestWebCallEachBinding)bind(component, view, R.layout.comm_test_web_call_each);
  }
}
