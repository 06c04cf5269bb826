/*
 * Wraps the item_feed_inform layout, whose root is a single CheckedTextView, exposed as
 * informType. inflate creates the view without attaching it, adds it to the parent when
 * attachToParent is true and hands it to bind. bind rejects null and casts, so rootView and
 * informType always refer to one object.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

/**
 * A view binding for the layout {@code item_feed_inform.xml}.
 */
public final class ItemFeedInformBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * A reference to the root element of the layout.
   */
  @NonNull
  public final CheckedTextView informType;

  private ItemFeedInformBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView informType) {
    this.rootView = rootView;
    this.informType = informType;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedInformBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemFeedInformBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent only supplies layout params.
    View root = layoutInflater.inflate(R.layout.item_feed_inform, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedInformBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    CheckedTextView informType = (CheckedTextView) rootView;

    return new ItemFeedInformBinding((CheckedTextView) rootView, informType);
  }
}
