/*
 * Holds the four tab TextViews of include_order_tab and the inflate and bind entry points for it.
 * Each entry point is routed to ViewDataBinding with R.layout.include_order_tab, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete class for the
 * layout passes the views to the protected constructor, which only stores them.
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

public abstract class IncludeOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTabAll;

  @NonNull
  public final android.widget.TextView tvTabDfh;

  @NonNull
  public final android.widget.TextView tvTabDzt;

  @NonNull
  public final android.widget.TextView tvTabDsh;

  /**
   * Argument order must match the slots IncludeOrderTabBindingImpl casts: tvTabAll, tvTabDfh,
   * tvTabDzt and tvTabDsh as slots 1 to 4. All four are TextViews, so a misordered call still
   * compiles and runs but ties each field to the wrong tab.
   */
  protected IncludeOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTabAll, android.widget.TextView tvTabDfh, android.widget.TextView tvTabDzt, android.widget.TextView tvTabDsh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabAll = tvTabAll;
    this.tvTabDfh = tvTabDfh;
    this.tvTabDzt = tvTabDzt;
    this.tvTabDsh = tvTabDsh;
  }

  @NonNull
  public static IncludeOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderTabBinding>inflateInternal(inflater, R.layout.include_order_tab, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<IncludeOrderTabBinding>inflateInternal(inflater, R.layout.include_order_tab, null, false, component);
  }

  public static IncludeOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderTabBinding)bind(component, view, R.layout.include_order_tab);
  }
}
