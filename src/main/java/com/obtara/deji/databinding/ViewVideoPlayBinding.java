/*
 * Binds the video-play layout to typed fields. It either inflates the layout or takes an existing
 * root, then looks up the image, loading bar, video view and time label by ID. It keeps those
 * views together with the root, and the root also serves as mainContent. Both inflate methods end
 * in bind, and bind throws if any required child view is absent, so a returned binding always has
 * every field set.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.dueeeke.videoplayer.player.VideoView;

public final class ViewVideoPlayBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and mainContent refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final VideoView ttvVideo;

  @NonNull
  public final TextView tvTime;

  private ViewVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout mainContent, @NonNull ProgressBar pbLoading,
      @NonNull VideoView ttvVideo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.ttvVideo = ttvVideo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand so that root is always the inflated layout, since
    // with attach true LayoutInflater would return the parent instead. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the latest lookup, so a break out of this block reports exactly
    // which view was missing. For example, if pb_loading is absent, the message names pb_loading.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // mainContent is the root itself, cast without any lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ttv_video;
      VideoView ttvVideo = ViewBindings.findChildViewById(rootView, id);
      if (ttvVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewVideoPlayBinding((RelativeLayout) rootView, ivImage, mainContent, pbLoading,
          ttvVideo, tvTime);
    }
    // Reached only through a break, and turns the failing ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
