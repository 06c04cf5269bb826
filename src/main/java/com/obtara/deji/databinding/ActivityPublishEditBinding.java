/*
 * Holds direct references to the views of the activity_publish_edit layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each of the 23 required children by id, in a fixed order, and passes them with the
 * root to the private constructor. Construction happens only once every lookup succeeds, so every
 * public field of a binding is non-null, and one missing child aborts with an exception naming
 * that child's id. The fields are final, so a binding stays tied to the views found at bind time.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.svideo.base.widget.FanProgressBar;
import com.obtara.deji.R;
import com.obtara.deji.ui.publish.view.PublishVideoSliceSeekBar;

/**
 * Instances come only from bind, because the constructor is private; getRoot is the one method the
 * ViewBinding contract asks for.
 */
public final class ActivityPublishEditBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind does not search for it; it only casts it, so the layout root
   * must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publishEditCancel;

  @NonNull
  public final TextView publishEditComplete;

  @NonNull
  public final CheckedTextView publishEditCrop;

  @NonNull
  public final ImageView publishEditCrop11Iv;

  @NonNull
  public final TextView publishEditCrop11Tv;

  @NonNull
  public final ImageView publishEditCrop34Iv;

  @NonNull
  public final TextView publishEditCrop34Tv;

  @NonNull
  public final ImageView publishEditCrop916Iv;

  @NonNull
  public final TextView publishEditCrop916Tv;

  @NonNull
  public final FrameLayout publishEditCropContainer;

  @NonNull
  public final ConstraintLayout publishEditCropOperate;

  @NonNull
  public final ImageView publishEditCropOriginalIv;

  @NonNull
  public final TextView publishEditCropOriginalTv;

  @NonNull
  public final CheckedTextView publishEditMontage;

  @NonNull
  public final TextView publishEditMontageDuration;

  @NonNull
  public final FrameLayout publishEditMontageOperate;

  @NonNull
  public final FanProgressBar publishEditProgress;

  @NonNull
  public final FrameLayout publishEditProgressBg;

  @NonNull
  public final PublishVideoSliceSeekBar publishEditSliceSeekBar;

  @NonNull
  public final RecyclerView publishEditSliceThumbList;

  @NonNull
  public final ConstraintLayout publishEditTab;

  @NonNull
  public final View publishEditTabDivider;

  @NonNull
  public final ConstraintLayout publishEditTitle;

  /**
   * Private, so the only way in is bind, which checks that none of the arguments is null. Many
   * neighbouring parameters share a type, so a swapped argument in bind's call would still
   * compile; the call order must match this list exactly.
   */
  private ActivityPublishEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publishEditCancel, @NonNull TextView publishEditComplete,
      @NonNull CheckedTextView publishEditCrop, @NonNull ImageView publishEditCrop11Iv,
      @NonNull TextView publishEditCrop11Tv, @NonNull ImageView publishEditCrop34Iv,
      @NonNull TextView publishEditCrop34Tv, @NonNull ImageView publishEditCrop916Iv,
      @NonNull TextView publishEditCrop916Tv, @NonNull FrameLayout publishEditCropContainer,
      @NonNull ConstraintLayout publishEditCropOperate, @NonNull ImageView publishEditCropOriginalIv,
      @NonNull TextView publishEditCropOriginalTv, @NonNull CheckedTextView publishEditMontage,
      @NonNull TextView publishEditMontageDuration, @NonNull FrameLayout publishEditMontageOperate,
      @NonNull FanProgressBar publishEditProgress, @NonNull FrameLayout publishEditProgressBg,
      @NonNull PublishVideoSliceSeekBar publishEditSliceSeekBar,
      @NonNull RecyclerView publishEditSliceThumbList, @NonNull ConstraintLayout publishEditTab,
      @NonNull View publishEditTabDivider, @NonNull ConstraintLayout publishEditTitle) {
    this.rootView = rootView;
    this.publishEditCancel = publishEditCancel;
    this.publishEditComplete = publishEditComplete;
    this.publishEditCrop = publishEditCrop;
    this.publishEditCrop11Iv = publishEditCrop11Iv;
    this.publishEditCrop11Tv = publishEditCrop11Tv;
    this.publishEditCrop34Iv = publishEditCrop34Iv;
    this.publishEditCrop34Tv = publishEditCrop34Tv;
    this.publishEditCrop916Iv = publishEditCrop916Iv;
    this.publishEditCrop916Tv = publishEditCrop916Tv;
    this.publishEditCropContainer = publishEditCropContainer;
    this.publishEditCropOperate = publishEditCropOperate;
    this.publishEditCropOriginalIv = publishEditCropOriginalIv;
    this.publishEditCropOriginalTv = publishEditCropOriginalTv;
    this.publishEditMontage = publishEditMontage;
    this.publishEditMontageDuration = publishEditMontageDuration;
    this.publishEditMontageOperate = publishEditMontageOperate;
    this.publishEditProgress = publishEditProgress;
    this.publishEditProgressBg = publishEditProgressBg;
    this.publishEditSliceSeekBar = publishEditSliceSeekBar;
    this.publishEditSliceThumbList = publishEditSliceThumbList;
    this.publishEditTab = publishEditTab;
    this.publishEditTabDivider = publishEditTabDivider;
    this.publishEditTitle = publishEditTitle;
  }

  /**
   * Returns the very view object that bind received, held in the field; this is the view to set as
   * content or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it.
   */
  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, parent.addView runs on it
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but never
    // attaches here. With attach true, LayoutInflater.inflate would return the parent instead of
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_publish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a lookup failure throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block uses it for the report. Only the final return leaves the block
    // normally.
    missingId: {
      // id is reassigned before every lookup, which keeps it pointing at the current child when a
      // break happens.
      id = R.id.publishEditCancel;
      // findChildViewById is generic in its return type, so the cast to ImageView happens at this
      // assignment; null means no view with this id was found under rootView.
      ImageView publishEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCancel == null) {
        break missingId;
      }

      id = R.id.publishEditComplete;
      TextView publishEditComplete = ViewBindings.findChildViewById(rootView, id);
      if (publishEditComplete == null) {
        break missingId;
      }

      id = R.id.publishEditCrop;
      // If a view with this id exists but is not a CheckedTextView, the assignment throws
      // ClassCastException instead of reaching the missing-id report; the same holds for every
      // lookup here.
      CheckedTextView publishEditCrop = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop == null) {
        break missingId;
      }

      id = R.id.publishEditCrop11Iv;
      ImageView publishEditCrop11Iv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop11Iv == null) {
        break missingId;
      }

      id = R.id.publishEditCrop11Tv;
      TextView publishEditCrop11Tv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop11Tv == null) {
        break missingId;
      }

      id = R.id.publishEditCrop34Iv;
      ImageView publishEditCrop34Iv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop34Iv == null) {
        break missingId;
      }

      id = R.id.publishEditCrop34Tv;
      TextView publishEditCrop34Tv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop34Tv == null) {
        break missingId;
      }

      id = R.id.publishEditCrop916Iv;
      ImageView publishEditCrop916Iv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop916Iv == null) {
        break missingId;
      }

      id = R.id.publishEditCrop916Tv;
      TextView publishEditCrop916Tv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCrop916Tv == null) {
        break missingId;
      }

      id = R.id.publishEditCropContainer;
      FrameLayout publishEditCropContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropContainer == null) {
        break missingId;
      }

      id = R.id.publishEditCropOperate;
      ConstraintLayout publishEditCropOperate = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropOperate == null) {
        break missingId;
      }

      id = R.id.publishEditCropOriginalIv;
      ImageView publishEditCropOriginalIv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropOriginalIv == null) {
        break missingId;
      }

      id = R.id.publishEditCropOriginalTv;
      TextView publishEditCropOriginalTv = ViewBindings.findChildViewById(rootView, id);
      if (publishEditCropOriginalTv == null) {
        break missingId;
      }

      id = R.id.publishEditMontage;
      CheckedTextView publishEditMontage = ViewBindings.findChildViewById(rootView, id);
      if (publishEditMontage == null) {
        break missingId;
      }

      id = R.id.publishEditMontageDuration;
      TextView publishEditMontageDuration = ViewBindings.findChildViewById(rootView, id);
      if (publishEditMontageDuration == null) {
        break missingId;
      }

      id = R.id.publishEditMontageOperate;
      FrameLayout publishEditMontageOperate = ViewBindings.findChildViewById(rootView, id);
      if (publishEditMontageOperate == null) {
        break missingId;
      }

      id = R.id.publishEditProgress;
      FanProgressBar publishEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (publishEditProgress == null) {
        break missingId;
      }

      id = R.id.publishEditProgressBg;
      FrameLayout publishEditProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (publishEditProgressBg == null) {
        break missingId;
      }

      id = R.id.publishEditSliceSeekBar;
      // PublishVideoSliceSeekBar is a custom class, so the layout must declare that exact class,
      // or a subclass of it, under this id.
      PublishVideoSliceSeekBar publishEditSliceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (publishEditSliceSeekBar == null) {
        break missingId;
      }

      id = R.id.publishEditSliceThumbList;
      RecyclerView publishEditSliceThumbList = ViewBindings.findChildViewById(rootView, id);
      if (publishEditSliceThumbList == null) {
        break missingId;
      }

      id = R.id.publishEditTab;
      ConstraintLayout publishEditTab = ViewBindings.findChildViewById(rootView, id);
      if (publishEditTab == null) {
        break missingId;
      }

      id = R.id.publishEditTabDivider;
      View publishEditTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (publishEditTabDivider == null) {
        break missingId;
      }

      // The last lookup. Order matters only for the report: if both publishEditCrop and
      // publishEditTitle were absent, the exception names publishEditCrop, because that check runs
      // first and breaks before this one is reached.
      id = R.id.publishEditTitle;
      ConstraintLayout publishEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishEditTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. Casting rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPublishEditBinding((ConstraintLayout) rootView, publishEditCancel,
          publishEditComplete, publishEditCrop, publishEditCrop11Iv, publishEditCrop11Tv,
          publishEditCrop34Iv, publishEditCrop34Tv, publishEditCrop916Iv, publishEditCrop916Tv,
          publishEditCropContainer, publishEditCropOperate, publishEditCropOriginalIv,
          publishEditCropOriginalTv, publishEditMontage, publishEditMontageDuration,
          publishEditMontageOperate, publishEditProgress, publishEditProgressBg,
          publishEditSliceSeekBar, publishEditSliceThumbList, publishEditTab, publishEditTabDivider,
          publishEditTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view. getResourceName throws Resources.NotFoundException instead if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, when the layout does not match this class, rather than later, when a
    // field would be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
