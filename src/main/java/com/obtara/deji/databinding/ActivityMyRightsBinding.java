/*
 * Holds the five views of activity_my_rights that callers use: a FrameLayout, a RecyclerView, a
 * TextView and two plain View instances. The layout root has no field here, because the subclass
 * keeps it privately. The static inflate and bind methods give the same entry points as the other
 * bindings, all keyed to R.layout.activity_my_rights.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class ActivityMyRightsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvMyRight;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vipLine;

  @NonNull
  public final View vipLine2;

  /**
   * Parameters arrive in field order from the subclass, whose casts take them from slots 1 to 5.
   */
  protected ActivityMyRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, RecyclerView rvTab, TextView tvMyRight, View vipLine, View vipLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.rvTab = rvTab;
    this.tvMyRight = tvMyRight;
    this.vipLine = vipLine;
    this.vipLine2 = vipLine2;
  }

  @NonNull
  public static ActivityMyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_rights and builds its binding. The component may be null.
    return ViewDataBinding.<ActivityMyRightsBinding>inflateInternal(inflater, R.layout.activity_my_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same, but with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMyRightsBinding>inflateInternal(inflater, R.layout.activity_my_rights, null, false, component);
  }

  @NonNull
  public static ActivityMyRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_rights for the lookup to produce this type.
    return (ActivityMyRightsBinding)bind(component, view, R.layout.activity_my_rights);
  }
}
