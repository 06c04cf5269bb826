/*
 * Provides the abstract binding for R.layout.fragment_sms_login, exposing its views as final
 * fields: a login button, phone and code EditTexts, a PactView, two TextViews and the binding of
 * an included captcha layout. The subclass casts the mapped views and hands them to the protected
 * constructor, which only stores them. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.PactView;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etSmsAuthcode;

  @NonNull
  public final EditText etSmsPhone;

  /**
   * The included layout is held as its own binding, not as a View, so its views are reached
   * through layoutCaptcha's fields.
   */
  @NonNull
  public final LayoutCaptchaBinding layoutCaptcha;

  @NonNull
  public final PactView pv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLoginByVipcard;

  /**
   * The argument order must match the subclass's casts; swapping a same-typed pair, such as the
   * two EditTexts or the two TextViews, would still compile but bind the wrong view.
   */
  protected FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText etSmsAuthcode, EditText etSmsPhone, LayoutCaptchaBinding layoutCaptcha, PactView pv, TextView tvCountDown, TextView tvLoginByVipcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etSmsAuthcode = etSmsAuthcode;
    this.etSmsPhone = etSmsPhone;
    this.layoutCaptcha = layoutCaptcha;
    this.pv = pv;
    this.tvCountDown = tvCountDown;
    this.tvLoginByVipcard = tvLoginByVipcard;
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root still supplies
    // layout params but the view stays detached.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSmsLoginBinding>inflateInternal(inflater, R.layout.fragment_sms_login, null, false, component);
  }

  public static FragmentSmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_sms_login and casts the result to this type.
    return (FragmentSmsLoginBinding)bind(component, view, R.layout.fragment_sms_login);
  }
}
