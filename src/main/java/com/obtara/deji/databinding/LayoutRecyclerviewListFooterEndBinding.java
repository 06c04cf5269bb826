/*
 * Wraps the footer-end layout, a LinearLayout root with one required TextView, and exposes that
 * text view as a field. inflate inflates the layout and hands the root to bind, which throws a
 * NullPointerException naming the id when the text view is absent.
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

public final class LayoutRecyclerviewListFooterEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingEndText;

  private LayoutRecyclerviewListFooterEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingEndText) {
    this.rootView = rootView;
    this.loadingEndText = loadingEndText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewListFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_recyclerview_list_footer_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewListFooterEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, reaching the code after this block always means loading_end_text was
    // not found under the root.
    missingId: {
      id = R.id.loading_end_text;
      TextView loadingEndText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEndText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new LayoutRecyclerviewListFooterEndBinding((LinearLayout) rootView, loadingEndText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
