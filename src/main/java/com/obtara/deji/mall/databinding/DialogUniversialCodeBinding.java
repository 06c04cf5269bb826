/*
 * Gives typed access to the close icon, the QR image and the code text in the
 * dialog_universial_code layout. The inflate overloads create the view and the binding together,
 * and the bind overloads wrap a view that already exists. All of them go through ViewDataBinding
 * with R.layout.dialog_universial_code. The component-free forms use
 * DataBindingUtil.getDefaultComponent(). DialogUniversialCodeBindingImpl gives the three views to
 * the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class DialogUniversialCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCode;

  /**
   * The three views are final, so they are fixed for the lifetime of the binding.
   */
  protected DialogUniversialCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivQrCode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvCode = tvCode;
  }

  @NonNull
  public static DialogUniversialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the entry point for callers; it forwards to the component-taking overload, which is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUniversialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view joins root depends only on attachToRoot; root is still used for layout
    // params when that flag is false.
    return ViewDataBinding.<DialogUniversialCodeBinding>inflateInternal(inflater, R.layout.dialog_universial_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUniversialCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUniversialCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back unattached and without parent-derived layout params.
    return ViewDataBinding.<DialogUniversialCodeBinding>inflateInternal(inflater, R.layout.dialog_universial_code, null, false, component);
  }

  public static DialogUniversialCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUniversialCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // This assumes the view was inflated from dialog_universial_code; the cast does not check the
    // layout.
    return (DialogUniversialCodeBinding)bind(component, view, R.layout.dialog_universial_code);
  }
}
