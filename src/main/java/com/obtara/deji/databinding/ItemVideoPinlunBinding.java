/*
 * Wraps an inflated item_video_pinlun view tree in typed fields. inflate builds the tree and
 * passes it to bind, which looks up six required children by id and throws with the resource name
 * of the first one missing. The root is not looked up: it is cast and serves both as the root
 * returned by getRoot and as the public llItem field. All fields are final, so a binding stays
 * tied to the tree it was built from, whether freshly inflated or an existing item view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.header.HeaderView;

public final class ItemVideoPinlunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final HeaderView ivHead;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemVideoPinlunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull HeaderView ivHead, @NonNull RelativeLayout llContent, @NonNull LinearLayout llItem,
      @NonNull TextView tvAuthName, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvAuthName = tvAuthName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPinlunBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPinlunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while still returning the item's
    // own root; with true the inflater would return the parent instead. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_video_pinlun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPinlunBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_bottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HeaderView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the first
      // three children were found.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_authName;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemVideoPinlunBinding((LinearLayout) rootView, ivBottomLine, ivHead, llContent,
          llItem, tvAuthName, tvContent, tvDate);
    }
    // id still holds the step that failed. For example, if only tv_date is absent, every earlier
    // check passes and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
