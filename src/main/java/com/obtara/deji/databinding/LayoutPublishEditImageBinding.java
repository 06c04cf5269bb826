/*
 * Wraps layout_publish_edit_image, whose root is a single ImageView with no bound children. bind
 * only checks for null and casts.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class LayoutPublishEditImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutPublishEditImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind gets the ImageView itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_publish_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishEditImageBinding bind(@NonNull View rootView) {
    // No child lookup touches the view, so a null would otherwise pass unnoticed into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    return new LayoutPublishEditImageBinding((ImageView) rootView);
  }
}
