/*
 * Declares the view references and factory methods for the publish main layout,
 * R.layout.fragment_publish_main, as an abstract data-binding class. The concrete
 * FragmentPublishMainBindingImpl fills these final fields from the views it locates. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use the short forms.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Callers get an instance only through the static inflate and bind methods, which return the
 * concrete subclass typed as this class.
 */
public abstract class FragmentPublishMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final TextView publishMainCancelImageChecked;

  @NonNull
  public final RecyclerView publishMainCircleShotCut;

  @NonNull
  public final TextView publishMainCircles;

  @NonNull
  public final LinearLayout publishMainCirclesContainer;

  @NonNull
  public final TextView publishMainCirclesTips;

  @NonNull
  public final EditText publishMainContent;

  @NonNull
  public final TextView publishMainDeleteImage;

  @NonNull
  public final RecyclerView publishMainGallery;

  @NonNull
  public final ConstraintLayout publishMainImageChecked;

  @NonNull
  public final View publishMainImageCheckedDivider;

  @NonNull
  public final TextView publishMainLocation;

  @NonNull
  public final View publishMainMasker;

  @NonNull
  public final ImageView publishMainTitleCancel;

  @NonNull
  public final TextView publishMainTitleConfirm;

  @NonNull
  public final Line publishMainTitleDivider;

  @NonNull
  public final TextView publishMainTopic;

  @NonNull
  public final ConstraintLayout publishMainTopicContainer;

  @NonNull
  public final FrameLayout publishMainTopicSelectedContainer;

  @NonNull
  public final RecyclerView publishMainTopicShotCut;

  @NonNull
  public final CardView publishMainVideo;

  @NonNull
  public final VideoView publishMainVideoPreview;

  /**
   * Holds the layout's top ConstraintLayout; FragmentPublishMainBindingImpl fills it from slot 0
   * of its bindings array, which is reserved for the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes views that a subclass has already found, in a fixed parameter order that
   * FragmentPublishMainBindingImpl must follow. _localFieldCount is the number of observed fields,
   * and FragmentPublishMainBindingImpl passes 0.
   */
  protected FragmentPublishMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMedia, TextView publishMainCancelImageChecked,
      RecyclerView publishMainCircleShotCut, TextView publishMainCircles,
      LinearLayout publishMainCirclesContainer, TextView publishMainCirclesTips,
      EditText publishMainContent, TextView publishMainDeleteImage, RecyclerView publishMainGallery,
      ConstraintLayout publishMainImageChecked, View publishMainImageCheckedDivider,
      TextView publishMainLocation, View publishMainMasker, ImageView publishMainTitleCancel,
      TextView publishMainTitleConfirm, Line publishMainTitleDivider, TextView publishMainTopic,
      ConstraintLayout publishMainTopicContainer, FrameLayout publishMainTopicSelectedContainer,
      RecyclerView publishMainTopicShotCut, CardView publishMainVideo,
      VideoView publishMainVideoPreview, ConstraintLayout rootView) {
    // ViewDataBinding stores the component and root before any field is assigned, and Java
    // requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMedia = flMedia;
    this.publishMainCancelImageChecked = publishMainCancelImageChecked;
    this.publishMainCircleShotCut = publishMainCircleShotCut;
    this.publishMainCircles = publishMainCircles;
    this.publishMainCirclesContainer = publishMainCirclesContainer;
    this.publishMainCirclesTips = publishMainCirclesTips;
    this.publishMainContent = publishMainContent;
    this.publishMainDeleteImage = publishMainDeleteImage;
    this.publishMainGallery = publishMainGallery;
    this.publishMainImageChecked = publishMainImageChecked;
    this.publishMainImageCheckedDivider = publishMainImageCheckedDivider;
    this.publishMainLocation = publishMainLocation;
    this.publishMainMasker = publishMainMasker;
    this.publishMainTitleCancel = publishMainTitleCancel;
    this.publishMainTitleConfirm = publishMainTitleConfirm;
    this.publishMainTitleDivider = publishMainTitleDivider;
    this.publishMainTopic = publishMainTopic;
    this.publishMainTopicContainer = publishMainTopicContainer;
    this.publishMainTopicSelectedContainer = publishMainTopicSelectedContainer;
    this.publishMainTopicShotCut = publishMainTopicShotCut;
    this.publishMainVideo = publishMainVideo;
    this.publishMainVideoPreview = publishMainVideoPreview;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentPublishMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout gets no parent, so the caller must add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<FragmentPublishMainBinding>inflateInternal(inflater, R.layout.fragment_publish_main, null, false, component);
  }

  @NonNull
  public static FragmentPublishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<FragmentPublishMainBinding>inflateInternal(inflater, R.layout.fragment_publish_main, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_publish_main rather than inflating a
   * new one.
   */
  public static FragmentPublishMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (FragmentPublishMainBinding)bind(component, view, R.layout.fragment_publish_main);
  }
}
