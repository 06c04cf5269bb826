/*
 * Inflates a layout by plain view binding, with no observation or rebinds, and finds its two child
 * views by ID. If either is absent it throws, naming the missing resource. The inflate path always
 * ends in bind, so both entry points check the same two IDs.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemFeedTestActivitysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFeedTestActivitysBgImg;

  @NonNull
  public final TextView itemFeedTestActivitysTitleTxt;

  private ItemFeedTestActivitysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFeedTestActivitysBgImg,
      @NonNull TextView itemFeedTestActivitysTitleTxt) {
    this.rootView = rootView;
    this.itemFeedTestActivitysBgImg = itemFeedTestActivitysBgImg;
    this.itemFeedTestActivitysTitleTxt = itemFeedTestActivitysTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTestActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTestActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below, so when
    // attachToParent is true parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_feed_test_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTestActivitysBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call.
    missingId: {
      id = R.id.item_feed_test_activitys_bg_img;
      ImageView itemFeedTestActivitysBgImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedTestActivitysBgImg == null) {
        break missingId;
      }

      id = R.id.item_feed_test_activitys_title_txt;
      TextView itemFeedTestActivitysTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedTestActivitysTitleTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFeedTestActivitysBinding((ConstraintLayout) rootView,
          itemFeedTestActivitysBgImg, itemFeedTestActivitysTitleTxt);
    }
    // getResourceName turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
