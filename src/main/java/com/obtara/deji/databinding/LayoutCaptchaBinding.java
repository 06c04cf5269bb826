/*
 * Gives typed access to the layout_captcha layout. It exposes five child views as final fields:
 * the captcha text input, three ImageViews and their RelativeLayout container. The inflate
 * overloads inflate R.layout.layout_captcha, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones, which end in ViewDataBinding.inflateInternal or bind. The subclass passes these
 * views in constructor-argument order, which is not the order of their slots.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.MyTextInputEditText;

public abstract class LayoutCaptchaBinding extends ViewDataBinding {
  /**
   * Typed as the app's MyTextInputEditText, so callers reach it without casting.
   */
  @NonNull
  public final MyTextInputEditText etLoginCaptcha;

  @NonNull
  public final ImageView ivInputClearCaptcha;

  @NonNull
  public final ImageView ivLoginCaptcha;

  @NonNull
  public final ImageView ivReloadCaptcha;

  /**
   * The container is passed last to the constructor even though the subclass reads it from slot 1,
   * the first slot after the root.
   */
  @NonNull
  public final RelativeLayout rlCaptcha;

  /**
   * Each argument is stored unchanged; its position here, not its slot number, decides which field
   * it fills.
   */
  protected LayoutCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextInputEditText etLoginCaptcha, ImageView ivInputClearCaptcha, ImageView ivLoginCaptcha,
      ImageView ivReloadCaptcha, RelativeLayout rlCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginCaptcha = etLoginCaptcha;
    this.ivInputClearCaptcha = ivInputClearCaptcha;
    this.ivLoginCaptcha = ivLoginCaptcha;
    this.ivReloadCaptcha = ivReloadCaptcha;
    this.rlCaptcha = rlCaptcha;
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the usual call needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCaptchaBinding>inflateInternal(inflater, R.layout.layout_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unapplied until
    // the caller adds the view.
    return ViewDataBinding.<LayoutCaptchaBinding>inflateInternal(inflater, R.layout.layout_captcha, null, false, component);
  }

  public static LayoutCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding class registered for R.layout.layout_captcha around an existing view and
    // casts it to this type.
    return (LayoutCaptchaBinding)bind(component, view, R.layout.layout_captcha);
  }
}
