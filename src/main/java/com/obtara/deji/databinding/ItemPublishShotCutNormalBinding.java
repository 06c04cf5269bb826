/*
 * Binds item_publish_shot_cut_normal, whose CheckedTextView root is exposed both as getRoot() and
 * as publishItemShotCut. Inflation always happens detached, with attachment done by hand on
 * request. bind then rejects a null view and casts it; there are no children to look up.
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

public final class ItemPublishShotCutNormalBinding implements ViewBinding {
   @NonNull
  private final CheckedTextView rootView;

  /**
   * Always the same object as rootView, because bind passes one cast view for both constructor
   * arguments.
   */
  @NonNull
  public final CheckedTextView publishItemShotCut;

  private ItemPublishShotCutNormalBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView publishItemShotCut) {
    this.rootView = rootView;
    this.publishItemShotCut = publishItemShotCut;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishShotCutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishShotCutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_shot_cut_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishShotCutNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. The check above makes a null root fail
    // with the message "rootView" instead.
    CheckedTextView publishItemShotCut = (CheckedTextView) rootView;

    return new ItemPublishShotCutNormalBinding((CheckedTextView) rootView, publishItemShotCut);
  }
}
