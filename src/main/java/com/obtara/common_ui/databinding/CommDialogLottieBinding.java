/*
 * View binding for the comm_dialog_lottie layout, whose root is itself the LottieAnimationView. No
 * child lookups are done, so bind only checks the view for null and casts it. Both the root field
 * and lottieAnimationView end up referring to the same view.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.common_ui.R;

public final class CommDialogLottieBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private CommDialogLottieBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching only happens below when requested.
    View root = inflater.inflate(R.layout.comm_dialog_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogLottieBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the animation view, so a root of any other type fails this cast with
    // ClassCastException.
    LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView;

    return new CommDialogLottieBinding((LottieAnimationView) rootView, lottieAnimationView);
  }
}
