/*
 * View binding for a skeleton layout that exposes only its LinearLayout root and no child views.
 * Both inflate overloads create the view unattached, optionally add it to parent, and pass it to
 * bind, which checks for null and casts.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.common_ui.R;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultItemSkeletonBinding bind(@NonNull View rootView) {
    // A null view produces a NullPointerException whose message is rootView. A non-null view that
    // is not a LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDefaultItemSkeletonBinding((LinearLayout) rootView);
  }
}
