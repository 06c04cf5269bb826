/*
 * Wraps the inflated layout_disgusted_popup view tree, whose root is a BubbleLayout, and exposes
 * eight of its TextViews as public final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks each child up by id in a fixed order and only then calls the
 * private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException naming that resource, so a returned instance always has every field set.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.widget.bubble.BubbleLayout;
import com.obtara.deji.R;

public final class LayoutDisgustedPopupBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final TextView contentFeedback;

  @NonNull
  public final TextView feedbackForAds;

  @NonNull
  public final TextView feedbackForCopy;

  @NonNull
  public final TextView feedbackForDiscomfort;

  @NonNull
  public final TextView feedbackForVulgar;

  @NonNull
  public final TextView loseInterest;

  @NonNull
  public final TextView loseInterestForAuthor;

  @NonNull
  public final TextView loseInterestForContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutDisgustedPopupBinding(@NonNull BubbleLayout rootView,
      @NonNull TextView contentFeedback, @NonNull TextView feedbackForAds,
      @NonNull TextView feedbackForCopy, @NonNull TextView feedbackForDiscomfort,
      @NonNull TextView feedbackForVulgar, @NonNull TextView loseInterest,
      @NonNull TextView loseInterestForAuthor, @NonNull TextView loseInterestForContent) {
    this.rootView = rootView;
    this.contentFeedback = contentFeedback;
    this.feedbackForAds = feedbackForAds;
    this.feedbackForCopy = feedbackForCopy;
    this.feedbackForDiscomfort = feedbackForDiscomfort;
    this.feedbackForVulgar = feedbackForVulgar;
    this.loseInterest = loseInterest;
    this.loseInterestForAuthor = loseInterestForAuthor;
    this.loseInterestForContent = loseInterestForContent;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisgustedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisgustedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; attaching is done by hand afterwards. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_disgusted_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisgustedPopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.contentFeedback;
      // findChildViewById searches the descendants of rootView; a null result breaks out of the
      // labelled block.
      TextView contentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackForAds;
      TextView feedbackForAds = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForAds == null) {
        break missingId;
      }

      id = R.id.feedbackForCopy;
      TextView feedbackForCopy = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForCopy == null) {
        break missingId;
      }

      id = R.id.feedbackForDiscomfort;
      TextView feedbackForDiscomfort = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForDiscomfort == null) {
        break missingId;
      }

      id = R.id.feedbackForVulgar;
      TextView feedbackForVulgar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForVulgar == null) {
        break missingId;
      }

      id = R.id.loseInterest;
      TextView loseInterest = ViewBindings.findChildViewById(rootView, id);
      if (loseInterest == null) {
        break missingId;
      }

      id = R.id.loseInterestForAuthor;
      TextView loseInterestForAuthor = ViewBindings.findChildViewById(rootView, id);
      if (loseInterestForAuthor == null) {
        break missingId;
      }

      id = R.id.loseInterestForContent;
      TextView loseInterestForContent = ViewBindings.findChildViewById(rootView, id);
      if (loseInterestForContent == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast fails with ClassCastException if the root is not a
      // BubbleLayout.
      return new LayoutDisgustedPopupBinding((BubbleLayout) rootView, contentFeedback,
          feedbackForAds, feedbackForCopy, feedbackForDiscomfort, feedbackForVulgar, loseInterest,
          loseInterestForAuthor, loseInterestForContent);
    }
    // Turns the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
