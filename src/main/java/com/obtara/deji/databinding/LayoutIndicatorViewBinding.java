/*
 * Wraps a layout whose only view is an AVLoadingIndicatorView and exposes it both as the root and
 * as indicatorView. Inflation loads layout_indicator_view and hands the root to bind, which has no
 * children to search.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.progressindicator.AVLoadingIndicatorView;

public final class LayoutIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final AVLoadingIndicatorView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  private LayoutIndicatorViewBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorViewBinding bind(@NonNull View rootView) {
    // The null root is rejected explicitly, because no child lookup exists here that would fail on
    // it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) rootView;

    return new LayoutIndicatorViewBinding((AVLoadingIndicatorView) rootView, indicatorView);
  }
}
