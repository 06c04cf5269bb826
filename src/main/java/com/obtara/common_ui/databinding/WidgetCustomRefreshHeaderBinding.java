/*
 * Binds the refresh-header layout, a LinearLayout root with a single ImageView, to a typed field.
 * The one-argument inflate delegates with no parent. Both inflate forms pass the new root to bind,
 * which returns the binding or throws if the image view is absent.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class WidgetCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  private WidgetCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added to
    // parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one required child, this block's single break sends control to the error path with
    // id set to iv_refresh_header.
    missingId: {
      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      return new WidgetCustomRefreshHeaderBinding((LinearLayout) rootView, ivRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
