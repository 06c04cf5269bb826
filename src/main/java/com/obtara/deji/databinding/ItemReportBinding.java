/*
 * Binds the item_report row with plain view binding rather than data binding. inflate always
 * inflates without attaching, adds the root to the parent when asked, and then calls bind. bind
 * looks up each child by id, throws on the first one that is absent, and builds the holder from
 * the views it found. getRoot returns the root layout.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvReportName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rlContent, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivCheck = ivCheck;
    this.rlContent = rlContent;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here, and attachment is done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, which the code after this block turns
    // into a name.
    missingId: {
      id = R.id.iv_bottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself serves as rlContent. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      return new ItemReportBinding((RelativeLayout) rootView, ivBottomLine, ivCheck, rlContent,
          tvReportName);
    }
    // For example, a missing check view is reported as "com.obtara.deji:id/iv_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
