/*
 * Wraps the list footer layout, a LinearLayout root with three ViewStubs for the end, loading and
 * network-error states, so callers reach those stubs through typed fields. Both inflate overloads
 * end in bind, which checks every required stub before building the binding. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutRecyclerviewListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub endViewstub;

  /**
   * Same object as the root: bind casts the root instead of looking up a child, so this view needs
   * no id.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ViewStub loadingViewstub;

  @NonNull
  public final ViewStub networkErrorViewstub;

  private LayoutRecyclerviewListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub endViewstub, @NonNull LinearLayout loadingView,
      @NonNull ViewStub loadingViewstub, @NonNull ViewStub networkErrorViewstub) {
    this.rootView = rootView;
    this.endViewstub = endViewstub;
    this.loadingView = loadingView;
    this.loadingViewstub = loadingViewstub;
    this.networkErrorViewstub = networkErrorViewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent only supplies layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_recyclerview_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and lands on the exception with id still
    // holding the lookup that failed; e.g. if end_viewstub is found but loading_viewstub is not,
    // the message names loading_viewstub.
    missingId: {
      id = R.id.end_viewstub;
      ViewStub endViewstub = ViewBindings.findChildViewById(rootView, id);
      if (endViewstub == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type makes this cast throw
      // ClassCastException before the remaining lookups run.
      LinearLayout loadingView = (LinearLayout) rootView;

      id = R.id.loading_viewstub;
      ViewStub loadingViewstub = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewstub == null) {
        break missingId;
      }

      id = R.id.network_error_viewstub;
      ViewStub networkErrorViewstub = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorViewstub == null) {
        break missingId;
      }

      return new LayoutRecyclerviewListFooterBinding((LinearLayout) rootView, endViewstub,
          loadingView, loadingViewstub, networkErrorViewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
