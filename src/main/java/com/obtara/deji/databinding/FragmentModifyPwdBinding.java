/*
 * Gives typed access to the views of fragment_modify_pwd: two MyTextInputEditText fields, a
 * TextInputEditText, a TextInputLayout, a Button, several text views and layouts. It also offers
 * static factories to inflate the layout or bind to one already inflated. The factories defer to
 * ViewDataBinding, which builds the concrete subclass FragmentModifyPwdBindingImpl; that subclass
 * hands its looked-up views to the protected constructor. No listeners or checks live here, so the
 * input handling belongs to whatever code holds the binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etPwd;

  /**
   * etSmsAuthcode and etSmsPhone use the app's MyTextInputEditText, while etPwd is a Material
   * TextInputEditText. Only these two expose whatever MyTextInputEditText adds.
   */
  @NonNull
  public final MyTextInputEditText etSmsAuthcode;

  @NonNull
  public final MyTextInputEditText etSmsPhone;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivInputClearPassword;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the layout's root LinearLayout, slot 0 in the shown subclass, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvSmsResetPwdTitle;

  @NonNull
  public final TextView tvTroubleTip;

  /**
   * vPasswordActivated and vPasswordNormal are typed as plain View, so only generic View methods
   * apply without a cast.
   */
  @NonNull
  public final View vPasswordActivated;

  @NonNull
  public final View vPasswordNormal;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass slots in exactly this
   * order. A swap between same-typed views, such as the two ImageViews, would compile but bind the
   * wrong view.
   */
  protected FragmentModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etPwd, MyTextInputEditText etSmsAuthcode,
      MyTextInputEditText etSmsPhone, ImageView ivEye, ImageView ivInputClearPassword,
      LinearLayout llContent, LinearLayout llMainContent, RelativeLayout rlInner, ScrollView sv,
      TextInputLayout tilPassword, TextView tv86, TextView tvCountDown, TextView tvPwdTip,
      TextView tvSmsResetPwdTitle, TextView tvTroubleTip, View vPasswordActivated,
      View vPasswordNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.etSmsAuthcode = etSmsAuthcode;
    this.etSmsPhone = etSmsPhone;
    this.ivEye = ivEye;
    this.ivInputClearPassword = ivInputClearPassword;
    this.llContent = llContent;
    this.llMainContent = llMainContent;
    this.rlInner = rlInner;
    this.sv = sv;
    this.tilPassword = tilPassword;
    this.tv86 = tv86;
    this.tvCountDown = tvCountDown;
    this.tvPwdTip = tvPwdTip;
    this.tvSmsResetPwdTitle = tvSmsResetPwdTitle;
    this.tvTroubleTip = tvTroubleTip;
    this.vPasswordActivated = vPasswordActivated;
    this.vPasswordNormal = vPasswordNormal;
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_modify_pwd into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentModifyPwdBinding>inflateInternal(inflater, R.layout.fragment_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FragmentModifyPwdBinding>inflateInternal(inflater, R.layout.fragment_modify_pwd, null, false, component);
  }

  public static FragmentModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_modify_pwd inflation; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (FragmentModifyPwdBinding)bind(component, view, R.layout.fragment_modify_pwd);
  }
}
