/*
 * Binds the refresh-footer layout to typed fields: a RelativeLayout root holding an image, a
 * progress bar and a no-more text. inflate builds the view tree and hands it to bind, which finds
 * the three children by id in a fixed order. bind either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class WidgetCustomRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefreshFooter;

  @NonNull
  public final ProgressBar pbRefreshFooter;

  @NonNull
  public final TextView tvNoMore;

  private WidgetCustomRefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefreshFooter, @NonNull ProgressBar pbRefreshFooter,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.ivRefreshFooter = ivRefreshFooter;
    this.pbRefreshFooter = pbRefreshFooter;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_custom_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is image, progress bar, then text; if both the progress bar and the text are
    // absent, the error names pb_refresh_footer because the block exits at the first null.
    missingId: {
      id = R.id.iv_refresh_footer;
      ImageView ivRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFooter == null) {
        break missingId;
      }

      id = R.id.pb_refresh_footer;
      ProgressBar pbRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshFooter == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // All three children were found, so the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new WidgetCustomRefreshFooterBinding((RelativeLayout) rootView, ivRefreshFooter,
          pbRefreshFooter, tvNoMore);
    }
    // The failed id is turned into its resource name for the message, so the error shows the
    // view's declared id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
