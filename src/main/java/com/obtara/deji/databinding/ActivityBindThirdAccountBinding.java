/*
 * Typed handle to activity_bind_third_account. Eight views, plus the included white title bar
 * exposed as its own IncludeWhiteTitleBarBinding, become final fields set by a subclass through
 * the protected constructor. The static factories come in pairs: the short form passes
 * DataBindingUtil's default component to the deprecated long form, which calls inflateInternal or
 * bind with this layout.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding;
import com.obtara.deji.R;

public abstract class ActivityBindThirdAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etBindCaptcha;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etLoginCaptcha;

  /**
   * A nested binding rather than a view: the title bar's own views are reached through its fields,
   * and its root through getRoot().
   */
  @NonNull
  public final IncludeWhiteTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivLoginCaptcha;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final RelativeLayout rlCaptcha;

  @NonNull
  public final TextView tvBindGetCaptcha;

  /**
   * The subclass passes _localFieldCount 1, the title bar binding being the one observed field;
   * views follow the declared field order.
   */
  protected ActivityBindThirdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBind, EditText etBindCaptcha, EditText etBindPhone, EditText etLoginCaptcha, IncludeWhiteTitleBarBinding includeTitleBar, ImageView ivLoginCaptcha, ImageView ivWeChat, RelativeLayout rlCaptcha, TextView tvBindGetCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etBindCaptcha = etBindCaptcha;
    this.etBindPhone = etBindPhone;
    this.etLoginCaptcha = etLoginCaptcha;
    this.includeTitleBar = includeTitleBar;
    this.ivLoginCaptcha = ivLoginCaptcha;
    this.ivWeChat = ivWeChat;
    this.rlCaptcha = rlCaptcha;
    this.tvBindGetCaptcha = tvBindGetCaptcha;
  }

  @NonNull
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindThirdAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root are ignored until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityBindThirdAccountBinding>inflateInternal(inflater, R.layout.activity_bind_third_account, null, false, component);
  }

  public static ActivityBindThirdAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_bind_third_account, such as an activity's
    // content view, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindThirdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindThirdAccountBinding)bind(component, view, R.layout.activity_bind_third_account);
  }
}
