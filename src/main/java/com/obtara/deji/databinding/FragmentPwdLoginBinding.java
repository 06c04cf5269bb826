/*
 * Declares the views of the password-login layout, R.layout.fragment_pwd_login, as an abstract
 * data-binding class. That includes the nested LayoutCaptchaBinding of its included captcha
 * layout. FragmentPwdLoginBindingImpl fills the final fields from its mapped view array. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.MyTextInputEditText;
import com.obtara.deji.widget.PactView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPwdLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnLoginsms;

  @NonNull
  public final MyTextInputEditText etLoginCardcode;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivInputClearPassword;

  /**
   * Is a nested binding for the included captcha layout, not a single view.
   * FragmentPwdLoginBindingImpl registers it as a contained binding and forwards invalidation,
   * pending checks, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutCaptchaBinding layoutCaptcha;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PactView pv;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSmsLoginTitle;

  @NonNull
  public final View vPasswordActivated;

  @NonNull
  public final View vPasswordNormal;

  /**
   * Receives views and the nested captcha binding that a subclass has already located.
   * FragmentPwdLoginBindingImpl passes 1 as _localFieldCount, for the one observed field,
   * layoutCaptcha.
   */
  protected FragmentPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView btnLoginsms, MyTextInputEditText etLoginCardcode,
      TextInputEditText etLoginPassword, ImageView ivEye, ImageView ivInputClearPassword,
      LayoutCaptchaBinding layoutCaptcha, LinearLayout llContent, PactView pv,
      RelativeLayout rlInner, ScrollView sv, TextInputLayout tilLoginPassword, TextView tv86,
      TextView tvForgetPwd, TextView tvSmsLoginTitle, View vPasswordActivated, View vPasswordNormal) {
    // Must come first so the ViewDataBinding state exists before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginsms = btnLoginsms;
    this.etLoginCardcode = etLoginCardcode;
    this.etLoginPassword = etLoginPassword;
    this.ivEye = ivEye;
    this.ivInputClearPassword = ivInputClearPassword;
    this.layoutCaptcha = layoutCaptcha;
    this.llContent = llContent;
    this.pv = pv;
    this.rlInner = rlInner;
    this.sv = sv;
    this.tilLoginPassword = tilLoginPassword;
    this.tv86 = tv86;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSmsLoginTitle = tvSmsLoginTitle;
    this.vPasswordActivated = vPasswordActivated;
    this.vPasswordNormal = vPasswordNormal;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pwd_login under root, attaches it only when attachToRoot
    // is true, and returns the concrete binding.
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() to a view hierarchy, because no parent is given here.
    return ViewDataBinding.<FragmentPwdLoginBinding>inflateInternal(inflater, R.layout.fragment_pwd_login, null, false, component);
  }

  public static FragmentPwdLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_pwd_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this class.
    return (FragmentPwdLoginBinding)bind(component, view, R.layout.fragment_pwd_login);
  }
}
