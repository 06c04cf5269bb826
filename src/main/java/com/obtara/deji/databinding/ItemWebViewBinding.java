/*
 * Gives typed entry points for the item_web_view layout and keeps a direct reference to its
 * Html5Webview child. The inflate overloads inflate R.layout.item_web_view, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The subclass constructor supplies h5View from the views
 * it finds in the layout.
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
import com.obtara.deji.widget.h5view.Html5Webview;

public abstract class ItemWebViewBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the concrete subclass passes the view found under id h5View, so the
   * field is never reassigned.
   */
  @NonNull
  public final Html5Webview h5View;

  protected ItemWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Html5Webview h5View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h5View = h5View;
  }

  @NonNull
  public static ItemWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebViewBinding>inflateInternal(inflater, R.layout.item_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes are ignored and the
    // caller must add the view itself.
    return ViewDataBinding.<ItemWebViewBinding>inflateInternal(inflater, R.layout.item_web_view, null, false, component);
  }

  public static ItemWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding class registered for R.layout.item_web_view and casts the result to this
    // type.
    return (ItemWebViewBinding)bind(component, view, R.layout.item_web_view);
  }
}
