/*
 * Wraps the footer-loading layout, a LinearLayout root holding a SimpleViewSwitcher and a
 * TextView. The inflate overloads inflate the layout and route the root through bind, which looks
 * up both children in turn and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.SimpleViewSwitcher;

public final class LayoutRecyclerviewListFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleViewSwitcher loadingProgressbar;

  @NonNull
  public final TextView loadingText;

  /**
   * Refers to the root itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout loadingView;

  private LayoutRecyclerviewListFooterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleViewSwitcher loadingProgressbar, @NonNull TextView loadingText,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewListFooterLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_recyclerview_list_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The switcher is looked up first, so if both children are missing the exception names
    // loading_progressbar, not loading_text.
    missingId: {
      id = R.id.loading_progressbar;
      SimpleViewSwitcher loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root doubles as loadingView, so no id lookup or null check is needed; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout loadingView = (LinearLayout) rootView;

      return new LayoutRecyclerviewListFooterLoadingBinding((LinearLayout) rootView,
          loadingProgressbar, loadingText, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
