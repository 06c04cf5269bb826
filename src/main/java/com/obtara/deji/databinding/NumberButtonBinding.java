/*
 * Gives typed access to the views of the number_button layout. These are add and subtract image
 * views, a middle count text, a LinearLayoutCompat named root, an amount text and a
 * FakeBoldTextView title. The protected constructor stores the views a subclass resolves. The
 * static methods inflate number_button or bind an existing view through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class NumberButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonAdd;

  @NonNull
  public final AppCompatImageView buttonSub;

  @NonNull
  public final AppCompatTextView middleCount;

  /**
   * Held like the other child views. It is not the inflate parameter also named root, which is the
   * parent ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final FakeBoldTextView tvTitle;

  protected NumberButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonAdd, AppCompatImageView buttonSub, AppCompatTextView middleCount,
      LinearLayoutCompat root, AppCompatTextView tvAmount, FakeBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.middleCount = middleCount;
    this.root = root;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Here root is the parent to inflate into, not the field of that name; the layout is attached to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumberButtonBinding>inflateInternal(inflater, R.layout.number_button, root, attachToRoot, component);
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view.
    return ViewDataBinding.<NumberButtonBinding>inflateInternal(inflater, R.layout.number_button, null, false, component);
  }

  @NonNull
  public static NumberButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for the view's layout is a NumberButtonBinding.
    return (NumberButtonBinding)bind(component, view, R.layout.number_button);
  }
}
