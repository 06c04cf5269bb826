/*
 * Wraps the item_publish_choose_location_none layout, exposing only its ConstraintLayout root.
 * bind rejects a null view, casts it and builds the holder; inflate creates the view and
 * optionally adds it to a parent before calling bind.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

/**
 * Both fields refer to the single root view, since the layout binds no children.
 */
public final class ItemPublishChooseLocationNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout publishItemChooseLocationNone;

  private ItemPublishChooseLocationNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout publishItemChooseLocationNone) {
    this.rootView = rootView;
    this.publishItemChooseLocationNone = publishItemChooseLocationNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishChooseLocationNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishChooseLocationNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root itself; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_publish_choose_location_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishChooseLocationNoneBinding bind(@NonNull View rootView) {
    // The only failure check, since nothing else is looked up; it gives a null root a named
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout publishItemChooseLocationNone = (ConstraintLayout) rootView;

    return new ItemPublishChooseLocationNoneBinding((ConstraintLayout) rootView,
        publishItemChooseLocationNone);
  }
}
