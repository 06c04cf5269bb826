/*
 * Wraps the views of the item_feed_vote_image layout, a card holding a description text, an image,
 * a checked sign and a vote text, so callers reach them through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id and only then calls the private constructor, so a returned instance always
 * has all four fields filled. Code that already holds an inflated view, such as a recycled list
 * row, can call bind directly.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemFeedVoteImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedVoteImageOptionDesc;

  @NonNull
  public final ImageView feedVoteImageOptionImage;

  @NonNull
  public final CheckedTextView feedVoteImageOptionSign;

  @NonNull
  public final TextView feedVoteImageOptionVote;

  private ItemFeedVoteImageBinding(@NonNull CardView rootView,
      @NonNull TextView feedVoteImageOptionDesc, @NonNull ImageView feedVoteImageOptionImage,
      @NonNull CheckedTextView feedVoteImageOptionSign, @NonNull TextView feedVoteImageOptionVote) {
    this.rootView = rootView;
    this.feedVoteImageOptionDesc = feedVoteImageOptionDesc;
    this.feedVoteImageOptionImage = feedVoteImageOptionImage;
    this.feedVoteImageOptionSign = feedVoteImageOptionSign;
    this.feedVoteImageOptionVote = feedVoteImageOptionVote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting it build layout
    // params from parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_vote_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVoteImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feedVoteImageOptionDesc;
      TextView feedVoteImageOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedVoteImageOptionDesc == null) {
        break missingId;
      }

      id = R.id.feedVoteImageOptionImage;
      ImageView feedVoteImageOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (feedVoteImageOptionImage == null) {
        break missingId;
      }

      id = R.id.feedVoteImageOptionSign;
      CheckedTextView feedVoteImageOptionSign = ViewBindings.findChildViewById(rootView, id);
      if (feedVoteImageOptionSign == null) {
        break missingId;
      }

      id = R.id.feedVoteImageOptionVote;
      TextView feedVoteImageOptionVote = ViewBindings.findChildViewById(rootView, id);
      if (feedVoteImageOptionVote == null) {
        break missingId;
      }

      return new ItemFeedVoteImageBinding((CardView) rootView, feedVoteImageOptionDesc,
          feedVoteImageOptionImage, feedVoteImageOptionSign, feedVoteImageOptionVote);
    }
    // id still holds the id whose lookup failed, since each step sets it before searching;
    // getResourceName turns it into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
