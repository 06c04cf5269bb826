/*
 * View binding whose layout root is a ShimmerLayout widget from this module, exposed through
 * getRoot with no child references. inflate builds the view without attaching it, adds it to
 * parent on request, and bind checks for null and casts it to ShimmerLayout.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.common_ui.R;
import com.obtara.common_ui.widget.shimmer.ShimmerLayout;

public final class LayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private LayoutShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    // Because the view is added by hand after a detached inflate, parent must be non-null whenever
    // attachToParent is true. inflate(inflater) passes null with false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerBinding((ShimmerLayout) rootView);
  }
}
