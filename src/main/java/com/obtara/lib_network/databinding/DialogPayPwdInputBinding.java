/*
 * Finds the password field in the dialog_pay_pwd_input layout and keeps it next to the root
 * LinearLayout. inflate always inflates detached and then attaches by hand. bind checks the one
 * required view, so a missing view fails when the binding is created rather than on first use.
 */
package com.obtara.lib_network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.widget.CaptchaEditText;
import com.obtara.lib_network.R;

public final class DialogPayPwdInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaptchaEditText etPwd;

  private DialogPayPwdInputBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaEditText etPwd) {
    this.rootView = rootView;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the layout root instead of the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so the error after the block names the view that was missing.
      id = R.id.et_pwd;
      CaptchaEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root.
      return new DialogPayPwdInputBinding((LinearLayout) rootView, etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
