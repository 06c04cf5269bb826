/*
 * Binds the item_point_group_show_more layout: a LinearLayout root, a bottom line view and a more
 * text. inflate produces the root and passes it to bind, which checks the two child ids in order
 * and either builds the holder or throws for the first one absent.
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

public final class ItemPointGroupShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivBottomLine;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMore;

  private ItemPointGroupShowMoreBinding(@NonNull LinearLayout rootView, @NonNull View ivBottomLine,
      @NonNull LinearLayout llContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.llContent = llContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_group_show_more, parent, false);
    if (attachToParent) {
      // Added only after inflation with attach false, so the parent's layout params still apply
      // but addView runs here; attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointGroupShowMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bottom_line;
      View ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      // Taken from the root by cast between the two lookups; if iv_bottom_line is absent the
      // method leaves before this cast runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemPointGroupShowMoreBinding((LinearLayout) rootView, ivBottomLine, llContent,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
