/*
 * Holds typed references to the two Line views and three text views of the dialog_pay_trouble
 * layout. The overloads without a component pass the default component on, and inflateInternal
 * creates the layout together with its binding. bind attaches to a view inflated elsewhere. The
 * fields are set once in the constructor and never change.
 */
package com.obtara.lib_network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.widget.Line;
import com.obtara.lib_network.R;

public abstract class DialogPayTroubleBinding extends ViewDataBinding {
  @NonNull
  public final Line line;

  @NonNull
  public final Line lineCenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvLightAction;

  /**
   * A concrete subclass calls this with the views already located, and every field is final and
   * NonNull.
   */
  protected DialogPayTroubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Line line, Line lineCenter, TextView tvContent, TextView tvDarkAction,
      TextView tvLightAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineCenter = lineCenter;
    this.tvContent = tvContent;
    this.tvDarkAction = tvDarkAction;
    this.tvLightAction = tvLightAction;
  }

  @NonNull
  public static DialogPayTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<DialogPayTroubleBinding>inflateInternal(inflater, R.layout.dialog_pay_trouble, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the result stays detached, and no parent layout parameters are applied.
    return ViewDataBinding.<DialogPayTroubleBinding>inflateInternal(inflater, R.layout.dialog_pay_trouble, null, false, component);
  }

  public static DialogPayTroubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayTroubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_pay_trouble layout.
    return (DialogPayTroubleBinding)bind(component, view, R.layout.dialog_pay_trouble);
  }
}
