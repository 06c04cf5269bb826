/*
 * Wraps the dialog_select_consumer layout and exposes only its root, because bind looks up no
 * children; bind null-checks and casts the root, and both inflate overloads route through it.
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

public final class DialogSelectConsumerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSelectConsumerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectConsumerBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would not throw, so this check is what keeps a null root
    // from being stored; a root of another type fails the cast instead with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSelectConsumerBinding((ConstraintLayout) rootView);
  }
}
