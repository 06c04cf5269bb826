/*
 * Gives the activity_rich_text_webview layout a binding that holds no view fields, only the root
 * managed by ViewDataBinding. The static inflate and bind factories pass the layout id and a
 * binding component to ViewDataBinding. Overloads without a component use DataBindingUtil's
 * default.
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

public abstract class ActivityRichTextWebviewBinding extends ViewDataBinding {
  /**
   * The protected constructor only forwards to ViewDataBinding; _localFieldCount is the number of
   * observed fields the subclass will track.
   */
  protected ActivityRichTextWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRichTextWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityRichTextWebviewBinding>inflateInternal(inflater, R.layout.activity_rich_text_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichTextWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and is returned unattached.
    return ViewDataBinding.<ActivityRichTextWebviewBinding>inflateInternal(inflater, R.layout.activity_rich_text_webview, null, false, component);
  }

  public static ActivityRichTextWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is taken as the root of an activity_rich_text_webview hierarchy.
    return (ActivityRichTextWebviewBinding)bind(component, view, R.layout.activity_rich_text_webview);
  }
}
