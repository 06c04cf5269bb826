/*
 * Finds the image, mark and text views of the item_wall layout by ID and holds them with the
 * FrameLayout root. Both inflate overloads end in bind, which checks the three views in order and
 * fails with the resource name of the first missing one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View mark;

  @NonNull
  public final TextView text;

  private ItemWallBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull View mark, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.mark = mark;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first missing view. For
    // example, with image found but mark absent, the message names R.id.mark.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws a ClassCastException
      // here.
      return new ItemWallBinding((FrameLayout) rootView, image, mark, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
