/*
 * Wraps item_publish_shot_cut_more, a layout made of one TextView, giving callers a typed root.
 * Both inflate overloads inflate without attaching and add the view to the parent only when asked.
 * They then pass it to bind, which rejects null and casts it to TextView.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

public final class ItemPublishShotCutMoreBinding implements ViewBinding {
   @NonNull
  private final TextView rootView;

  private ItemPublishShotCutMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishShotCutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishShotCutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_shot_cut_more, parent, false);
    // Needs a non-null parent. The single-argument overload passes null with false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishShotCutMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPublishShotCutMoreBinding((TextView) rootView);
  }
}
