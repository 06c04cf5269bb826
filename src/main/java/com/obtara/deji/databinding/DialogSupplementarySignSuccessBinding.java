/*
 * Binds the dialog_supplementary_sign_success layout and exposes only its ConstraintLayout root,
 * because bind looks up no children. Both inflate overloads inflate the layout and end in bind,
 * which null-checks and casts the root.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class DialogSupplementarySignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSupplementarySignSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplementarySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplementarySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_supplementary_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplementarySignSuccessBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a null root from being stored and later
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new DialogSupplementarySignSuccessBinding((ConstraintLayout) rootView);
  }
}
