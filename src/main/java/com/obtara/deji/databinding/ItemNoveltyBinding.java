/*
 * Binds the item_novelty layout without data binding. bind walks the inflated tree, finds each
 * required child by id, and builds a holder whose final public fields give typed access to those
 * views. The root ConstraintLayout also serves as the clRoot field, and the videoContainer child
 * is wrapped in its own LayoutVideoBinding. Both inflate overloads end in bind, so the lookup and
 * its failure rule are the same whether the caller inflates the layout or passes an existing view.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemNoveltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final ImageView ivMainTextTag;

  @NonNull
  public final ImageView ivTypeTag;

  @NonNull
  public final TextView tvMainPicTxt;

  @NonNull
  public final View vClick;

  @NonNull
  public final LayoutVideoBinding videoContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemNoveltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clVideo, @NonNull CardView cvBg, @NonNull ImageView ivMainPic,
      @NonNull ImageView ivMainTextTag, @NonNull ImageView ivTypeTag,
      @NonNull TextView tvMainPicTxt, @NonNull View vClick,
      @NonNull LayoutVideoBinding videoContainer) {
    this.rootView = rootView;
    this.clImageRoot = clImageRoot;
    this.clRoot = clRoot;
    this.clVideo = clVideo;
    this.cvBg = cvBg;
    this.ivMainPic = ivMainPic;
    this.ivMainTextTag = ivMainTextTag;
    this.ivTypeTag = ivTypeTag;
    this.tvMainPicTxt = tvMainPicTxt;
    this.vClick = vClick;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoveltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoveltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout
    // parameters while the view stays detached; the view is then added explicitly below. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_novelty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoveltyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of the labeled
    // block, and the code after the block reports whichever id was last tried.
    missingId: {
      id = R.id.cl_image_root;
      ConstraintLayout clImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (clImageRoot == null) {
        break missingId;
      }

      // clRoot is the root itself rather than a child, so it needs no lookup and cannot be the
      // missing view. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cvBg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView ivMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPic == null) {
        break missingId;
      }

      id = R.id.iv_main_text_tag;
      ImageView ivMainTextTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTextTag == null) {
        break missingId;
      }

      id = R.id.iv_type_tag;
      ImageView ivTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_main_pic_txt;
      TextView tvMainPicTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPicTxt == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // The included root view is wrapped by LayoutVideoBinding.bind, which does its own lookups
      // among that view's children.
      LayoutVideoBinding binding_videoContainer = LayoutVideoBinding.bind(videoContainer);

      return new ItemNoveltyBinding((ConstraintLayout) rootView, clImageRoot, clRoot,
          clVideo, cvBg, ivMainPic, ivMainTextTag, ivTypeTag, tvMainPicTxt, vClick,
          binding_videoContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name;
    // for example, a failed cvBg lookup yields a name ending in id/cvBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
