/*
 * Binds the comm_expand_text_view layout, whose LinearLayout root is also exposed as llContent,
 * together with a MaxHeightScrollView, two TextViews and a show-more area. inflate creates the
 * tree and hands it to bind, which looks up six children by id and reuses the root itself for
 * llContent. The first missing child ends binding with a NullPointerException naming its id, and
 * on success everything is stored once in final fields.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;
import com.obtara.common_ui.widget.scrollview.MaxHeightScrollView;

public final class CommExpandTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShowMore;

  @NonNull
  public final ImageView ivArrowMore;

  /**
   * Set from the root view itself rather than from a child lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final MaxHeightScrollView scContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentComp;

  /**
   * Private; called only from bind after every lookup has succeeded.
   */
  private CommExpandTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShowMore, @NonNull ImageView ivArrowMore,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlShowMore,
      @NonNull MaxHeightScrollView scContent, @NonNull TextView tvContent,
      @NonNull TextView tvContentComp) {
    this.rootView = rootView;
    this.flShowMore = flShowMore;
    this.ivArrowMore = ivArrowMore;
    this.llContent = llContent;
    this.rlShowMore = rlShowMore;
    this.scContent = scContent;
    this.tvContent = tvContent;
    this.tvContentComp = tvContentComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommExpandTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which would return the parent; when attachToParent is true
    // the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.comm_expand_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommExpandTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if both sc_content and tv_content are
    // missing, the message names sc_content because it is searched first.
    missingId: {
      id = R.id.fl_show_more;
      FrameLayout flShowMore = ViewBindings.findChildViewById(rootView, id);
      if (flShowMore == null) {
        break missingId;
      }

      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly, and a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMore == null) {
        break missingId;
      }

      id = R.id.sc_content;
      MaxHeightScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id name mixes an underscore with camel case; it must match the layout's id exactly, or
      // this lookup fails.
      id = R.id.tv_contentComp;
      TextView tvContentComp = ViewBindings.findChildViewById(rootView, id);
      if (tvContentComp == null) {
        break missingId;
      }

      // The same root appears twice, once as rootView and once as llContent.
      return new CommExpandTextViewBinding((LinearLayout) rootView, flShowMore, ivArrowMore,
          llContent, rlShowMore, scContent, tvContent, tvContentComp);
    }
    // Turns the numeric id that failed into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
