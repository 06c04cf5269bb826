/*
 * Declares the data binding class for the comm_layout_compose layout, exposing its
 * ConstraintLayout root and a ComposeView that hosts Compose content. Instances come through the
 * ViewDataBinding inflation and bind helpers rather than a direct constructor. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.R;

/**
 * Abstract, so the concrete class that the data binding library maps this layout to is obtained
 * only through the static inflate and bind methods.
 */
public abstract class CommLayoutComposeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout composeRoot;

  @NonNull
  public final ComposeView contentContainer;

  /**
   * Subclasses pass the binding component, root view and number of observed local fields on to
   * ViewDataBinding, then store the two views.
   */
  protected CommLayoutComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout composeRoot, ComposeView contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeRoot = composeRoot;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static CommLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is whatever DataBindingUtil currently holds, and
    // forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching is handed to ViewDataBinding.inflateInternal
    // along with the parent.
    return ViewDataBinding.<CommLayoutComposeBinding>inflateInternal(inflater, R.layout.comm_layout_compose, root, attachToRoot, component);
  }

  @NonNull
  public static CommLayoutComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommLayoutComposeBinding>inflateInternal(inflater, R.layout.comm_layout_compose, null, false, component);
  }

  @NonNull
  public static CommLayoutComposeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommLayoutComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the three-argument bind inherited from ViewDataBinding, which produces the binding for
    // this layout id; the cast narrows the result to this type.
    return (CommLayoutComposeBinding)bind(component, view, R.layout.comm_layout_compose);
  }
}
