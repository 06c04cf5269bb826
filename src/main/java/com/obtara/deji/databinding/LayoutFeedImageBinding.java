/*
 * Wraps the inflated layout_feed_image tree: a LinearLayout root holding a RecyclerView, a
 * LottieAnimationView, frame and relative containers and several TextViews. inflate produces the
 * root and always routes it through bind. bind resolves nine children by id and passes them, with
 * the root, to the private constructor. A missing child stops binding with a NullPointerException
 * that names the resource, so callers either get every field populated or no instance.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.deji.R;

public final class LayoutFeedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final LottieAnimationView feedChoicenessStatus;

  @NonNull
  public final FrameLayout flVoteContainer;

  /**
   * Refers to the same object as rootView: bind assigns the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llFeedImageDetail;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvBannerPosition;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTopic;

  private LayoutFeedImageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banner,
      @NonNull LottieAnimationView feedChoicenessStatus, @NonNull FrameLayout flVoteContainer,
      @NonNull LinearLayout llFeedImageDetail, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvBannerPosition,
      @NonNull TextView tvContent, @NonNull TextView tvGroup, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.banner = banner;
    this.feedChoicenessStatus = feedChoicenessStatus;
    this.flVoteContainer = flVoteContainer;
    this.llFeedImageDetail = llFeedImageDetail;
    this.llTag = llTag;
    this.rlBanner = rlBanner;
    this.tvBannerPosition = tvBannerPosition;
    this.tvContent = tvContent;
    this.tvGroup = tvGroup;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block reports the view that
    // failed.
    missingId: {
      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.feedChoicenessStatus;
      LottieAnimationView feedChoicenessStatus = ViewBindings.findChildViewById(rootView, id);
      if (feedChoicenessStatus == null) {
        break missingId;
      }

      id = R.id.flVoteContainer;
      FrameLayout flVoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVoteContainer == null) {
        break missingId;
      }

      // No lookup or null check here, because the root view is itself this field. The cast cannot
      // miss, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llFeedImageDetail = (LinearLayout) rootView;

      // Resource ids from here on use snake case, such as ll_tag, while the fields use camel case.
      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_bannerPosition;
      TextView tvBannerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPosition == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutFeedImageBinding((LinearLayout) rootView, banner, feedChoicenessStatus,
          flVoteContainer, llFeedImageDetail, llTag, rlBanner, tvBannerPosition, tvContent, tvGroup,
          tvTopic);
    }
    // Converts the last attempted id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
