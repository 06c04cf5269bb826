/*
 * Exposes typed references to the choose-gender layout's two option containers, its images and its
 * text views, with static inflate and bind entry points for R.layout.fragment_choose_gender. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Every field is final and set once by the constructor, which the implementation calls
 * with views already mapped from the inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class FragmentChooseGenderBinding extends ViewDataBinding {
  /**
   * The implementation gives this container and clMale a corner radius on their first bind.
   */
  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final FakeBoldTextView tvBoy;

  @NonNull
  public final TextView tvChooseGenderTip;

  @NonNull
  public final FakeBoldTextView tvGirl;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleLine1;

  @NonNull
  public final TextView tvTitleLine2;

  /**
   * The implementation passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFemale, ConstraintLayout clMale, ImageView ivBg, ImageView ivFemale,
      ImageView ivMale, ImageView ivPerson, FakeBoldTextView tvBoy, TextView tvChooseGenderTip,
      FakeBoldTextView tvGirl, TextView tvSubTitle, TextView tvTitleLine1, TextView tvTitleLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.ivBg = ivBg;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivPerson = ivPerson;
    this.tvBoy = tvBoy;
    this.tvChooseGenderTip = tvChooseGenderTip;
    this.tvGirl = tvGirl;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleLine1 = tvTitleLine1;
    this.tvTitleLine2 = tvTitleLine2;
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentChooseGenderBinding>inflateInternal(inflater, R.layout.fragment_choose_gender, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentChooseGenderBinding>inflateInternal(inflater, R.layout.fragment_choose_gender, null, false, component);
  }

  public static FragmentChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was built from this layout.
    return (FragmentChooseGenderBinding)bind(component, view, R.layout.fragment_choose_gender);
  }
}
