/*
 * Abstract binding for the title toolbar layout, exposing the back ImageView and the title
 * TextView as final fields fixed in the constructor. Each inflate overload ends in inflateInternal
 * with R.layout.title_toolbar. DataBindingUtil.getDefaultComponent() fills in the component when
 * the caller gives none. bind does the same for a view already inflated and casts the result to
 * this type.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  protected TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TitleToolbarBinding>inflateInternal(inflater, R.layout.title_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleToolbarBinding>inflateInternal(inflater, R.layout.title_toolbar, null, false, component);
  }

  public static TitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from title_toolbar, because the layout id decides which binding
    // is built before the cast.
    return (TitleToolbarBinding)bind(component, view, R.layout.title_toolbar);
  }
}
