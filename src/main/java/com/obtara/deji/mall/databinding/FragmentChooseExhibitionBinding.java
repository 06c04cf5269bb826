/*
 * Holds typed references to the views of the fragment_choose_exhibition layout: a filter bar with
 * gallery, date and reservation rows, each a label and an icon, above a RecyclerView of
 * exhibitions. Callers get an instance only through the static inflate or bind factories, which
 * delegate to ViewDataBinding and return the subclass that fills the fields. Every view field is
 * final and set once in the protected constructor, so the references stay fixed for the binding's
 * life.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.mall.R;

public abstract class FragmentChooseExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivChooseDate;

  @NonNull
  public final ImageView ivChooseGallery;

  @NonNull
  public final ImageView ivChooseReservation;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final RecyclerView rvExhibitions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvReservation;

  /**
   * Stores views the subclass has already located. The parameters follow the field names in
   * alphabetical order, not the order of views in the layout, so a subclass must pass each view in
   * exactly this position.
   */
  protected FragmentChooseExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, ImageView ivChooseDate, ImageView ivChooseGallery,
      ImageView ivChooseReservation, LinearLayout llDate, LinearLayout llGallery,
      LinearLayout llReservation, RecyclerView rvExhibitions, TextView tvDate, TextView tvGallery,
      TextView tvReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.ivChooseDate = ivChooseDate;
    this.ivChooseGallery = ivChooseGallery;
    this.ivChooseReservation = ivChooseReservation;
    this.llDate = llDate;
    this.llGallery = llGallery;
    this.llReservation = llReservation;
    this.rvExhibitions = rvExhibitions;
    this.tvDate = tvDate;
    this.tvGallery = tvGallery;
    this.tvReservation = tvReservation;
  }

  @NonNull
  public static FragmentChooseExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is true the inflated view is added
    // to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_choose_exhibition and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<FragmentChooseExhibitionBinding>inflateInternal(inflater, R.layout.fragment_choose_exhibition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // container layout parameters, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentChooseExhibitionBinding>inflateInternal(inflater, R.layout.fragment_choose_exhibition, null, false, component);
  }

  public static FragmentChooseExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseExhibitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The result is cast to this type, so the view must
    // come from fragment_choose_exhibition.
    return (FragmentChooseExhibitionBinding)bind(component, view, R.layout.fragment_choose_exhibition);
  }
}
