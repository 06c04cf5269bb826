/*
 * Gives typed access to the views of the activity_validate_phone layout: a Button, three
 * MyTextInputEditText inputs, two ImageViews, two TextViews, a plain View, a RelativeLayout and a
 * LinearLayout, plus the binding of an included title bar. Fields are final and set once by the
 * protected constructor from its positional arguments. The static factories resolve
 * DataBindingUtil's default component where none is passed. They then forward to ViewDataBinding
 * with R.layout.activity_validate_phone.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.MyTextInputEditText;

public abstract class ActivityValidatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnValidate;

  @NonNull
  public final MyTextInputEditText etLoginCaptcha;

  @NonNull
  public final MyTextInputEditText etValidateCaptcha;

  @NonNull
  public final MyTextInputEditText etValidatePhone;

  /**
   * Not a view but the IncludeWhiteTitleBarBinding of the included title bar, so its views are
   * reached through that object's own fields.
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivInputClearCaptcha;

  @NonNull
  public final ImageView ivLoginCaptcha;

  @NonNull
  public final RelativeLayout rlCaptcha;

  /**
   * A LinearLayout despite the rl prefix, unlike rlCaptcha, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvValidateGetCaptcha;

  @NonNull
  public final TextView tvValidateSkip;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments are positional and mirror the field order; for includeTitleBar a subclass must pass
   * the included binding, not its root view.
   */
  protected ActivityValidatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnValidate, MyTextInputEditText etLoginCaptcha, MyTextInputEditText etValidateCaptcha,
      MyTextInputEditText etValidatePhone, IncludeWhiteTitleBarBinding includeTitleBar,
      ImageView ivInputClearCaptcha, ImageView ivLoginCaptcha, RelativeLayout rlCaptcha,
      LinearLayout rlContent, TextView tvValidateGetCaptcha, TextView tvValidateSkip, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.etLoginCaptcha = etLoginCaptcha;
    this.etValidateCaptcha = etValidateCaptcha;
    this.etValidatePhone = etValidatePhone;
    this.includeTitleBar = includeTitleBar;
    this.ivInputClearCaptcha = ivInputClearCaptcha;
    this.ivLoginCaptcha = ivLoginCaptcha;
    this.rlCaptcha = rlCaptcha;
    this.rlContent = rlContent;
    this.tvValidateGetCaptcha = tvValidateGetCaptcha;
    this.tvValidateSkip = tvValidateSkip;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the layout take root's layout parameters without
    // being added to it.
    return ViewDataBinding.<ActivityValidatePhoneBinding>inflateInternal(inflater, R.layout.activity_validate_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityValidatePhoneBinding>inflateInternal(inflater, R.layout.activity_validate_phone, null, false, component);
  }

  public static ActivityValidatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityValidatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, which is narrowed here to this type.
    return (ActivityValidatePhoneBinding)bind(component, view, R.layout.activity_validate_phone);
  }
}
