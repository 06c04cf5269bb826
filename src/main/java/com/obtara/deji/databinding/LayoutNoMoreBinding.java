/*
 * Holds the ConstraintLayout root of layout_no_more and its TextView noMore. The binding is built
 * either by inflating the layout or by wrapping an existing view. Both inflate overloads end in
 * bind, which looks up the child and throws if it is missing.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class LayoutNoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noMore;

  private LayoutNoMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noMore) {
    this.rootView = rootView;
    this.noMore = noMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root rather than the parent.
    // If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.noMore;
      TextView noMore = ViewBindings.findChildViewById(rootView, id);
      if (noMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNoMoreBinding((ConstraintLayout) rootView, noMore);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
