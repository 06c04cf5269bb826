/*
 * Gives typed access to the item_point_group_title layout: a LinearLayout root carrying a top line
 * view and two title texts. Both inflate overloads end in bind, which resolves children in
 * declaration order and stops at the first absent id, so a returned holder always has every field
 * set.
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

public final class ItemPointGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivTopLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  private ItemPointGroupTitleBinding(@NonNull LinearLayout rootView, @NonNull View ivTopLine,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.ivTopLine = ivTopLine;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointGroupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing iv_top_line is reported before the title views are searched, since each break
      // leaves the block at once with id still set to the failed lookup.
      id = R.id.iv_top_line;
      View ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      // The root doubles as llContent, so no id lookup exists for it and it cannot trigger the
      // missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      return new ItemPointGroupTitleBinding((LinearLayout) rootView, ivTopLine, llContent, tvTitle,
          tvTitleEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the views this holder requires; callers never get a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
