/*
 * Binds the h5_view layout by looking up its required child views by id, with no data expressions
 * or dirty tracking. bind walks the ids in order. On the first view not found, it leaves the
 * labeled block with id still holding that view's id, then throws a NullPointerException naming
 * the resource. The inflate overloads inflate the layout and route through bind, so both paths
 * apply the same check.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public final class H5ViewBinding implements ViewBinding {

  /**
   * The root View of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  @UiThread
  public static H5ViewBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error;
      final ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The root itself is mainContent, so it needs no lookup and can never be missing.
      final RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.rl_error;
      final RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      final SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      final TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new H5ViewBinding((RelativeLayout) rootView, ivError, mainContent, rlError, swipeLayout,
          tvMessage);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @UiThread
  public static H5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static H5ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.h5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks, so a layout without a required child fails here.
    return bind(root);
  }

  private H5ViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout rlError,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.mainContent = mainContent;
    this.rlError = rlError;
    this.swipeLayout = swipeLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the same object as mainContent.
    return rootView;
  }

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvMessage;
}
