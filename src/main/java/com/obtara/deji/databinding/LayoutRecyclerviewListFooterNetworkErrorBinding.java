/*
 * Wraps the network-error footer layout, a LinearLayout root with one required TextView. inflate
 * builds the view tree and passes its root to bind, which returns the binding or throws a
 * NullPointerException naming network_error_text if that view is absent.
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

public final class LayoutRecyclerviewListFooterNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkErrorText;

  private LayoutRecyclerviewListFooterNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkErrorText) {
    this.rootView = rootView;
    this.networkErrorText = networkErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewListFooterNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent only supplies layout
    // params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_recyclerview_list_footer_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The only way out of this block other than the return is the break, so the code after it runs
    // only when the lookup failed and id still holds network_error_text.
    missingId: {
      id = R.id.network_error_text;
      TextView networkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorText == null) {
        break missingId;
      }

      return new LayoutRecyclerviewListFooterNetworkErrorBinding((LinearLayout) rootView,
          networkErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
