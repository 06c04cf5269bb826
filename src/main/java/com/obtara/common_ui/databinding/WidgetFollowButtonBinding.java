/*
 * Declares the data-binding holder for the follow-button layout, with the add icon, its
 * RelativeLayout background and the follow text as fields set once in the constructor. Every
 * inflate and bind overload here routes to the ViewDataBinding helpers with the
 * widget_follow_button layout id. The non-deprecated overloads supply DataBindingUtil's default
 * component. The type is abstract, so the helpers must return a subclass instance.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;

public abstract class WidgetFollowButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icFollowAdd;

  @NonNull
  public final RelativeLayout rlFollowBg;

  @NonNull
  public final TextView tvFollow;

  /**
   * _localFieldCount goes to ViewDataBinding together with the root; subclasses pass in the views
   * they have already found in the layout.
   */
  protected WidgetFollowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icFollowAdd, RelativeLayout rlFollowBg, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFollowAdd = icFollowAdd;
    this.rlFollowBg = rlFollowBg;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static WidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding, typed here by the explicit type argument.
    return ViewDataBinding.<WidgetFollowButtonBinding>inflateInternal(inflater, R.layout.widget_follow_button, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFollowButtonBinding>inflateInternal(inflater, R.layout.widget_follow_button, null, false, component);
  }

  @NonNull
  public static WidgetFollowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFollowButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding built for this layout being of this type; any other binding
    // type would throw ClassCastException.
    return (WidgetFollowButtonBinding)bind(component, view, R.layout.widget_follow_button);
  }
}
